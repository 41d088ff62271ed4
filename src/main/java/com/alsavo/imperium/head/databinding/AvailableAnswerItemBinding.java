/*
 * Declares the abstract binding for the available_answer_item layout. It exposes a
 * ConstraintLayout, two ImageViews and two TextViews as final fields, and holds a bindable
 * AvailableAnswer entity and a question-detail view model. A generated subclass supplies both
 * setters and turns their values into view updates. The static inflate and bind factories pass
 * R.layout.available_answer_item to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer;
import com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailViewModel;

public abstract class AvailableAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvPlaceNumber;

  /**
   * Read by the subclass when binding; changed only through setAvailableAnswer, which the subclass
   * must implement.
   */
  @Bindable
  protected AvailableAnswer mAvailableAnswer;

  @Bindable
  protected QuestionDetailViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the view fields are
   * assigned once here.
   */
  protected AvailableAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLocation, ImageView ivAnswer, ImageView ivArrow, TextView tvAnswer,
      TextView tvPlaceNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocation = clLocation;
    this.ivAnswer = ivAnswer;
    this.ivArrow = ivArrow;
    this.tvAnswer = tvAnswer;
    this.tvPlaceNumber = tvPlaceNumber;
  }

  /**
   * Abstract so that the generated subclass can mark its dirty bit and schedule a rebind along
   * with storing the value.
   */
  public abstract void setAvailableAnswer(
      @Nullable AvailableAnswer availableAnswer);

  @Nullable
  public AvailableAnswer getAvailableAnswer() {
    return mAvailableAnswer;
  }

  public abstract void setViewmodel(@Nullable QuestionDetailViewModel viewmodel);

  @Nullable
  public QuestionDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AvailableAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and obtains the concrete binding from the data binding mapper.
    return ViewDataBinding.<AvailableAnswerItemBinding>inflateInternal(inflater, R.layout.available_answer_item, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root view.
    return ViewDataBinding.<AvailableAnswerItemBinding>inflateInternal(inflater, R.layout.available_answer_item, null, false, component);
  }

  public static AvailableAnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view tree already inflated from available_answer_item.
    return (AvailableAnswerItemBinding)bind(component, view, R.layout.available_answer_item);
  }
}

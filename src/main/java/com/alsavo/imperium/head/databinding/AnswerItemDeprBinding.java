/*
 * Declares the abstract binding for the answer_item_depr layout. It exposes five views as final
 * fields and holds two bindable variables, an answer and a question-detail view model, whose
 * setters a generated subclass supplies. Each static inflate and bind factory ends in a
 * ViewDataBinding call keyed by R.layout.answer_item_depr. The overloads without a component pass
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
import com.alsavo.imperium.head.data.model.AnswerDeprecated;
import com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailViewModel;

public abstract class AnswerItemDeprBinding extends ViewDataBinding {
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
   * Read by the subclass's executeBindings to fill the answer text; it changes only through
   * setAnswer.
   */
  @Bindable
  protected AnswerDeprecated mAnswer;

  @Bindable
  protected QuestionDetailViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves for change tracking;
   * the view references are assigned once and never change.
   */
  protected AnswerItemDeprBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLocation, ImageView ivAnswer, ImageView ivArrow, TextView tvAnswer,
      TextView tvPlaceNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocation = clLocation;
    this.ivAnswer = ivAnswer;
    this.ivArrow = ivArrow;
    this.tvAnswer = tvAnswer;
    this.tvPlaceNumber = tvPlaceNumber;
  }

  public abstract void setAnswer(@Nullable AnswerDeprecated answer);

  @Nullable
  public AnswerDeprecated getAnswer() {
    return mAnswer;
  }

  public abstract void setViewmodel(@Nullable QuestionDetailViewModel viewmodel);

  @Nullable
  public QuestionDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AnswerItemDeprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerItemDeprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding through the data binding
    // mapper; attachToRoot follows the usual LayoutInflater meaning.
    return ViewDataBinding.<AnswerItemDeprBinding>inflateInternal(inflater, R.layout.answer_item_depr, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerItemDeprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerItemDeprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated standalone, and the caller
    // must add it to a parent.
    return ViewDataBinding.<AnswerItemDeprBinding>inflateInternal(inflater, R.layout.answer_item_depr, null, false, component);
  }

  public static AnswerItemDeprBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerItemDeprBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view tree that was already inflated from answer_item_depr, instead
    // of inflating a new one.
    return (AnswerItemDeprBinding)bind(component, view, R.layout.answer_item_depr);
  }
}

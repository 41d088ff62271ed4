/*
 * Base type for the question_item layout: it exposes its container and two text views as public
 * final fields, holds a Question and a QuestionListViewModel behind abstract setters and plain
 * getters, and supplies static inflate and bind factories typed to this class. All factories use
 * R.layout.question_item. Those without a component argument pass DataBindingUtil's default
 * component to the overloads that take one.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.data.local.room.entity.Question;
import com.alsavo.imperium.head.ui.survey.question.QuestionListViewModel;

public abstract class QuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameEdit;

  /**
   * Set through the subclass setters and returned by the getters.
   */
  @Bindable
  protected Question mQuestion;

  @Bindable
  protected QuestionListViewModel mViewmodel;

  /**
   * The subclass passes the views in this order from its mapped array.
   */
  protected QuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContainer, TextView descriptionText, TextView nameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainer = constraintContainer;
    this.descriptionText = descriptionText;
    this.nameEdit = nameEdit;
  }

  /**
   * Implementations store the question, which may be null, and schedule a rebind.
   */
  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  public abstract void setViewmodel(@Nullable QuestionListViewModel viewmodel);

  @Nullable
  public QuestionListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionItemBinding>inflateInternal(inflater, R.layout.question_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with no attachment: the view is returned unattached.
    return ViewDataBinding.<QuestionItemBinding>inflateInternal(inflater, R.layout.question_item, null, false, component);
  }

  public static QuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.question_item.
    return (QuestionItemBinding)bind(component, view, R.layout.question_item);
  }
}

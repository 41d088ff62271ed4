/*
 * Declares the abstract binding for the available_answer_creation_item layout: a container
 * ConstraintLayout and an EditText for the answer title. It holds a bindable answer String and a
 * checkbox-question creation view model, whose setters are left to a generated subclass. Static
 * inflate and bind factories pass R.layout.available_answer_creation_item to ViewDataBinding and
 * use the default component when none is given.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel;

public abstract class AvailableAnswerCreationItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final EditText titleEdit;

  /**
   * A plain String instead of an entity; the subclass keeps it in step with titleEdit both ways.
   */
  @Bindable
  protected String mAnswer;

  @Bindable
  protected CheckboxQuestionCreationViewModel mViewmodel;

  /**
   * Stores the two view references once; _localFieldCount tells the base class how many observable
   * slots the subclass watches.
   */
  protected AvailableAnswerCreationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintContainer, EditText titleEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainer = constraintContainer;
    this.titleEdit = titleEdit;
  }

  public abstract void setAnswer(@Nullable String answer);

  @Nullable
  public String getAnswer() {
    return mAnswer;
  }

  public abstract void setViewmodel(
      @Nullable CheckboxQuestionCreationViewModel viewmodel);

  @Nullable
  public CheckboxQuestionCreationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AvailableAnswerCreationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableAnswerCreationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and gets the matching binding from the data binding mapper.
    return ViewDataBinding.<AvailableAnswerCreationItemBinding>inflateInternal(inflater, R.layout.available_answer_creation_item, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableAnswerCreationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableAnswerCreationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a standalone view that the caller must attach.
    return ViewDataBinding.<AvailableAnswerCreationItemBinding>inflateInternal(inflater, R.layout.available_answer_creation_item, null, false, component);
  }

  public static AvailableAnswerCreationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableAnswerCreationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated available_answer_creation_item tree instead of inflating again.
    return (AvailableAnswerCreationItemBinding)bind(component, view, R.layout.available_answer_creation_item);
  }
}

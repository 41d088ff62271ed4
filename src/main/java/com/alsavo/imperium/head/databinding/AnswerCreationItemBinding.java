/*
 * Abstract base of the answer_creation_item binding: a single CheckBox, labelCheck, shows the
 * title of an AvailableAnswer as its text, and its ticked state is bound both ways to a nullable
 * Boolean variable named checked. Each variable has an abstract setter that the concrete binding
 * implements and a getter that reads the stored field. The static inflate and bind methods create
 * that binding for R.layout.answer_creation_item through the data binding runtime.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer;

public abstract class AnswerCreationItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox labelCheck;

  @Bindable
  protected AvailableAnswer mAvailableAnswer;

  /**
   * Boxed, so it can be null; the concrete binding shows null as unticked and writes the box's new
   * state back here after each toggle.
   */
  @Bindable
  protected Boolean mChecked;

  protected AnswerCreationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox labelCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelCheck = labelCheck;
  }

  public abstract void setAvailableAnswer(@Nullable AvailableAnswer availableAnswer);

  @Nullable
  public AvailableAnswer getAvailableAnswer() {
    return mAvailableAnswer;
  }

  /**
   * Called by callers and also by the concrete binding's inverse listener when the box changes,
   * which passes a non-null value.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  /**
   * With attachToRoot true the row is added to root; root may be null.
   */
  @NonNull
  public static AnswerCreationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerCreationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnswerCreationItemBinding>inflateInternal(inflater, R.layout.answer_creation_item, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerCreationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerCreationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnswerCreationItemBinding>inflateInternal(inflater, R.layout.answer_creation_item, null, false, component);
  }

  /**
   * For a view already inflated from answer_creation_item; the cast in the overload below relies
   * on that.
   */
  public static AnswerCreationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerCreationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnswerCreationItemBinding)bind(component, view, R.layout.answer_creation_item);
  }
}

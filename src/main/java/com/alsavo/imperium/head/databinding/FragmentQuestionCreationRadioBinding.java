/*
 * Declares the six views of the radio-question creation layout and a
 * RadioQuestionCreationViewModel slot that a concrete subclass binds them to. Every inflate
 * overload and the bind methods resolve to the same layout resource,
 * fragment_question_creation_radio. They differ only in the parent, whether the view is attached,
 * and the binding component.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2;
import com.alsavo.imperium.head.ui.survey.question.radio.RadioQuestionCreationViewModel;

public abstract class FragmentQuestionCreationRadioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView answersList;

  @NonNull
  public final EditText answersNumberEdit;

  @NonNull
  public final EditText positionEdit;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final SwipeRefreshLayout2 swipeRefreshLayout2;

  @NonNull
  public final EditText titleEdit;

  @Bindable
  protected RadioQuestionCreationViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views come from the subclass's mapped array.
   */
  protected FragmentQuestionCreationRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView answersList, EditText answersNumberEdit,
      EditText positionEdit, Button saveBtn, SwipeRefreshLayout2 swipeRefreshLayout2,
      EditText titleEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answersList = answersList;
    this.answersNumberEdit = answersNumberEdit;
    this.positionEdit = positionEdit;
    this.saveBtn = saveBtn;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
    this.titleEdit = titleEdit;
  }

  public abstract void setViewmodel(@Nullable RadioQuestionCreationViewModel viewmodel);

  @Nullable
  public RadioQuestionCreationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentQuestionCreationRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default component. The overloads that take an
    // explicit component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionCreationRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionCreationRadioBinding>inflateInternal(inflater, R.layout.fragment_question_creation_radio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionCreationRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionCreationRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is not attached to any view
    // group, so the caller must add it.
    return ViewDataBinding.<FragmentQuestionCreationRadioBinding>inflateInternal(inflater, R.layout.fragment_question_creation_radio, null, false, component);
  }

  public static FragmentQuestionCreationRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionCreationRadioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must be the root of this layout.
    return (FragmentQuestionCreationRadioBinding)bind(component, view, R.layout.fragment_question_creation_radio);
  }
}

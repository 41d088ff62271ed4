/*
 * Declares the binding for the fragment_question_list layout: a RecyclerView of questions, title
 * and description texts, an empty-state text and a floating action button, plus the
 * QuestionListViewModel variable. A concrete subclass fills the view fields through the
 * constructor and implements setViewmodel to observe the viewmodel and keep the views current. The
 * inflate methods create the layout, optionally under a parent, and bind wraps a view already
 * inflated from it, with the component-less overloads using DataBindingUtil's default component.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.ui.survey.question.QuestionListViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base type that fragments hold and call inflate or bind on, while the concrete subclass performs
 * the binding.
 */
public abstract class FragmentQuestionListBinding extends ViewDataBinding {
  /**
   * The question list; the subclass sets its visibility and contents from the viewmodel.
   */
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Shown in place of dataList when the viewmodel reports no questions.
   */
  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel; it stays null until one
   * is set.
   */
  @Bindable
  protected QuestionListViewModel mViewmodel;

  /**
   * The views must be passed in this order, which the subclass takes from its bindings array.
   */
  protected FragmentQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataList, TextView descriptionText, FloatingActionButton fab,
      TextView noDataText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.descriptionText = descriptionText;
    this.fab = fab;
    this.noDataText = noDataText;
    this.titleText = titleText;
  }

  public abstract void setViewmodel(@Nullable QuestionListViewModel viewmodel);

  @Nullable
  public QuestionListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflation unchanged, so the caller decides whether the list
    // view joins root here.
    return ViewDataBinding.<FragmentQuestionListBinding>inflateInternal(inflater, R.layout.fragment_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentQuestionListBinding>inflateInternal(inflater, R.layout.fragment_question_list, null, false, component);
  }

  @NonNull
  public static FragmentQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_question_list.
    return (FragmentQuestionListBinding)bind(component, view, R.layout.fragment_question_list);
  }
}

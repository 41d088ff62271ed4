/*
 * Declares the binding for the survey list layout. It holds the list, the floating action button,
 * the empty-state text and the refresh layout as final view references, plus the bound
 * SurveyListViewModel. The inflate overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those inflate R.layout.fragment_survey_list
 * through ViewDataBinding.inflateInternal. bind wraps a view that is already inflated. Subclasses
 * store the view model and trigger the rebind in setViewmodel.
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
import com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2;
import com.alsavo.imperium.head.ui.survey.SurveyListViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentSurveyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final SwipeRefreshLayout2 swipeRefreshLayout2;

  /**
   * Bound list view model. It stays null until setViewmodel runs, and getViewmodel returns it as
   * is.
   */
  @Bindable
  protected SurveyListViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed values the base class tracks. The four views are
   * stored exactly as passed.
   */
  protected FragmentSurveyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataList, FloatingActionButton fab, TextView noDataText,
      SwipeRefreshLayout2 swipeRefreshLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.fab = fab;
    this.noDataText = noDataText;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
  }

  /**
   * Implementations must store the view model, observe it and request a rebind.
   */
  public abstract void setViewmodel(@Nullable SurveyListViewModel viewmodel);

  @Nullable
  public SurveyListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater unchanged. The new view joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyListBinding>inflateInternal(inflater, R.layout.fragment_survey_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with a null parent and without attaching, so the caller must place
    // the returned root view in a container.
    return ViewDataBinding.<FragmentSurveyListBinding>inflateInternal(inflater, R.layout.fragment_survey_list, null, false, component);
  }

  public static FragmentSurveyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_survey_list.
    return (FragmentSurveyListBinding)bind(component, view, R.layout.fragment_survey_list);
  }
}

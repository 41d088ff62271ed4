/*
 * Abstract binding for fragment_statistic_list that exposes the list, the empty-state text and the
 * pull-to-refresh container as final fields, and stores a StatisticListViewModel. Factory methods
 * pass R.layout.fragment_statistic_list to ViewDataBinding and use DataBindingUtil's default
 * component unless one is supplied. The concrete subclass implements setViewmodel so that setting
 * a view model refreshes all three views.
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
import com.alsavo.imperium.head.ui.statistic.list.StatisticListViewModel;

public abstract class FragmentStatisticListBinding extends ViewDataBinding {
  /**
   * Shows the paged statistic rows; the subclass hides it while the view model reports empty data.
   */
  @NonNull
  public final RecyclerView dataList;

  /**
   * Shown in place of dataList when the view model's dataIsEmpty holds true.
   */
  @NonNull
  public final TextView noDataText;

  /**
   * Its refreshing indicator follows the view model's dataLoading value.
   */
  @NonNull
  public final SwipeRefreshLayout2 swipeRefreshLayout2;

  @Bindable
  protected StatisticListViewModel mViewmodel;

  /**
   * The view references come from the subclass, which takes them from the mapped binding array
   * before any binding pass runs.
   */
  protected FragmentStatisticListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dataList, TextView noDataText,
      SwipeRefreshLayout2 swipeRefreshLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.noDataText = noDataText;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
  }

  public abstract void setViewmodel(@Nullable StatisticListViewModel viewmodel);

  @Nullable
  public StatisticListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentStatisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form: root supplies the layout params, and attachToRoot decides whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticListBinding>inflateInternal(inflater, R.layout.fragment_statistic_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticListBinding>inflateInternal(inflater, R.layout.fragment_statistic_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_statistic_list layout.
   */
  public static FragmentStatisticListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStatisticListBinding)bind(component, view, R.layout.fragment_statistic_list);
  }
}

/*
 * Base binding for the grouped statistic list screen. It exposes the layout's RecyclerView,
 * empty-state TextView and swipe-refresh container as final fields, and holds the bound
 * GroupedStatisticListViewModel in a bindable field. Static inflate and bind methods create an
 * instance from the fragment_grouped_statistic_list layout, or attach one to an existing view. A
 * subclass provides setViewmodel and passes the views in through the protected constructor.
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
import com.alsavo.imperium.head.ui.statistic.group.GroupedStatisticListViewModel;

public abstract class FragmentGroupedStatisticListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final SwipeRefreshLayout2 swipeRefreshLayout2;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel; it is null until a view
   * model has been set.
   */
  @Bindable
  protected GroupedStatisticListViewModel mViewmodel;

  /**
   * The subclass passes the count of observed sources and the three views it found in the inflated
   * layout.
   */
  protected FragmentGroupedStatisticListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dataList, TextView noDataText,
      SwipeRefreshLayout2 swipeRefreshLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.noDataText = noDataText;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
  }

  public abstract void setViewmodel(@Nullable GroupedStatisticListViewModel viewmodel);

  @Nullable
  public GroupedStatisticListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentGroupedStatisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupedStatisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentGroupedStatisticListBinding>inflateInternal(inflater, R.layout.fragment_grouped_statistic_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupedStatisticListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupedStatisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to anything, so the caller adds its root to a view hierarchy.
    return ViewDataBinding.<FragmentGroupedStatisticListBinding>inflateInternal(inflater, R.layout.fragment_grouped_statistic_list, null, false, component);
  }

  public static FragmentGroupedStatisticListBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupedStatisticListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from fragment_grouped_statistic_list.
    return (FragmentGroupedStatisticListBinding)bind(component, view, R.layout.fragment_grouped_statistic_list);
  }
}

/*
 * Typed handle to the visit-list screen layout: it holds the record list, the no-data text and the
 * swipe-refresh container found in that layout, plus the view model last bound to it. Every static
 * inflate and bind helper ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_visit_list, passing the default binding component when the caller gives none.
 * The concrete subclass supplies setViewmodel, which stores the value and schedules a rebind.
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
import com.alsavo.imperium.head.ui.visit.list.VisitListViewModel;

public abstract class FragmentVisitListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final SwipeRefreshLayout2 swipeRefreshLayout2;

  /**
   * Last value passed to setViewmodel, possibly null; getViewmodel returns it and the subclass
   * reads it when it rebinds.
   */
  @Bindable
  protected VisitListViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views come
   * from the subclass's mapped bindings array.
   */
  protected FragmentVisitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataList, TextView noDataText, SwipeRefreshLayout2 swipeRefreshLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.noDataText = noDataText;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
  }

  public abstract void setViewmodel(@Nullable VisitListViewModel viewmodel);

  @Nullable
  public VisitListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated views come back
    // detached; with true they are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitListBinding>inflateInternal(inflater, R.layout.fragment_visit_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned views are detached and get no parent layout params.
    return ViewDataBinding.<FragmentVisitListBinding>inflateInternal(inflater, R.layout.fragment_visit_list, null, false, component);
  }

  public static FragmentVisitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_visit_list layout, because the
    // binding is looked up by that layout id.
    return (FragmentVisitListBinding)bind(component, view, R.layout.fragment_visit_list);
  }
}

/*
 * Base binding for the home screen layout. It holds final references to six views: a managers list
 * with its empty-state text, a visits list, a text for no visited objects, a column chart and the
 * swipe-refresh container. It also keeps the bound HomeViewModel in a bindable field. Static
 * inflate and bind methods build an instance from fragment_home or attach one to an already
 * inflated view, and a subclass supplies setViewmodel and the constructor arguments.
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
import com.alsavo.imperium.head.ui.home.HomeViewModel;

import lecho.lib.hellocharts.view.ColumnChartView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView managersList;

  @NonNull
  public final TextView noManagersText;

  @NonNull
  public final TextView noVisitedObjectsText;

  /**
   * Column chart view from the chart library; this class only holds the reference.
   */
  @NonNull
  public final ColumnChartView statisticsColumnChartView;

  @NonNull
  public final SwipeRefreshLayout2 swipeRefreshLayout2;

  @NonNull
  public final RecyclerView visitsList;

  /**
   * Set by the subclass's setViewmodel and returned by getViewmodel; null until then.
   */
  @Bindable
  protected HomeViewModel mViewmodel;

  /**
   * The subclass passes the observed-source count and the six views in this fixed order; swapping
   * two arguments of the same type would silently cross the references.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView managersList, TextView noManagersText, TextView noVisitedObjectsText,
      ColumnChartView statisticsColumnChartView, SwipeRefreshLayout2 swipeRefreshLayout2,
      RecyclerView visitsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managersList = managersList;
    this.noManagersText = noManagersText;
    this.noVisitedObjectsText = noVisitedObjectsText;
    this.statisticsColumnChartView = statisticsColumnChartView;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
    this.visitsList = visitsList;
  }

  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach, leaving placement of the root view to the caller.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

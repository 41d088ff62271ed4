/*
 * Declares the typed view handle for the tracking list layout: the list, the empty-state text, the
 * refresh layout and a bindable TrackingListViewModel, plus static factories that inflate the
 * layout or bind an existing view. Subclasses must implement setViewmodel, and the getter just
 * returns the stored field.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;

public abstract class FragmentTrackingListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView data;
  @NonNull
  public final android.widget.TextView noDataText;
  @NonNull
  public final com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2 swipeRefreshLayout2;
  /**
   * Written by the subclass's setViewmodel; null until a viewmodel is set.
   */
  @Bindable
  protected com.alsavo.imperium.head.ui.tracking.list.TrackingListViewModel mViewmodel;
  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected FragmentTrackingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView data, android.widget.TextView noDataText,
      com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2 swipeRefreshLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.noDataText = noDataText;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
  }
  public abstract void setViewmodel(@Nullable com.alsavo.imperium.head.ui.tracking.list.TrackingListViewModel viewmodel);
  @Nullable
  public com.alsavo.imperium.head.ui.tracking.list.TrackingListViewModel getViewmodel() {
    return mViewmodel;
  }
  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static FragmentTrackingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentTrackingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads with a parent end here, passing the tracking list layout id.
    return ViewDataBinding.<FragmentTrackingListBinding>inflateInternal(inflater, R.layout.fragment_tracking_list, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentTrackingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentTrackingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentTrackingListBinding>inflateInternal(inflater, R.layout.fragment_tracking_list, null, false, component);
  }
  @NonNull
  public static FragmentTrackingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentTrackingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, expected to be the root of fragment_tracking_list, instead
    // of inflating a new one.
    return (FragmentTrackingListBinding)bind(component, view, R.layout.fragment_tracking_list);
  }
}

/*
 * Declares the typed view handle for the tracking map detail layout, exposing only its
 * SwipeRefreshLayout2 and a bindable TrackingMapDetailViewModel. Static factories either inflate
 * fragment_tracking_map_detail or bind an existing root view of it, and subclasses supply
 * setViewmodel.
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

public abstract class FragmentTrackingMapDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2 swipeRefreshLayout2;
  /**
   * Set through the subclass's setViewmodel and read back by getViewmodel; null until assigned.
   */
  @Bindable
  protected com.alsavo.imperium.head.ui.tracking.detail.TrackingMapDetailViewModel mViewmodel;
  protected FragmentTrackingMapDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2 swipeRefreshLayout2) {
    // The local field count comes from the subclass, which knows how many objects it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
  }
  public abstract void setViewmodel(@Nullable com.alsavo.imperium.head.ui.tracking.detail.TrackingMapDetailViewModel viewmodel);
  @Nullable
  public com.alsavo.imperium.head.ui.tracking.detail.TrackingMapDetailViewModel getViewmodel() {
    return mViewmodel;
  }
  @NonNull
  public static FragmentTrackingMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentTrackingMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentTrackingMapDetailBinding>inflateInternal(inflater, R.layout.fragment_tracking_map_detail, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentTrackingMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentTrackingMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentTrackingMapDetailBinding>inflateInternal(inflater, R.layout.fragment_tracking_map_detail, null, false, component);
  }
  @NonNull
  public static FragmentTrackingMapDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentTrackingMapDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of this layout; nothing is inflated.
    return (FragmentTrackingMapDetailBinding)bind(component, view, R.layout.fragment_tracking_map_detail);
  }
}

/*
 * Declares the binding for the fragment_last_known_location layout, holding the
 * SwipeRefreshLayout2 view and the viewmodel variable, while a concrete subclass supplies
 * setViewmodel and the change tracking. The inflate methods create the layout, optionally under a
 * parent, and bind wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component on to the ones that take it, which give the layout id to
 * ViewDataBinding.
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

/**
 * Base binding for fragment_last_known_location: the refresh layout around the map and the
 * LastKnownLocationViewModel variable.
 */
public abstract class FragmentLastKnownLocationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor to the view found in the inflated layout, so it stays tied to this
   * one view tree.
   */
  @NonNull
  public final com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2 swipeRefreshLayout2;

  /**
   * Kept here so getViewmodel can return it; subclasses write it in setViewmodel, and it stays
   * null until a viewmodel is set.
   */
  @Bindable
  protected com.alsavo.imperium.head.ui.last.known.location.LastKnownLocationViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and
   * swipeRefreshLayout2 arrives already located in the inflated layout.
   */
  protected FragmentLastKnownLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2 swipeRefreshLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
  }

  /**
   * Subclasses store the value in mViewmodel, start observing it and schedule a rebind; null is
   * allowed and clears the bound values.
   */
  public abstract void setViewmodel(@Nullable com.alsavo.imperium.head.ui.last.known.location.LastKnownLocationViewModel viewmodel);

  @Nullable
  public com.alsavo.imperium.head.ui.last.known.location.LastKnownLocationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLastKnownLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLastKnownLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to the inflation unchanged, so a false attachToRoot
    // leaves the returned view unattached to root.
    return ViewDataBinding.<FragmentLastKnownLocationBinding>inflateInternal(inflater, R.layout.fragment_last_known_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLastKnownLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLastKnownLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentLastKnownLocationBinding>inflateInternal(inflater, R.layout.fragment_last_known_location, null, false, component);
  }

  public static FragmentLastKnownLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLastKnownLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_last_known_location; the layout id is what selects
    // this binding type.
    return (FragmentLastKnownLocationBinding)bind(component, view, R.layout.fragment_last_known_location);
  }
}

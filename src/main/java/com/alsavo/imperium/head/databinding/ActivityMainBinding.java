/*
 * Abstract base of the activity_main binding, typed so that callers get fields for the views the
 * layout names by id. The static inflate and bind methods all end in the data binding runtime for
 * R.layout.activity_main, which creates the concrete subclass. That subclass hands the views to
 * the constructor already cast and supplies setViewmodel; the forms without a component argument
 * fill in DataBindingUtil's default component, and the deprecated forms pass one explicitly.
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
 * Base binding for activity_main: the drawer, app bar, toolbar and navigation view, plus the
 * MainViewModel variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written only by the subclass's setViewmodel and read back through getViewmodel; it starts as
   * null until a view model is set.
   */
  @Bindable
  protected com.alsavo.imperium.head.ui.main.MainViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks, and each
   * view argument arrives from the subclass's mapped view array in this parameter order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , androidx.drawerlayout.widget.DrawerLayout drawerLayout
      , com.google.android.material.navigation.NavigationView navView
      , androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable com.alsavo.imperium.head.ui.main.MainViewModel viewmodel);

  @Nullable
  public com.alsavo.imperium.head.ui.main.MainViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated drawer is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and the caller must add its
   * root view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view already inflated from activity_main; the cast in the overload below depends on the
   * view having come from that layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

/*
 * Declares the binding for the fragment_log_in layout, exposing the login and password fields, the
 * login button, the profile text and the SwipeRefreshLayout2 as final fields, along with the
 * LogInViewModel variable. A concrete subclass implements setViewmodel, and its constructor passes
 * in the views it finds in the inflated layout. The inflate overloads without a component hand
 * DataBindingUtil's default component to the ones that take it, and bind wraps a view already
 * inflated from fragment_log_in.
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
 * Base binding for fragment_log_in: the login form views and the LogInViewModel variable.
 */
public abstract class FragmentLogInBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the views of exactly
   * one inflated layout.
   */
  @NonNull
  public final android.widget.EditText etLogin;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.Button loginBtn;

  @NonNull
  public final android.widget.TextView profileText;

  @NonNull
  public final com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2 swipeRefreshLayout2;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel; it is null until a
   * viewmodel is set.
   */
  @Bindable
  protected com.alsavo.imperium.head.ui.auth.login.LogInViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views follow it in
   * a fixed order that the subclass must match.
   */
  protected FragmentLogInBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText etLogin
      , android.widget.EditText etPassword
      , android.widget.Button loginBtn
      , android.widget.TextView profileText
      , com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2 swipeRefreshLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.loginBtn = loginBtn;
    this.profileText = profileText;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
  }

  /**
   * Implementations store the viewmodel in mViewmodel and schedule a rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable com.alsavo.imperium.head.ui.auth.login.LogInViewModel viewmodel);

  @Nullable
  public com.alsavo.imperium.head.ui.auth.login.LogInViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the caller decides whether the login
    // view is added to root here.
    return ViewDataBinding.<FragmentLogInBinding>inflateInternal(inflater, R.layout.fragment_log_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentLogInBinding>inflateInternal(inflater, R.layout.fragment_log_in, null, false, component);
  }

  public static FragmentLogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_log_in, whose layout id selects
    // this binding type.
    return (FragmentLogInBinding)bind(component, view, R.layout.fragment_log_in);
  }
}

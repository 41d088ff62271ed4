/*
 * Declares the binding for the fragment_register layout, exposing four EditText fields, the
 * register button and the SwipeRefreshLayout2 as final fields, along with the RegisterViewModel
 * variable. A concrete subclass implements setViewmodel, and its constructor passes in the views
 * found in the inflated layout. The inflate overloads without a component hand DataBindingUtil's
 * default component to the ones that take it, which pass the layout id to ViewDataBinding, and
 * bind wraps a view already inflated from fragment_register.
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
 * Base binding for fragment_register: the four form fields, the register button and the
 * RegisterViewModel variable.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, tying it to the views of one
   * inflated layout.
   */
  @NonNull
  public final android.widget.EditText loginEdit;

  @NonNull
  public final android.widget.EditText nameEdit;

  /**
   * A separate field from passwordEdit; this binding exposes both but does not compare them.
   */
  @NonNull
  public final android.widget.EditText passwordConfirmationEdit;

  @NonNull
  public final android.widget.EditText passwordEdit;

  @NonNull
  public final android.widget.Button registerBtn;

  @NonNull
  public final com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2 swipeRefreshLayout2;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel; it stays null until a
   * viewmodel is set.
   */
  @Bindable
  protected com.alsavo.imperium.head.ui.auth.register.RegisterViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views follow in a
   * fixed order that the subclass must match when calling this.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText loginEdit
      , android.widget.EditText nameEdit
      , android.widget.EditText passwordConfirmationEdit
      , android.widget.EditText passwordEdit
      , android.widget.Button registerBtn
      , com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2 swipeRefreshLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginEdit = loginEdit;
    this.nameEdit = nameEdit;
    this.passwordConfirmationEdit = passwordConfirmationEdit;
    this.passwordEdit = passwordEdit;
    this.registerBtn = registerBtn;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
  }

  /**
   * Implementations store the viewmodel in mViewmodel and schedule a rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable com.alsavo.imperium.head.ui.auth.register.RegisterViewModel viewmodel);

  @Nullable
  public com.alsavo.imperium.head.ui.auth.register.RegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the caller decides whether the form
    // is added to root here.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_register, whose layout id selects
    // this binding type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}

/*
 * Declares the abstract binding for the settings screen: the six TextView rows taken from the
 * layout, the viewmodel variable, and static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those call
 * inflateInternal or bind with R.layout.fragment_settings. A concrete subclass supplies
 * setViewmodel and wires the rows.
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
 * Base binding for fragment_settings: the six menu rows and the SettingsViewModel variable.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fileListText;

  @NonNull
  public final android.widget.TextView inviteListText;

  @NonNull
  public final android.widget.TextView logoutText;

  @NonNull
  public final android.widget.TextView profileText;

  @NonNull
  public final android.widget.TextView shareAppText;

  @NonNull
  public final android.widget.TextView teamListText;

  /**
   * Protected so the subclass's setter and click callbacks can read it; getViewmodel returns null
   * until setViewmodel has run.
   */
  @Bindable
  protected com.alsavo.imperium.head.ui.settings.SettingsViewModel mViewmodel;

  /**
   * _localFieldCount is the number of objects the subclass observes; the settings implementation
   * passes 0.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView fileListText
      , android.widget.TextView inviteListText
      , android.widget.TextView logoutText
      , android.widget.TextView profileText
      , android.widget.TextView shareAppText
      , android.widget.TextView teamListText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileListText = fileListText;
    this.inviteListText = inviteListText;
    this.logoutText = logoutText;
    this.profileText = profileText;
    this.shareAppText = shareAppText;
    this.teamListText = teamListText;
  }

  public abstract void setViewmodel(@Nullable com.alsavo.imperium.head.ui.settings.SettingsViewModel viewmodel);

  @Nullable
  public com.alsavo.imperium.head.ui.settings.SettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the root view themselves.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_settings; the cast expects that view to belong to
   * this layout.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}

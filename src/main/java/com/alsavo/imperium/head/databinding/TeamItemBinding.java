/*
 * Declares the typed views and bindable variables for the team_item layout, plus static inflate
 * and bind entry points fixed to R.layout.team_item. The two variables live in protected fields
 * that TeamItemBindingImpl fills through the abstract setters, and the getters read them back
 * unchanged. Each component-less entry point passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which does the actual inflate or bind.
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
 * Base binding for team_item: the team's title and description and a check box for checked.
 */
public abstract class TeamItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.CheckBox teamCheck;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * This is a boxed Boolean, so it can be null; callers of getChecked must handle null as well as
   * true and false.
   */
  @Bindable
  protected java.lang.Boolean mChecked;

  @Bindable
  protected com.alsavo.imperium.head.data.local.room.entity.Team mTeam;

  protected TeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView descriptionText
      , android.widget.CheckBox teamCheck
      , android.widget.TextView titleText) {
    // The base class receives the observable field count first, and the three views are then kept
    // as public final fields for callers to use directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.teamCheck = teamCheck;
    this.titleText = titleText;
  }

  public abstract void setChecked(@Nullable java.lang.Boolean checked);

  @Nullable
  public java.lang.Boolean getChecked() {
    return mChecked;
  }

  public abstract void setTeam(@Nullable com.alsavo.imperium.head.data.local.room.entity.Team team);

  @Nullable
  public com.alsavo.imperium.head.data.local.room.entity.Team getTeam() {
    return mTeam;
  }

  @NonNull
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamItemBinding>inflateInternal(inflater, R.layout.team_item, root, attachToRoot, component);
  }

  @NonNull
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view that the caller must add to a
    // parent.
    return ViewDataBinding.<TeamItemBinding>inflateInternal(inflater, R.layout.team_item, null, false, component);
  }

  public static TeamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for team_item, so the view passed in should be the root of
    // that layout.
    return (TeamItemBinding)bind(component, view, R.layout.team_item);
  }
}

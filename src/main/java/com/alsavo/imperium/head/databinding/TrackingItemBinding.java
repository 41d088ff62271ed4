/*
 * Binds one tracking_item row, holding its profile image and text views and the Tracking and User
 * it shows. The static inflate methods build the row from the layout, with or without a parent,
 * and bind wraps a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default one.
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

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.data.local.room.entity.User;
import com.alsavo.imperium.head.data.model.Tracking;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TrackingItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so they refer to the same row views for the binding's
   * whole life.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileText;

  /**
   * The getters return these fields unchanged, so an implementation of setTracking or setUser has
   * to store its argument here for the getter to see it; both may be null.
   */
  @Bindable
  protected Tracking mTracking;

  @Bindable
  protected User mUser;

  protected TrackingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImage, TextView profileText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.profileText = profileText;
  }

  public abstract void setTracking(@Nullable Tracking tracking);

  @Nullable
  public Tracking getTracking() {
    return mTracking;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static TrackingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies its
    // layout parameters.
    return ViewDataBinding.<TrackingItemBinding>inflateInternal(inflater, R.layout.tracking_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrackingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrackingItemBinding>inflateInternal(inflater, R.layout.tracking_item, null, false, component);
  }

  public static TrackingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a tracking_item layout for this binding and its cast to hold.
    return (TrackingItemBinding)bind(component, view, R.layout.tracking_item);
  }
}

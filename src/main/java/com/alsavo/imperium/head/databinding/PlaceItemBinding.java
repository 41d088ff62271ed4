/*
 * Base type for the place_item layout: it exposes each view as a public final field, holds the
 * Place and User to display, and offers static inflate and bind factories typed to this class. The
 * setters are abstract so that the subclass can flag what changed and schedule a rebind, while the
 * getters just return the stored fields. Factories without a component argument pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.data.local.room.entity.Place;
import com.alsavo.imperium.head.data.local.room.entity.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PlaceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView createdAtImage;

  @NonNull
  public final TextView createdAtText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout llLabels;

  @NonNull
  public final LinearLayout llPlaceTaskProgress;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView updatedAtImage;

  @NonNull
  public final TextView updatedAtText;

  /**
   * Written by the subclass setters, and read by the getters and by the subclass when it binds.
   */
  @Bindable
  protected Place mPlace;

  @Bindable
  protected User mUser;

  /**
   * The subclass passes the views in exactly this parameter order. _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected PlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressImage, TextView addressText, ImageView createdAtImage,
      TextView createdAtText, TextView distanceText, Guideline guideline2, Guideline guideline3,
      LinearLayout llLabels, LinearLayout llPlaceTaskProgress, CircleImageView profileImage,
      TextView profileText, TextView titleText, ImageView updatedAtImage, TextView updatedAtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressImage = addressImage;
    this.addressText = addressText;
    this.createdAtImage = createdAtImage;
    this.createdAtText = createdAtText;
    this.distanceText = distanceText;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.llLabels = llLabels;
    this.llPlaceTaskProgress = llPlaceTaskProgress;
    this.profileImage = profileImage;
    this.profileText = profileText;
    this.titleText = titleText;
    this.updatedAtImage = updatedAtImage;
    this.updatedAtText = updatedAtText;
  }

  /**
   * Implementations store the value, which may be null, and schedule a rebind.
   */
  public abstract void setPlace(@Nullable Place place);

  @Nullable
  public Place getPlace() {
    return mPlace;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.place_item and returns its binding as this type.
    return ViewDataBinding.<PlaceItemBinding>inflateInternal(inflater, R.layout.place_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false leave the view unattached, so no parent layout params are
    // applied to it.
    return ViewDataBinding.<PlaceItemBinding>inflateInternal(inflater, R.layout.place_item, null, false, component);
  }

  public static PlaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from R.layout.place_item.
    return (PlaceItemBinding)bind(component, view, R.layout.place_item);
  }
}

/*
 * Declares the binding for the place detail layout: final references to seventeen views from that
 * layout, plus six bindable variables. The variables are a Place, three separate Contact values
 * (name, position, phone), a User and a PlaceDetailViewModel. Setters for these are abstract and
 * left to a concrete subclass, while getters return the protected fields. Static inflate and bind
 * methods create an instance for R.layout.fragment_place_detail; the overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.data.local.room.entity.Contact;
import com.alsavo.imperium.head.data.local.room.entity.Place;
import com.alsavo.imperium.head.data.local.room.entity.User;
import com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2;
import com.alsavo.imperium.head.ui.place.detail.PlaceDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPlaceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView ivArrowShowLocation;

  @NonNull
  public final ImageView ivRadius;

  @NonNull
  public final RecyclerView labelsList;

  @NonNull
  public final ConstraintLayout locationConstraint;

  @NonNull
  public final TextView noLabelListText;

  @NonNull
  public final TextView noPhotosText;

  @NonNull
  public final TextView noVisitorsText;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final SwipeRefreshLayout2 swipeRefreshLayout2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final RecyclerView visitorsList;

  @Bindable
  protected Place mPlace;

  /**
   * Name, position and phone are three independent Contact variables, each set on its own.
   */
  @Bindable
  protected Contact mName;

  @Bindable
  protected Contact mPosition;

  @Bindable
  protected Contact mPhone;

  @Bindable
  protected User mUser;

  @Bindable
  protected PlaceDetailViewModel mViewmodel;

  /**
   * _localFieldCount sizes the observer slots of the concrete subclass. The view arguments are
   * stored in order into the final fields, so callers must pass them in this declared order.
   */
  protected FragmentPlaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ImageView ivArrowShowLocation, ImageView ivRadius,
      RecyclerView labelsList, ConstraintLayout locationConstraint, TextView noLabelListText,
      TextView noPhotosText, TextView noVisitorsText, RecyclerView photosList,
      CircleImageView profileImage, TextView profileText, Button saveBtn,
      SwipeRefreshLayout2 swipeRefreshLayout2, TextView textView, TextView tvDistance,
      TextView tvDistanceLabel, RecyclerView visitorsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.ivArrowShowLocation = ivArrowShowLocation;
    this.ivRadius = ivRadius;
    this.labelsList = labelsList;
    this.locationConstraint = locationConstraint;
    this.noLabelListText = noLabelListText;
    this.noPhotosText = noPhotosText;
    this.noVisitorsText = noVisitorsText;
    this.photosList = photosList;
    this.profileImage = profileImage;
    this.profileText = profileText;
    this.saveBtn = saveBtn;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
    this.textView = textView;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.visitorsList = visitorsList;
  }

  public abstract void setPlace(@Nullable Place place);

  @Nullable
  public Place getPlace() {
    // Stays null until a concrete setPlace stores a value; the other getters behave the same way.
    return mPlace;
  }

  public abstract void setName(@Nullable Contact name);

  @Nullable
  public Contact getName() {
    return mName;
  }

  public abstract void setPosition(@Nullable Contact position);

  @Nullable
  public Contact getPosition() {
    return mPosition;
  }

  public abstract void setPhone(@Nullable Contact phone);

  @Nullable
  public Contact getPhone() {
    return mPhone;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setViewmodel(@Nullable PlaceDetailViewModel viewmodel);

  @Nullable
  public PlaceDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, typed here to this
    // class.
    return ViewDataBinding.<FragmentPlaceDetailBinding>inflateInternal(inflater, R.layout.fragment_place_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentPlaceDetailBinding>inflateInternal(inflater, R.layout.fragment_place_detail, null, false, component);
  }

  public static FragmentPlaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The layout id selects which binding class is built for it,
    // and the result is cast to this type.
    return (FragmentPlaceDetailBinding)bind(component, view, R.layout.fragment_place_detail);
  }
}

/*
 * Abstract binding for the manager_horizontal_item layout that holds a circular profile image, a
 * name TextView and a bindable User. The static inflate and bind overloads all pass
 * R.layout.manager_horizontal_item to ViewDataBinding and use DataBindingUtil's default component
 * where none is given. The concrete subclass implements setUser so that a new user refreshes both
 * views.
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
 * Base binding for manager_horizontal_item: a user's avatar and name.
 */
public abstract class ManagerHorizontalItemBinding extends ViewDataBinding {
  /**
   * Receives the user's avatar string through the setSrc binding adapter in the subclass.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView profileImage;

  /**
   * Receives the user's full name; a null user clears it.
   */
  @NonNull
  public final android.widget.TextView profileText;

  /**
   * Set only through setUser; getUser returns it as it is, and it stays null until a user is
   * bound.
   */
  @Bindable
  protected com.alsavo.imperium.head.data.local.room.entity.User mUser;

  protected ManagerHorizontalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , de.hdodenhof.circleimageview.CircleImageView profileImage
      , android.widget.TextView profileText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.profileText = profileText;
  }

  public abstract void setUser(@Nullable com.alsavo.imperium.head.data.local.room.entity.User user);

  @Nullable
  public com.alsavo.imperium.head.data.local.room.entity.User getUser() {
    return mUser;
  }

  @NonNull
  public static ManagerHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManagerHorizontalItemBinding>inflateInternal(inflater, R.layout.manager_horizontal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManagerHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManagerHorizontalItemBinding>inflateInternal(inflater, R.layout.manager_horizontal_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated manager_horizontal_item layout.
   */
  public static ManagerHorizontalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagerHorizontalItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManagerHorizontalItemBinding)bind(component, view, R.layout.manager_horizontal_item);
  }
}

/*
 * Typed handle to the invite item layout: it exposes the container and a name text view and keeps
 * the Invite last bound to the row. The static helpers inflate or attach R.layout.invite_item
 * through ViewDataBinding and use the default binding component when none is passed. A concrete
 * subclass supplies setInvite.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.data.local.room.entity.Invite;

abstract public class InviteItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView nameEdit;

  /**
   * Holds the value given to setInvite; getInvite returns it as is, possibly null.
   */
  @Bindable
  protected Invite mInvite;

  /**
   * Called by the concrete subclass with views already found in the inflated layout.
   */
  protected InviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContainer, TextView nameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainer = constraintContainer;
    this.nameEdit = nameEdit;
  }

  public abstract void setInvite(@Nullable Invite invite);

  @Nullable
  public Invite getInvite() {
    return mInvite;
  }

  @NonNull
  public static InviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the row comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InviteItemBinding>inflateInternal(inflater, R.layout.invite_item, root, attachToRoot, component);
  }

  @NonNull
  public static InviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row is detached and has no parent layout params.
    return ViewDataBinding.<InviteItemBinding>inflateInternal(inflater, R.layout.invite_item, null, false, component);
  }

  public static InviteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view is the root of an invite_item layout.
    return (InviteItemBinding)bind(component, view, R.layout.invite_item);
  }
}

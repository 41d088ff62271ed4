/*
 * Exposes the three views of the invite-creation layout (an email field, a save button and the
 * swipe-refresh root) along with a bindable viewmodel slot. Static factories inflate or bind that
 * layout. A concrete subclass supplies setViewmodel, while getViewmodel simply returns the stored
 * field.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2;
import com.alsavo.imperium.head.ui.invite.creation.InviteCreationViewModel;

public abstract class FragmentInviteCreationBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final SwipeRefreshLayout2 swipeRefreshLayout2;

  @Bindable
  protected InviteCreationViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observed sources the subclass will register,
   * and it may differ from the number of views.
   */
  protected FragmentInviteCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEdit, Button saveBtn, SwipeRefreshLayout2 swipeRefreshLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEdit = emailEdit;
    this.saveBtn = saveBtn;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
  }

  public abstract void setViewmodel(@Nullable InviteCreationViewModel viewmodel);

  @Nullable
  public InviteCreationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentInviteCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteCreationBinding>inflateInternal(inflater, R.layout.fragment_invite_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentInviteCreationBinding>inflateInternal(inflater, R.layout.fragment_invite_creation, null, false, component);
  }

  public static FragmentInviteCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base method which binding to build for this view, and the result is
    // cast to this type.
    return (FragmentInviteCreationBinding)bind(component, view, R.layout.fragment_invite_creation);
  }
}

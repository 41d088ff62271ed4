/*
 * Exposes the four views of the invite-list layout (a list, a floating action button, an
 * empty-state text and the swipe-refresh root) along with a bindable InviteListViewModel slot.
 * Static factories inflate or bind that layout, and a concrete subclass supplies setViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2;
import com.alsavo.imperium.head.ui.invite.list.InviteListViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentInviteListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final SwipeRefreshLayout2 swipeRefreshLayout2;

  @Bindable
  protected InviteListViewModel mViewmodel;

  /**
   * Each view reference is stored as a final field, so it stays fixed for the life of the binding,
   * while only the viewmodel can change.
   */
  protected FragmentInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataList, FloatingActionButton fab, TextView noDataText,
      SwipeRefreshLayout2 swipeRefreshLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.fab = fab;
    this.noDataText = noDataText;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
  }

  public abstract void setViewmodel(@Nullable InviteListViewModel viewmodel);

  @Nullable
  public InviteListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteListBinding>inflateInternal(inflater, R.layout.fragment_invite_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentInviteListBinding>inflateInternal(inflater, R.layout.fragment_invite_list, null, false, component);
  }

  public static FragmentInviteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base method which binding to build for this view, and the result is
    // cast to this type.
    return (FragmentInviteListBinding)bind(component, view, R.layout.fragment_invite_list);
  }
}

/*
 * Defines the typed handle for the fragment_team_list layout. It exposes a RecyclerView named
 * data, a FloatingActionButton, a no-data TextView and a SwipeRefreshLayout2, and holds a
 * TeamListViewModel slot. The inflate and bind overloads all pass this layout id to
 * ViewDataBinding. Those without a component argument fill in DataBindingUtil's default one, and
 * each returns a concrete subclass that implements setViewmodel.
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
import com.alsavo.imperium.head.ui.team.list.TeamListViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTeamListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView data;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final SwipeRefreshLayout2 swipeRefreshLayout2;

  /**
   * Exposed through getViewmodel and set only by the subclass's setViewmodel.
   */
  @Bindable
  protected TeamListViewModel mViewmodel;

  /**
   * The views arrive already found in the inflated tree, and the final fields hold them for the
   * binding's lifetime.
   */
  protected FragmentTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView data, FloatingActionButton fab, TextView noDataText,
      SwipeRefreshLayout2 swipeRefreshLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.fab = fab;
    this.noDataText = noDataText;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
  }

  public abstract void setViewmodel(@Nullable TeamListViewModel viewmodel);

  @Nullable
  public TeamListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the tree is added to
   * it now.
   */
  @NonNull
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamListBinding>inflateInternal(inflater, R.layout.fragment_team_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so a container's layout parameters are not applied and the root is left
   * detached.
   */
  @NonNull
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamListBinding>inflateInternal(inflater, R.layout.fragment_team_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_team_list instead of creating a new tree.
   */
  @NonNull
  public static FragmentTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamListBinding)bind(component, view, R.layout.fragment_team_list);
  }
}

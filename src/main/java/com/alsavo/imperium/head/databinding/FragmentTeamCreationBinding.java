/*
 * Defines the typed handle for the fragment_team_creation layout. It exposes the save button, the
 * SwipeRefreshLayout2 container and the title EditText, and holds a TeamCreationViewModel slot.
 * Every inflate and bind overload passes this layout id to ViewDataBinding and returns the
 * concrete subclass, which ties the model's LiveData to these views. Under ViewDataBinding's
 * rules, LiveData values reach the views only after a lifecycle owner is set on the binding.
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
import com.alsavo.imperium.head.ui.team.creation.TeamCreationViewModel;

public abstract class FragmentTeamCreationBinding extends ViewDataBinding {
  @NonNull
  public final Button saveBtn;

  @NonNull
  public final SwipeRefreshLayout2 swipeRefreshLayout2;

  @NonNull
  public final EditText titleEdit;

  /**
   * The subclass reads it in executeBindings and in the click and text callbacks; it is written
   * only through setViewmodel.
   */
  @Bindable
  protected TeamCreationViewModel mViewmodel;

  /**
   * The subclass passes 4 here, one slot per observed object.
   */
  protected FragmentTeamCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveBtn, SwipeRefreshLayout2 swipeRefreshLayout2, EditText titleEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveBtn = saveBtn;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
    this.titleEdit = titleEdit;
  }

  public abstract void setViewmodel(@Nullable TeamCreationViewModel viewmodel);

  @Nullable
  public TeamCreationViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Root supplies layout parameters; attachToRoot decides whether the inflated tree is added to it
   * right away.
   */
  @NonNull
  public static FragmentTeamCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamCreationBinding>inflateInternal(inflater, R.layout.fragment_team_creation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static FragmentTeamCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamCreationBinding>inflateInternal(inflater, R.layout.fragment_team_creation, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_team_creation; the no-component overloads fill in
   * the default component.
   */
  @NonNull
  public static FragmentTeamCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamCreationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamCreationBinding)bind(component, view, R.layout.fragment_team_creation);
  }
}

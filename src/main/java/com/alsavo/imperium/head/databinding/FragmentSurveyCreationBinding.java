/*
 * Declares the binding for the survey creation layout. It holds the layout's two text fields, save
 * button and refresh layout as final view references, plus the bound SurveyCreationViewModel. Each
 * inflate overload without a component passes DataBindingUtil's default component to the overload
 * that takes one, and that overload inflates R.layout.fragment_survey_creation through
 * ViewDataBinding.inflateInternal. bind follows the same pattern for a view that is already
 * inflated. Storing a view model and scheduling the rebind are left to the subclass's
 * setViewmodel.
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
import com.alsavo.imperium.head.ui.survey.creation.SurveyCreationViewModel;

public abstract class FragmentSurveyCreationBinding extends ViewDataBinding {
  @NonNull
  public final EditText descriptionEdit;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final SwipeRefreshLayout2 swipeRefreshLayout2;

  @NonNull
  public final EditText titleEdit;

  /**
   * Bound view model. It stays null until setViewmodel runs, and getViewmodel returns it as is.
   */
  @Bindable
  protected SurveyCreationViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observed values this binding tracks. The four
   * views are stored exactly as the caller passes them.
   */
  protected FragmentSurveyCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText descriptionEdit, Button saveBtn, SwipeRefreshLayout2 swipeRefreshLayout2,
      EditText titleEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionEdit = descriptionEdit;
    this.saveBtn = saveBtn;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
    this.titleEdit = titleEdit;
  }

  /**
   * Implementations must store the view model, watch it for changes and request a rebind so the
   * views pick up its values.
   */
  public abstract void setViewmodel(@Nullable SurveyCreationViewModel viewmodel);

  @Nullable
  public SurveyCreationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSurveyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater unchanged, so attaching the new view to root
    // happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyCreationBinding>inflateInternal(inflater, R.layout.fragment_survey_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with a null parent and without attaching, so the caller must add the
    // returned root view to a container.
    return ViewDataBinding.<FragmentSurveyCreationBinding>inflateInternal(inflater, R.layout.fragment_survey_creation, null, false, component);
  }

  public static FragmentSurveyCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_survey_creation.
    return (FragmentSurveyCreationBinding)bind(component, view, R.layout.fragment_survey_creation);
  }
}

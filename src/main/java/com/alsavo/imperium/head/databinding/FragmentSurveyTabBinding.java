/*
 * Defines the typed handle for the fragment_survey_tab layout. It exposes the TabLayout and
 * ViewPager as final fields and holds a SurveyTabViewModel slot. The static inflate and bind
 * overloads all pass this layout id to ViewDataBinding, either inflating a new view tree or
 * wrapping one already inflated. Each returns a concrete subclass, because setViewmodel is
 * abstract here.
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
import androidx.viewpager.widget.ViewPager;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.ui.survey.tab.SurveyTabViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSurveyTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout surveyTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Kept here so getViewmodel can return it; only the subclass's setViewmodel writes it.
   */
  @Bindable
  protected SurveyTabViewModel mViewmodel;

  /**
   * The views come in already resolved from the inflated tree, and _localFieldCount is the number
   * of observed slots the subclass tracks.
   */
  protected FragmentSurveyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout surveyTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surveyTab = surveyTab;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable SurveyTabViewModel viewmodel);

  @Nullable
  public SurveyTabViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Root supplies layout parameters for the new tree; when attachToRoot is true the tree is also
   * added to it.
   */
  @NonNull
  public static FragmentSurveyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fill in DataBindingUtil's default component and
    // delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyTabBinding>inflateInternal(inflater, R.layout.fragment_survey_tab, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the caller must place getRoot() into a container
   * itself.
   */
  @NonNull
  public static FragmentSurveyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyTabBinding>inflateInternal(inflater, R.layout.fragment_survey_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_survey_tab instead of inflating a new one.
   */
  @NonNull
  public static FragmentSurveyTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSurveyTabBinding)ViewDataBinding.<FragmentSurveyTabBinding>bind(component, view, R.layout.fragment_survey_tab);
  }
}

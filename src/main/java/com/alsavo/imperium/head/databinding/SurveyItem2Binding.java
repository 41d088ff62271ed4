/*
 * Declares the views and the one bindable variable, a Survey, for the survey_item2 layout, plus
 * the static entry points that inflate or bind that layout. A subclass passes in the container,
 * description and title views and implements setSurvey, and getSurvey returns the stored field.
 * All inflate forms end in ViewDataBinding.inflateInternal and all bind forms in the base bind,
 * each with R.layout.survey_item2.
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
import com.alsavo.imperium.head.data.local.room.entity.Survey;

public abstract class SurveyItem2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Survey mSurvey;

  protected SurveyItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContainer, TextView descriptionText, TextView titleText) {
    // The local field count goes to the base class first, and only then are the three views stored
    // as public final fields for direct use.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainer = constraintContainer;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public abstract void setSurvey(@Nullable Survey survey);

  @Nullable
  public Survey getSurvey() {
    return mSurvey;
  }

  @NonNull
  public static SurveyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyItem2Binding>inflateInternal(inflater, R.layout.survey_item2, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent's layout parameters are applied and the caller must
    // attach the view itself.
    return ViewDataBinding.<SurveyItem2Binding>inflateInternal(inflater, R.layout.survey_item2, null, false, component);
  }

  public static SurveyItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a survey_item2 layout, whose layout id is
    // passed to the base bind so it builds the matching binding.
    return (SurveyItem2Binding)bind(component, view, R.layout.survey_item2);
  }
}

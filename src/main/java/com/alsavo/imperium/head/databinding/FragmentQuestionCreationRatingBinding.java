/*
 * Declares the binding type for the rating-question creation layout. It holds final references to
 * five views, namely two number-style edit fields, the title field, the save button and the
 * swipe-refresh container, along with the bindable view model. The static inflate and bind methods
 * tie this type to R.layout.fragment_question_creation_rating. setViewmodel is left abstract for
 * the concrete binding.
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
import com.alsavo.imperium.head.ui.survey.question.rating.RatingQuestionCreationViewModel;

public abstract class FragmentQuestionCreationRatingBinding extends ViewDataBinding {
  @NonNull
  public final EditText positionEdit;

  @NonNull
  public final EditText ratingNumberEdit;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final SwipeRefreshLayout2 swipeRefreshLayout2;

  @NonNull
  public final EditText titleEdit;

  /**
   * This is the field that subclasses set through setViewmodel; getViewmodel returns it, and it
   * stays null until it is set.
   */
  @Bindable
  protected RatingQuestionCreationViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots that the concrete subclass will register
   * and track.
   */
  protected FragmentQuestionCreationRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText positionEdit, EditText ratingNumberEdit, Button saveBtn,
      SwipeRefreshLayout2 swipeRefreshLayout2, EditText titleEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionEdit = positionEdit;
    this.ratingNumberEdit = ratingNumberEdit;
    this.saveBtn = saveBtn;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
    this.titleEdit = titleEdit;
  }

  public abstract void setViewmodel(@Nullable RatingQuestionCreationViewModel viewmodel);

  @Nullable
  public RatingQuestionCreationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentQuestionCreationRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent ViewGroup and uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestionCreationRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionCreationRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root only when attachToRoot is true, then returns
    // the binding cast to this type.
    return ViewDataBinding.<FragmentQuestionCreationRatingBinding>inflateInternal(inflater, R.layout.fragment_question_creation_rating, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionCreationRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionCreationRatingBinding>inflateInternal(inflater, R.layout.fragment_question_creation_rating, null, false, component);
  }

  public static FragmentQuestionCreationRatingBinding bind(@NonNull View view) {
    // This wraps a view that has already been inflated. The view should be the root of this layout
    // so the returned binding matches it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionCreationRatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuestionCreationRatingBinding)bind(component, view, R.layout.fragment_question_creation_rating);
  }
}

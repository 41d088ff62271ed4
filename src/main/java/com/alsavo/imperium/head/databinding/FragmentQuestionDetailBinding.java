/*
 * Holds the view fields and the view-model slot for the question detail layout, and offers static
 * methods that either inflate that layout or attach to a view already inflated from it. A subclass
 * passes in the located views and does the actual binding work.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailViewModel;

public abstract class FragmentQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout answerHeaderConstraint;

  @NonNull
  public final LinearLayout answersLinear;

  @NonNull
  public final LinearLayout clDescr;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView nameEdit;

  @NonNull
  public final TextView typeText;

  /**
   * getViewmodel returns this value; the subclass's setViewmodel writes it.
   */
  @Bindable
  protected QuestionDetailViewModel mViewmodel;

  /**
   * Receives views already located by the subclass and keeps them as final public fields.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected FragmentQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout answerHeaderConstraint, LinearLayout answersLinear, LinearLayout clDescr,
      ConstraintLayout clTitle, RecyclerView dataList, ImageView headerImage, TextView headerText,
      TextView nameEdit, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerHeaderConstraint = answerHeaderConstraint;
    this.answersLinear = answersLinear;
    this.clDescr = clDescr;
    this.clTitle = clTitle;
    this.dataList = dataList;
    this.headerImage = headerImage;
    this.headerText = headerText;
    this.nameEdit = nameEdit;
    this.typeText = typeText;
  }

  public abstract void setViewmodel(@Nullable QuestionDetailViewModel viewmodel);

  @Nullable
  public QuestionDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. attachToRoot decides whether the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_question_detail and returns the binding created
    // for that layout.
    return ViewDataBinding.<FragmentQuestionDetailBinding>inflateInternal(inflater, R.layout.fragment_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new tree is not added to any
    // container.
    return ViewDataBinding.<FragmentQuestionDetailBinding>inflateInternal(inflater, R.layout.fragment_question_detail, null, false, component);
  }

  @NonNull
  public static FragmentQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast holds because the layout id selects
    // the binding class.
    return (FragmentQuestionDetailBinding)bind(component, view, R.layout.fragment_question_detail);
  }
}

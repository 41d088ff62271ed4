/*
 * Abstract base of the answer_item binding, giving callers typed fields for the views the layout
 * names by id (several text views, a circular profile image and two ConstraintLayout guidelines)
 * and four bindable variables: a user, an available answer, a survey and a question. Each variable
 * has an abstract setter that the concrete subclass implements and a plain getter that returns the
 * stored field. The static inflate and bind methods create the concrete binding for
 * R.layout.answer_item through the data binding runtime, with DataBindingUtil's default component
 * in the non-deprecated forms. How the variables reach the views depends on the subclass, not on
 * this class.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer;
import com.alsavo.imperium.head.data.local.room.entity.Question;
import com.alsavo.imperium.head.data.local.room.entity.Survey;
import com.alsavo.imperium.head.data.local.room.entity.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView createdAtText;

  /**
   * Guidelines carry no content to bind; they get fields only because the layout gives them ids.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final TextView titleText;

  /**
   * All four variables start as null and are written only by the subclass's matching setters.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected AvailableAnswer mAvailableAnswer;

  @Bindable
  protected Survey mSurvey;

  @Bindable
  protected Question mQuestion;

  /**
   * The view parameters follow the alphabetical order of the field names rather than the order of
   * the views in the layout, so a subclass must pass its mapped views in exactly this order.
   */
  protected AnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView createdAtText, Guideline guideline2, Guideline guideline3,
      CircleImageView profileImage, TextView profileText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.createdAtText = createdAtText;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.profileImage = profileImage;
    this.profileText = profileText;
    this.titleText = titleText;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setAvailableAnswer(@Nullable AvailableAnswer availableAnswer);

  @Nullable
  public AvailableAnswer getAvailableAnswer() {
    return mAvailableAnswer;
  }

  public abstract void setSurvey(@Nullable Survey survey);

  @Nullable
  public Survey getSurvey() {
    return mSurvey;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  /**
   * With attachToRoot true the row is added to root; root may be null.
   */
  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnswerItemBinding>inflateInternal(inflater, R.layout.answer_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnswerItemBinding>inflateInternal(inflater, R.layout.answer_item, null, false, component);
  }

  /**
   * For a view already inflated from answer_item; the cast in the overload below relies on that.
   */
  public static AnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnswerItemBinding)bind(component, view, R.layout.answer_item);
  }
}

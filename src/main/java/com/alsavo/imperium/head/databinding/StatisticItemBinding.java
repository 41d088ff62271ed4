/*
 * Base type for the statistic_item layout: it exposes its text views and profile image as public
 * final fields, keeps a Statistic2 and a User behind abstract setters and plain getters, and
 * supplies static inflate and bind factories typed to this class. Factories without a component
 * argument pass DataBindingUtil's default component to the overloads that take one, and all of
 * them use R.layout.statistic_item.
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

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.data.local.room.entity.Statistic2;
import com.alsavo.imperium.head.data.local.room.entity.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StatisticItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView answersCreatedText;

  @NonNull
  public final TextView answersCreatedUnitText;

  @NonNull
  public final TextView mediaCreatedUnitText;

  @NonNull
  public final TextView placeCreatedText;

  @NonNull
  public final TextView placeCreatedUnitText;

  @NonNull
  public final TextView placeVisitedText;

  @NonNull
  public final TextView placeVisitedUnitText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileText;

  /**
   * Stored by the subclass setters and returned by the getters.
   */
  @Bindable
  protected Statistic2 mStatistic2;

  @Bindable
  protected User mUser;

  /**
   * Views are assigned in parameter order, so a subclass must pass each view in its matching
   * position.
   */
  protected StatisticItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answersCreatedText, TextView answersCreatedUnitText, TextView mediaCreatedUnitText,
      TextView placeCreatedText, TextView placeCreatedUnitText, TextView placeVisitedText,
      TextView placeVisitedUnitText, CircleImageView profileImage, TextView profileText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answersCreatedText = answersCreatedText;
    this.answersCreatedUnitText = answersCreatedUnitText;
    this.mediaCreatedUnitText = mediaCreatedUnitText;
    this.placeCreatedText = placeCreatedText;
    this.placeCreatedUnitText = placeCreatedUnitText;
    this.placeVisitedText = placeVisitedText;
    this.placeVisitedUnitText = placeVisitedUnitText;
    this.profileImage = profileImage;
    this.profileText = profileText;
  }

  /**
   * Implementations store the value, which may be null, and schedule a rebind.
   */
  public abstract void setStatistic2(@Nullable Statistic2 statistic2);

  @Nullable
  public Statistic2 getStatistic2() {
    return mStatistic2;
  }

  /**
   * Same contract as setStatistic2, for the user.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.statistic_item and returns its binding as this type.
    return ViewDataBinding.<StatisticItemBinding>inflateInternal(inflater, R.layout.statistic_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the view is returned unattached, with no parent layout
    // params.
    return ViewDataBinding.<StatisticItemBinding>inflateInternal(inflater, R.layout.statistic_item, null, false, component);
  }

  public static StatisticItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.statistic_item.
    return (StatisticItemBinding)bind(component, view, R.layout.statistic_item);
  }
}

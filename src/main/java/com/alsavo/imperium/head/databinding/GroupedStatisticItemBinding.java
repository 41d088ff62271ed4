/*
 * Typed handle to the grouped-statistic item layout. It exposes nine views as fields: count and
 * unit labels, a round profile image and a name text. It also keeps the GroupedStatistic and User
 * last bound to the row. The inflate and bind helpers route to ViewDataBinding with
 * R.layout.grouped_statistic_item and use the default binding component when none is given. The
 * two abstract setters are where the concrete subclass records a new value and schedules a rebind.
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
import com.alsavo.imperium.head.data.local.room.entity.GroupedStatistic;
import com.alsavo.imperium.head.data.local.room.entity.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GroupedStatisticItemBinding extends ViewDataBinding {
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
   * Set only through setGroupedStatistic and may be null, in which case the subclass binds null or
   * zero values.
   */
  @Bindable
  protected GroupedStatistic mGroupedStatistic;

  /**
   * Set only through setUser; when it is null, the avatar and name inputs are null on the next
   * bind.
   */
  @Bindable
  protected User mUser;

  /**
   * Views arrive in the order the subclass takes them from its bindings array; the subclass passes
   * 0 for _localFieldCount because it observes nothing.
   */
  protected GroupedStatisticItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the value and request a rebind rather than writing to the views
   * directly.
   */
  public abstract void setGroupedStatistic(@Nullable GroupedStatistic groupedStatistic);

  @Nullable
  public GroupedStatistic getGroupedStatistic() {
    return mGroupedStatistic;
  }

  /**
   * Same contract as setGroupedStatistic, but only the avatar and name depend on this value.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static GroupedStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row comes back detached, and root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupedStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupedStatisticItemBinding>inflateInternal(inflater, R.layout.grouped_statistic_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupedStatisticItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupedStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row gets no parent layout params.
    return ViewDataBinding.<GroupedStatisticItemBinding>inflateInternal(inflater, R.layout.grouped_statistic_item, null, false, component);
  }

  public static GroupedStatisticItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupedStatisticItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a grouped_statistic_item layout.
    return (GroupedStatisticItemBinding)bind(component, view, R.layout.grouped_statistic_item);
  }
}

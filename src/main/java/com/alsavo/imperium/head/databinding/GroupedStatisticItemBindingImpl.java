/*
 * Copies fields of a GroupedStatistic and a User into the views of a statistic row. Each setter
 * stores its value, sets a dirty bit (0x1 for the statistic, 0x2 for the user) and requests a
 * rebind. executeBindings takes and clears the bits under the lock and runs only the sections
 * whose own bit or the full-rebind bit 0x4 is set. Nothing is observed, so changes made inside
 * either object appear only after the setter is called again or the binding is invalidated.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.data.local.room.entity.GroupedStatistic;
import com.alsavo.imperium.head.data.local.room.entity.Period;
import com.alsavo.imperium.head.data.local.room.entity.User;
import com.alsavo.imperium.head.util.BindingAdaptersKt;

import de.hdodenhof.circleimageview.CircleImageView;

import org.joda.time.DateTime;

public class GroupedStatisticItemBindingImpl extends GroupedStatisticItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views listed here get slots 12 to 18 in the bindings array, and this class never writes to
    // them. Slots 0 to 11 hold the root card and the eleven views that executeBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.place_created_text, 12);
    sViewsWithIds.put(R.id.place_created_unit_text, 13);
    sViewsWithIds.put(R.id.place_visited_text, 14);
    sViewsWithIds.put(R.id.place_visited_unit_text, 15);
    sViewsWithIds.put(R.id.answers_created_text, 16);
    sViewsWithIds.put(R.id.answers_created_unit_text, 17);
    sViewsWithIds.put(R.id.media_created_unit_text, 18);
  }

  /**
   * Pending-work bits: 0x1 groupedStatistic, 0x2 user, 0x4 full rebind. The field starts as all
   * ones until invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root card and the nine text views below are kept in private fields only, since the parent
   * class has no public field for them.
   */
  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final TextView mboundView8;

  @NonNull
  private final TextView mboundView9;

  public GroupedStatisticItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots: the root, the eleven views written during binding and the seven views from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private GroupedStatisticItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields, because neither setter registers an observer.
    super(bindingComponent, root, 0
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (CircleImageView) bindings[10]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.profileImage.setTag(null);
    this.profileText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first bind fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough, because both masks tested in executeBindings, 0x5 and 0x6, include
        // it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 and 17 are the binding ids of the "groupedStatistic" and "user" variables
    if (5 == variableId) {
      setGroupedStatistic((GroupedStatistic) variable);
    }
    else if (17 == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroupedStatistic(@Nullable GroupedStatistic GroupedStatistic) {
    // No observer is registered for the new value, so changes inside the statistic object are not
    // tracked.
    this.mGroupedStatistic = GroupedStatistic;
    synchronized(this) {
      // 0x1 triggers only the statistic sections (mask 0x5), not the user section.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized(this) {
      // 0x2 triggers only the avatar and name section (mask 0x6).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with no registrations, no field change can lead to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock, so a setter called during this pass sets new bits and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GroupedStatistic groupedStatistic = mGroupedStatistic;
    User user = mUser;
    Integer groupedStatisticGetPlaceCreated = null;
    Period groupedStatisticGetPeriod = null;
    Double groupedStatisticGetDistance = null;
    Integer groupedStatisticGetAnswersCreated = null;
    Integer groupedStatisticGetMediaCreated = null;
    int androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetPlaceCreated = 0;
    int androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetAnswersCreated = 0;
    int androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetMediaCreated = 0;
    Double groupedStatisticGetAvgSpeed = null;
    double androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetAvgSpeed = 0;
    double androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetDistance = 0;
    Integer groupedStatisticGetTimeSpent = null;
    DateTime groupedStatisticGetPeriodGetTo = null;
    DateTime groupedStatisticGetPeriodGetFrom = null;
    Integer groupedStatisticGetPlaceVisited = null;
    String userGetAvatar = null;
    String userGetFullName = null;

    // 0x5 is full rebind or statistic changed; with a null statistic every read is skipped and the
    // values keep their null or 0 defaults.
    if ((dirtyFlags & 0x5L) != 0) {



        if (groupedStatistic != null) {
            // read groupedStatistic.avgSpeed
            groupedStatisticGetAvgSpeed = groupedStatistic.getAvgSpeed();
            // read groupedStatistic.placeCreated
            groupedStatisticGetPlaceCreated = groupedStatistic.getPlace_created();
            // read groupedStatistic.answersCreated
            groupedStatisticGetAnswersCreated = groupedStatistic.getAnswers_created();
            // read groupedStatistic.placeVisited
            groupedStatisticGetPlaceVisited = groupedStatistic.getPlace_visited();
            // read groupedStatistic.mediaCreated
            groupedStatisticGetMediaCreated = groupedStatistic.getMedia_created();
            // read groupedStatistic.period
            groupedStatisticGetPeriod = groupedStatistic.getPeriod();
            // read groupedStatistic.timeSpent
            groupedStatisticGetTimeSpent = groupedStatistic.getTimeSpent();
            // read groupedStatistic.distance
            groupedStatisticGetDistance = groupedStatistic.getDistance();
        }
        // safeUnbox maps null to 0 or 0.0; a null avgSpeed, for example, reaches setDoubleText as
        // 0.0.
        androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetAvgSpeed = ViewDataBinding.safeUnbox(groupedStatisticGetAvgSpeed);
        androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetPlaceCreated = ViewDataBinding.safeUnbox(groupedStatisticGetPlaceCreated);
        androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetAnswersCreated = ViewDataBinding.safeUnbox(groupedStatisticGetAnswersCreated);
        androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetMediaCreated = ViewDataBinding.safeUnbox(groupedStatisticGetMediaCreated);
        androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetDistance = ViewDataBinding.safeUnbox(groupedStatisticGetDistance);

        // If the period is missing, both bounds stay null and the date setters receive null.
        if (groupedStatisticGetPeriod != null) {
            // read groupedStatistic.period.from
            groupedStatisticGetPeriodGetFrom = groupedStatisticGetPeriod.getFrom();
            // read groupedStatistic.period.to
            groupedStatisticGetPeriodGetTo = groupedStatisticGetPeriod.getTo();
        }
    }
    // 0x6 is full rebind or user changed.
    if ((dirtyFlags & 0x6L) != 0) {



        if (user != null) {
            // read user.avatar
            userGetAvatar = user.getAvatar();
            // read user.fullName
            userGetFullName = user.getFullName();
        }
    }
    // placeVisited and timeSpent are passed boxed and may be null, unlike the counts that were
    // unboxed above.
    if ((dirtyFlags & 0x5L) != 0) {

        BindingAdaptersKt.setSpeedText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetPlaceCreated);
        BindingAdaptersKt.setDistance2Text(this.mboundView2, groupedStatisticGetPlaceVisited);
        BindingAdaptersKt.setMinutesText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetAnswersCreated);
        BindingAdaptersKt.setMinutesText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetMediaCreated);
        BindingAdaptersKt.setDoubleText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetAvgSpeed);
        BindingAdaptersKt.setDoubleText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxGroupedStatisticGetDistance);
        BindingAdaptersKt.setPeriodText(this.mboundView7, groupedStatisticGetTimeSpent);
        BindingAdaptersKt.setDateTimeText(this.mboundView8, groupedStatisticGetPeriodGetFrom);
        BindingAdaptersKt.setDateTimeText(this.mboundView9, groupedStatisticGetPeriodGetTo);
    }
    // Avatar and name are both null when no user is bound.
    if ((dirtyFlags & 0x6L) != 0) {

        BindingAdaptersKt.setSrc(this.profileImage, userGetAvatar);
        TextViewBindingAdapter.setText(this.profileText, userGetFullName);
    }
  }
}

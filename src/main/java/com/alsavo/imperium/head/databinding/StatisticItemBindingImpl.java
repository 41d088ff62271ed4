/*
 * Fills a statistics card from two bindable values: a Statistic2 supplies ten text views (four
 * whole numbers, speed, distance, time spent, a date, and start and end times), and a User
 * supplies the avatar image and the full name. Each setter stores its value, sets one dirty bit
 * and requests a rebind; executeBindings later snapshots and clears the bits and refreshes only
 * the views whose bit, or the full-rebind bit, is set. Nullable numbers are unboxed with
 * safeUnbox, so a missing Statistic2 or field reaches the adapters as zero, while the period, date
 * and time values are passed on as possibly null objects.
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
import com.alsavo.imperium.head.data.local.room.entity.Statistic2;
import com.alsavo.imperium.head.data.local.room.entity.User;
import com.alsavo.imperium.head.util.BindingAdaptersKt;

import de.hdodenhof.circleimageview.CircleImageView;

import org.joda.time.DateTime;

public class StatisticItemBindingImpl extends StatisticItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // mapBindings puts these id-only views in slots 13 to 19 of the 20-slot array; slot 0 is the
    // root card, slots 1 to 10 the bound text views, and 11 and 12 the profile image and name, all
    // found through their binding tags.
    sViewsWithIds.put(R.id.place_created_text, 13);
    sViewsWithIds.put(R.id.place_created_unit_text, 14);
    sViewsWithIds.put(R.id.place_visited_text, 15);
    sViewsWithIds.put(R.id.place_visited_unit_text, 16);
    sViewsWithIds.put(R.id.answers_created_text, 17);
    sViewsWithIds.put(R.id.answers_created_unit_text, 18);
    sViewsWithIds.put(R.id.media_created_unit_text, 19);
  }

  /**
   * Starts with every bit set, so the object counts as having pending bindings from construction;
   * the constructor's invalidateAll then narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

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

  @NonNull
  private final TextView mboundView10;

  public StatisticItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private StatisticItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // These casts must follow the superclass constructor's parameter order, which starts with
    // slots 17 to 19 and ends with 11 and 12; reordering either side hands a view to the wrong
    // field.
    super(bindingComponent, root, 0
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (CircleImageView) bindings[11]
        , (TextView) bindings[12]
        );
    this.mboundView0 = (CardView) bindings[0];
    // Each bound view loses the tag that mapBindings used to find it.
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
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    // profileImage and profileText are superclass fields that the super call above assigned, so
    // their tags can be cleared here as well.
    this.profileImage.setTag(null);
    this.profileText.setTag(null);
    // Records this binding as the root's tag, which lets DataBindingUtil.getBinding on the root
    // return this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 overlaps both masks in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both 4), so the
        // next pass refreshes every view.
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
    // Any id other than 13 or 17 returns false, telling the caller this layout has no such
    // variable; a value of the wrong type under a known id throws ClassCastException.
    if (13 == variableId) {
      setStatistic2((Statistic2) variable);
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
  public void setStatistic2(@Nullable Statistic2 Statistic2) {
    this.mStatistic2 = Statistic2;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses, so a value set while a pass is
      // running keeps its bit and is drawn on the following pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the property change and then schedules the rebind; the views
    // themselves change only when executeBindings runs, not during this call.
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the field in one locked step lets setters run during the rest of the
      // pass without losing their bits.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Statistic2 statistic2 = mStatistic2;
    User user = mUser;
    Integer statistic2GetPlaceCreated = null;
    Integer statistic2GetPlaceVisited = null;
    Integer statistic2GetAnswersCreated = null;
    Integer statistic2GetMediaCreated = null;
    int androidxDatabindingViewDataBindingSafeUnboxStatistic2GetPlaceCreated = 0;
    int androidxDatabindingViewDataBindingSafeUnboxStatistic2GetPlaceVisited = 0;
    int androidxDatabindingViewDataBindingSafeUnboxStatistic2GetAnswersCreated = 0;
    int androidxDatabindingViewDataBindingSafeUnboxStatistic2GetMediaCreated = 0;
    Double statistic2GetAvgSpeed = null;
    Double statistic2GetDistance = null;
    double androidxDatabindingViewDataBindingSafeUnboxStatistic2GetAvgSpeed = 0;
    double androidxDatabindingViewDataBindingSafeUnboxStatistic2GetDistance = 0;
    Integer statistic2GetTimeSpent = null;
    DateTime statistic2GetSdate = null;
    DateTime statistic2GetStartAt = null;
    DateTime statistic2GetEndAt = null;
    String userGetAvatar = null;
    String userGetFullName = null;

    // Mask 0x5 means statistic2 or a full rebind. For example, after setUser alone the flags are
    // 0x2 and 0x2 & 0x5 is 0, so none of the statistic views are touched.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null statistic2 every local here stays null; safeUnbox below turns the four ints
        // into 0 and the two doubles into 0.0 before they are passed to the adapters.
        if (statistic2 != null) {
            // read statistic2.place_created
            statistic2GetPlaceCreated = statistic2.getPlace_created();
            // read statistic2.place_visited
            statistic2GetPlaceVisited = statistic2.getPlace_visited();
            // read statistic2.answers_created
            statistic2GetAnswersCreated = statistic2.getAnswers_created();
            // read statistic2.media_created
            statistic2GetMediaCreated = statistic2.getMedia_created();
            // read statistic2.avgSpeed
            statistic2GetAvgSpeed = statistic2.getAvgSpeed();
            // read statistic2.distance
            statistic2GetDistance = statistic2.getDistance();
            // read statistic2.timeSpent
            statistic2GetTimeSpent = statistic2.getTimeSpent();
            // read statistic2.sdate
            statistic2GetSdate = statistic2.getSdate();
            // read statistic2.startAt
            statistic2GetStartAt = statistic2.getStartAt();
            // read statistic2.endAt
            statistic2GetEndAt = statistic2.getEndAt();
        }
        androidxDatabindingViewDataBindingSafeUnboxStatistic2GetPlaceCreated = ViewDataBinding.safeUnbox(statistic2GetPlaceCreated);
        androidxDatabindingViewDataBindingSafeUnboxStatistic2GetPlaceVisited = ViewDataBinding.safeUnbox(statistic2GetPlaceVisited);
        androidxDatabindingViewDataBindingSafeUnboxStatistic2GetAnswersCreated = ViewDataBinding.safeUnbox(statistic2GetAnswersCreated);
        androidxDatabindingViewDataBindingSafeUnboxStatistic2GetMediaCreated = ViewDataBinding.safeUnbox(statistic2GetMediaCreated);
        androidxDatabindingViewDataBindingSafeUnboxStatistic2GetAvgSpeed = ViewDataBinding.safeUnbox(statistic2GetAvgSpeed);
        androidxDatabindingViewDataBindingSafeUnboxStatistic2GetDistance = ViewDataBinding.safeUnbox(statistic2GetDistance);
    }
    // Mask 0x6 means user or a full rebind; a null user leaves avatar and name null, and both
    // nulls are still passed to the adapters.
    if ((dirtyFlags & 0x6L) != 0) {



        if (user != null) {
            // read user.avatar
            userGetAvatar = user.getAvatar();
            // read user.fullName
            userGetFullName = user.getFullName();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The four whole-number values go to setMinutesText as ints, while the period, date and
        // time views receive the object values, which may be null.
        BindingAdaptersKt.setMinutesText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxStatistic2GetPlaceCreated);
        BindingAdaptersKt.setMinutesText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxStatistic2GetPlaceVisited);
        BindingAdaptersKt.setMinutesText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxStatistic2GetAnswersCreated);
        BindingAdaptersKt.setMinutesText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxStatistic2GetMediaCreated);
        BindingAdaptersKt.setSpeedText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxStatistic2GetAvgSpeed);
        BindingAdaptersKt.setDoubleText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxStatistic2GetDistance);
        BindingAdaptersKt.setPeriodText(this.mboundView7, statistic2GetTimeSpent);
        BindingAdaptersKt.setDateText(this.mboundView8, statistic2GetSdate);
        BindingAdaptersKt.setTimeText(this.mboundView9, statistic2GetStartAt);
        BindingAdaptersKt.setTimeText(this.mboundView10, statistic2GetEndAt);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Depends only on the user values read above, so this block and the statistic block run or
        // are skipped independently of each other.
        BindingAdaptersKt.setSrc(this.profileImage, userGetAvatar);
        TextViewBindingAdapter.setText(this.profileText, userGetFullName);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): statistic2
      flag 1 (0x2L): user
      flag 2 (0x4L): null
  flag mapping end*/
}

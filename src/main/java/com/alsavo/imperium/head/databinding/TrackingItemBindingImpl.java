/*
 * Binds one tracking list row. The constructor finds the row's card, seven text views and the
 * profile image and text by their binding tags. executeBindings then copies fields of the current
 * User and Tracking into those views through binding adapters. setUser and setTracking store a
 * value, set a dirty bit and request a rebind. executeBindings later reads and clears the bits
 * under the object's lock and refreshes only the view group whose own bit, or the full-rebind bit,
 * is set. The bits in mDirtyFlags are the state shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TrackingItemBindingImpl extends TrackingItemBinding  {

    /**
     * This layout has no included layouts and no id-only views, so mapBindings finds every view of
     * this row through its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView speedText;
    @NonNull
    private final android.widget.TextView distanceText;
    @NonNull
    private final android.widget.TextView periodText;
    @NonNull
    private final android.widget.TextView startTimeText;
    @NonNull
    private final android.widget.TextView endTimeText;
    @NonNull
    private final android.widget.TextView truncatedDateText;

    public TrackingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots. Indices 0 to 7 receive the card and the text views kept in this
        // class, and indices 8 and 9 receive the profile image and text passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrackingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Each located view has its binding tag cleared after its reference is stored; from here
        // on the binding reaches views only through these fields.
        this.cardView.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.speedText = (android.widget.TextView) bindings[2];
        this.speedText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[3];
        this.distanceText.setTag(null);
        this.periodText = (android.widget.TextView) bindings[4];
        this.periodText.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[5];
        this.startTimeText.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[6];
        this.endTimeText.setTag(null);
        this.truncatedDateText = (android.widget.TextView) bindings[7];
        this.truncatedDateText.setTag(null);
        this.profileImage.setTag(null);
        this.profileText.setTag(null);
        setRootTag(root);
        // Narrows the flags to the full-rebind bit and requests a rebind, so both view groups are
        // filled once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside both masks, 0x5 and 0x6, in
                // executeBindings, so the next pass refreshes the user views and the tracking
                // views alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 17 = user, 16 = tracking
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller setting variables by
        // id can tell the value was ignored. A value of the wrong type for a known id fails the
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setUser((com.alsavo.imperium.head.data.local.room.entity.User) variable);
        }
        else if (16 == variableId) {
            setTracking((com.alsavo.imperium.head.data.model.Tracking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.alsavo.imperium.head.data.local.room.entity.User User) {
        // A null user is accepted; executeBindings then passes a null avatar and a null name to
        // the profile views.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 is the same id that setVariable routes to setUser, so property-change listeners see
        // which variable changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTracking(@Nullable com.alsavo.imperium.head.data.model.Tracking Tracking) {
        this.mTracking = Tracking;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x6 mask in executeBindings, so a tracking change
            // leaves the profile views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. Changes made inside a User or Tracking after it was
        // set reach the views only when its setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a setter that runs during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user
        com.alsavo.imperium.head.data.local.room.entity.User user = mUser;
        // tracking
        com.alsavo.imperium.head.data.model.Tracking tracking = mTracking;
        // user.avatar
        java.lang.String userAvatar = null;
        // tracking.distance
        java.lang.Double trackingDistance = null;
        // user.fullName
        java.lang.String userFullName = null;
        // tracking.endAt
        org.joda.time.DateTime trackingEndAt = null;
        // tracking.avgSpeed
        java.lang.Double trackingAvgSpeed = null;
        // tracking.timeSpent
        int trackingTimeSpent = 0;
        // tracking.startAt
        org.joda.time.DateTime trackingStartAt = null;
        // tracking.tdate
        org.joda.time.DateTime trackingTdate = null;
        // tracking.truncatedAt
        org.joda.time.DateTime trackingTruncatedAt = null;
        // tracking.avgSpeed != null ? tracking.avgSpeed.doubleValue() : (double) 0.0
        double trackingAvgSpeedTrackingAvgSpeedDoubleValueDouble00 = 0.0;
        // tracking.distance != null ? tracking.distance.doubleValue() : (double) 0.0
        double trackingDistanceTrackingDistanceDoubleValueDouble00 = 0.0;

        // Example: after only setUser the flags are 0x1. 0x1 & 0x5 is nonzero here while 0x1 & 0x6
        // is zero, so only the avatar and name are read and rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.fullName
                    userFullName = user.getFullName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null tracking every value keeps its default: null dates, zero time spent
                // and, through ViewDataBinding.safeUnbox, 0.0 for speed and distance.
                if (tracking != null) {
                    // read tracking.distance
                    trackingDistance = tracking.getDistance();
                    // read tracking.endAt
                    trackingEndAt = tracking.getEndAt();
                    // read tracking.avgSpeed
                    trackingAvgSpeed = tracking.getAvgSpeed();
                    // read tracking.timeSpent
                    trackingTimeSpent = tracking.getTimeSpent();
                    // read tracking.startAt
                    trackingStartAt = tracking.getStartAt();
                    // read tracking.tdate
                    trackingTdate = tracking.getTdate();
                    // read tracking.truncatedAt
                    trackingTruncatedAt = tracking.getTruncatedAt();
                }

                // read tracking.avgSpeed != null ? tracking.avgSpeed.doubleValue() : (double) 0.0
                trackingAvgSpeedTrackingAvgSpeedDoubleValueDouble00 = androidx.databinding.ViewDataBinding.safeUnbox(trackingAvgSpeed);
                // read tracking.distance != null ? tracking.distance.doubleValue() : (double) 0.0
                trackingDistanceTrackingDistanceDoubleValueDouble00 = androidx.databinding.ViewDataBinding.safeUnbox(trackingDistance);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both date fields go through setDateText and both times through setTimeText. Speed
            // and distance reach setDoubleText as plain doubles, so a missing value arrives as
            // 0.0.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setDateText(this.dateText, trackingTdate);
            com.alsavo.imperium.head.util.BindingAdaptersKt.setDoubleText(this.speedText, trackingAvgSpeedTrackingAvgSpeedDoubleValueDouble00);
            com.alsavo.imperium.head.util.BindingAdaptersKt.setDoubleText(this.distanceText, trackingDistanceTrackingDistanceDoubleValueDouble00);
            com.alsavo.imperium.head.util.BindingAdaptersKt.setPeriodText(this.periodText, trackingTimeSpent);
            com.alsavo.imperium.head.util.BindingAdaptersKt.setTimeText(this.startTimeText, trackingStartAt);
            com.alsavo.imperium.head.util.BindingAdaptersKt.setTimeText(this.endTimeText, trackingEndAt);
            com.alsavo.imperium.head.util.BindingAdaptersKt.setDateText(this.truncatedDateText, trackingTruncatedAt);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on a user change or a full rebind; a null user passes null to both profile
            // views.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setSrc(this.profileImage, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, userFullName);
        }
    }
    // dirty flags: 0x1 user, 0x2 tracking, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

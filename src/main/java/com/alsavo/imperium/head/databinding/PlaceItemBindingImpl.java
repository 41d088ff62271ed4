/*
 * Fills a place card from a Place and a User. The place supplies the title, address, distance,
 * creation time and visit time, and the user supplies the avatar and full name. The update-time
 * icon is visible only when a visit time exists. Setters record a dirty bit and request a rebind;
 * executeBindings snapshots and clears the bits, reads the objects, and then writes only the view
 * groups whose bits are set. invalidateAll sets bit 0x4, which both groups test, so the first pass
 * after construction fills every bound view.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.data.local.room.entity.Place;
import com.alsavo.imperium.head.data.local.room.entity.User;

public class PlaceItemBindingImpl extends PlaceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views located by id take slots 9 to 14; slots 0 to 8 go to the views cast in the
    // constructor.
    sViewsWithIds.put(R.id.address_image, 9);
    sViewsWithIds.put(R.id.created_at_image, 10);
    sViewsWithIds.put(R.id.llPlaceTaskProgress, 11);
    sViewsWithIds.put(R.id.llLabels, 12);
    sViewsWithIds.put(R.id.guideline2, 13);
    sViewsWithIds.put(R.id.guideline3, 14);
  }

  /**
   * The root card, taken from slot 0.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public PlaceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 15 slots, indices 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private PlaceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast takes the slot that belongs to the matching superclass parameter; for example, the
    // title is slot 1 and the profile image slot 7. A wrong index gives a ClassCastException or
    // binds the wrong view.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[13], (androidx.constraintlayout.widget.Guideline) bindings[14], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[11], (de.hdodenhof.circleimageview.CircleImageView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6]);
    this.addressText.setTag(null);
    this.createdAtText.setTag(null);
    this.distanceText.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.profileImage.setTag(null);
    this.profileText.setTag(null);
    this.titleText.setTag(null);
    this.updatedAtImage.setTag(null);
    this.updatedAtText.setTag(null);
    // Stores this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 passes both the 0x5 and 0x6 tests, so every group is refreshed on the next pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 17 goes to setUser and id 10 to setPlace; any other id returns false.
    if (17 == variableId) {
      setUser((com.alsavo.imperium.head.data.local.room.entity.User) variable);
    }
    else if (10 == variableId) {
      setPlace((com.alsavo.imperium.head.data.local.room.entity.Place) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized(this) {
      // Bit 0x1 selects the user views in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setPlace(@Nullable Place Place) {
    this.mPlace = Place;
    synchronized(this) {
      // Bit 0x2 selects the place views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so setter calls made during the pass are kept for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alsavo.imperium.head.data.local.room.entity.User user = mUser;
    int updatedAtImageVisibilityAddressTextAddressPlaceFlags = 0;
    org.joda.time.DateTime updatedAtTextVisit_created_at = null;
    com.alsavo.imperium.head.data.local.room.entity.Place place = mPlace;
    boolean boolean_visit_created_at = false;
    java.lang.String userAvatar = null;
    java.lang.String userFullName = null;
    java.lang.Integer distanceTextDistance = null;
    org.joda.time.DateTime createdAtTextCreated_at = null;
    java.lang.String addressTextAddress = null;
    java.lang.String titleTextTitle = null;

    // 0x5 is the user bit or the full bit; a null user leaves the avatar and name null.
    if ((dirtyFlags & 0x5L) != 0) {



      if (user != null) {
        // read user.avatar
        userAvatar = user.getAvatar();
        // read user.fullName
        userFullName = user.getFullName();
      }
    }
    // 0x6 is the place bit or the full bit; a null place leaves all place values null.
    if ((dirtyFlags & 0x6L) != 0) {



      if (place != null) {
        // read place.visit_created_at
        updatedAtTextVisit_created_at = place.getVisit_created_at();
        // read place.distance
        distanceTextDistance = place.getDistance();
        // read place.created_at
        createdAtTextCreated_at = place.getCreated_at();
        // read place.title
        titleTextTitle = place.getTitle();
        // read place.address
        addressTextAddress = place.getAddress();
      }
      // read (place.visit_created_at) != null
      boolean_visit_created_at = (updatedAtTextVisit_created_at) != null;
      if((dirtyFlags & 0x6L) != 0) {
        if(boolean_visit_created_at) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


      // read (place.visit_created_at) != null ? View.VISIBLE : View.INVISIBLE
      updatedAtImageVisibilityAddressTextAddressPlaceFlags = ((boolean_visit_created_at) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTextAddress);
      com.alsavo.imperium.head.util.BindingAdaptersKt.setDateTimeText(this.createdAtText, createdAtTextCreated_at);
      // The distance is a boxed Integer that is null when the place is null, and it is passed as
      // is to setDistanceText.
      com.alsavo.imperium.head.util.BindingAdaptersKt.setDistanceText(this.distanceText, distanceTextDistance);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextTitle);
      this.updatedAtImage.setVisibility(updatedAtImageVisibilityAddressTextAddressPlaceFlags);
      // updatedAtText shows the visit time, the same value that decides the icon's visibility.
      com.alsavo.imperium.head.util.BindingAdaptersKt.setDateTimeText(this.updatedAtText, updatedAtTextVisit_created_at);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The avatar string goes to the app's setSrc adapter for the circular image.
      com.alsavo.imperium.head.util.BindingAdaptersKt.setSrc(this.profileImage, userAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, userFullName);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): place
        flag 2 (0x4L): null
    flag mapping end*/
}

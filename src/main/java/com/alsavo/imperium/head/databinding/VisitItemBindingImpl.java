/*
 * Binds one visit row, showing the place title and address, the visit's creation time and the
 * user's avatar and name. Views with binding expressions are found by tag into slots 0 to 5. Views
 * that only have ids go into slots 6 to 11 through sViewsWithIds. The constructor hands both
 * groups, in one array, to the superclass. setUser, setVisit and setPlace each store a value and
 * set their own dirty bit. executeBindings then refreshes only the view groups whose bit, or the
 * full-rebind bit 0x8, is set.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;

public class VisitItemBindingImpl extends VisitItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot, so mapBindings can place it after the six tagged
        // views. These views get references but no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_image, 6);
        sViewsWithIds.put(R.id.created_at_image, 7);
        sViewsWithIds.put(R.id.llPlaceTaskProgress, 8);
        sViewsWithIds.put(R.id.llLabels, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public VisitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the six tagged views (0 to 5) and the six id-only views (6 to 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VisitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 goes to llLabels and slot 8 to llPlaceTaskProgress, following the order of the
        // superclass parameters rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the views found by tag; the id-only views are left as they are.
        this.addressText.setTag(null);
        this.createdAtText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.profileImage.setTag(null);
        this.profileText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and requests a rebind, so all five bound views are filled once
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks, 0x9, 0xa and 0xc, so every view group is
                // refreshed on the next pass.
                mDirtyFlags = 0x8L;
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

    // variable ids: 17 = user, 19 = visit, 10 = place
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 17, 19 and 10 route to the three setters; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (17 == variableId) {
            setUser((com.alsavo.imperium.head.data.local.room.entity.User) variable);
        }
        else if (19 == variableId) {
            setVisit((com.alsavo.imperium.head.data.local.room.entity.Visit) variable);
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
    public void setUser(@Nullable com.alsavo.imperium.head.data.local.room.entity.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setVisit(@Nullable com.alsavo.imperium.head.data.local.room.entity.Visit Visit) {
        this.mVisit = Visit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable com.alsavo.imperium.head.data.local.room.entity.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            // Place has its own bit, 0x4, which is tested only through mask 0xc. Changing the
            // place therefore rewrites the title and address but leaves the profile and date views
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered. Edits made inside a Visit,
        // Place or User show only after its setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked block, so a setter that runs during this
            // pass marks work for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user
        com.alsavo.imperium.head.data.local.room.entity.User user = mUser;
        // visit
        com.alsavo.imperium.head.data.local.room.entity.Visit visit = mVisit;
        // place
        com.alsavo.imperium.head.data.local.room.entity.Place place = mPlace;
        // user.avatar
        java.lang.String userAvatar = null;
        // place.address
        java.lang.String placeAddress = null;
        // user.fullName
        java.lang.String userFullName = null;
        // visit.created_at
        org.joda.time.DateTime visitCreatedAt = null;
        // place.title
        java.lang.String placeTitle = null;

        if ((dirtyFlags & 0x9L) != 0) {
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.fullName
                    userFullName = user.getFullName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null visit leaves visitCreatedAt null, and setDateTimeText then receives null.
                if (visit != null) {
                    // read visit.created_at
                    visitCreatedAt = visit.getCreated_at();
                }
        }
        // Example: setPlace and then setUser before a pass give flags 0x5. 0x5 & 0xc and 0x5 & 0x9
        // are nonzero but 0x5 & 0xa is zero, so the creation time is not rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
                if (place != null) {
                    // read place.address
                    placeAddress = place.getAddress();
                    // read place.title
                    placeTitle = place.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null place passes null title and address straight to the text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, placeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, placeTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the visit bit or a full rebind reaches this adapter call.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setDateTimeText(this.createdAtText, visitCreatedAt);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs on a user change or a full rebind; a null user passes null avatar and name.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setSrc(this.profileImage, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, userFullName);
        }
    }
    // dirty flags: 0x1 user, 0x2 visit, 0x4 place, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

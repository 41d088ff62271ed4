/*
 * Binds a User and an Export onto one card: the export's file name, status and creation time go to
 * three private text views, and the user's avatar and full name go to the inherited profileImage
 * and profileText. Each setter stores its object, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the view group whose bit, or the full-refresh bit 0x4, is set. The constructor ends with
 * invalidateAll so that the first pass fills every bound view.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;

public class PlaceFileItemBindingImpl extends PlaceFileItemBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 6 to 8 of the bindings array; slots 0 to 5 go to the other
        // views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.file_linear, 6);
        sViewsWithIds.put(R.id.place_created_text, 7);
        sViewsWithIds.put(R.id.place_visited_text, 8);
    }
    /**
     * Bound text views with no public field, filled from slots 1 to 3.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PlaceFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into an array of 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlaceFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each slot index must
        // match the superclass parameter it is passed to, or the cast fails or the wrong view is
        // bound.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each bound view carried, once it has been mapped to its slot.
        this.fileCard.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.profileImage.setTag(null);
        this.profileText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which both masks contain: 0x4 & 0x5 = 0x4 and 0x4 &
                // 0x6 = 0x4, so the next pass refreshes the user views and the export views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 17 goes to setUser and 4 to setExport. Any other id returns false
     * and changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setUser((com.alsavo.imperium.head.data.local.room.entity.User) variable);
        }
        else if (4 == variableId) {
            setExport((com.alsavo.imperium.head.data.local.room.entity.Export) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.alsavo.imperium.head.data.local.room.entity.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user views; 17 is the same id that setVariable routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setExport(@Nullable com.alsavo.imperium.head.data.local.room.entity.Export Export) {
        this.mExport = Export;
        synchronized(this) {
            // Bit 0x2 marks the export views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter that runs
        // during this pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsavo.imperium.head.data.local.room.entity.User user = mUser;
        java.lang.String androidExportFile_name = null;
        com.alsavo.imperium.head.data.local.room.entity.Export export = mExport;
        java.lang.String userFullName = null;
        java.lang.String userAvatar = null;
        java.lang.String exportStatus = null;
        org.joda.time.DateTime exportCreated_at = null;

        // 0x5 is the user bit 0x1 or the full bit 0x4. A null user leaves avatar and name null,
        // and those nulls are still written to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.fullName
                    userFullName = user.getFullName();
                }
        }
        // 0x6 is the export bit 0x2 or the full bit 0x4. For example, after only setUser the flags
        // are 0x1, and 0x1 & 0x6 = 0, so the export texts are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {



                if (export != null) {
                    // read export.file_name
                    androidExportFile_name = export.getFile_name();
                    // read export.created_at
                    exportCreated_at = export.getCreated_at();
                    // read export.status
                    exportStatus = export.getStatus();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidExportFile_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, exportStatus);
            // The creation time goes through the app's setDateTimeText adapter rather than plain
            // setText.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setDateTimeText(this.mboundView3, exportCreated_at);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.alsavo.imperium.head.util.BindingAdaptersKt.setSrc(this.profileImage, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, userFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): export
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds one visitor row by copying the current user's avatar and full name into the profile image
 * and text. The constructor finds the card, image and text through their binding tags in a
 * three-slot array, and invalidateAll then sets the full-rebind bit. setUser sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and rewrites both
 * views when either bit is set.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VisitorItemBindingImpl extends VisitorItemBinding  {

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

    public VisitorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 holds the card, 1 the profile image and 2 the profile text; this layout
        // has no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VisitorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.profileImage.setTag(null);
        this.profileText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both views are filled even before a user is set, receiving
        // null values until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the user bit 0x1 it makes up mask 0x3.
                mDirtyFlags = 0x2L;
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

    // variable id 17 = user
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is known; every other id returns false.
        if (17 == variableId) {
            setUser((com.alsavo.imperium.head.data.local.room.entity.User) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside the User after it is set are not observed; setUser must be called
        // again to refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps a setUser that runs concurrently from
            // being lost, since it sets its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user
        com.alsavo.imperium.head.data.local.room.entity.User user = mUser;
        // user.avatar
        java.lang.String userAvatar = null;
        // user.fullName
        java.lang.String userFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null user leaves the avatar and name null, and both are still passed on to the
                // views.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.fullName
                    userFullName = user.getFullName();
                }
        }
        // Both branches test the same mask, 0x3, so the reads and the view updates always run
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.alsavo.imperium.head.util.BindingAdaptersKt.setSrc(this.profileImage, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, userFullName);
        }
    }
    // dirty flags: 0x1 user, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the team_item views in step with two bindable values. setChecked and setTeam each store
 * their value, set a dirty bit under the object's lock and request a rebind, and invalidateAll
 * sets the full-rebind bit. executeBindings snapshots and clears the bits, then updates the title
 * and description when the team bit or full-rebind bit is set, and the check box when the checked
 * bit or full-rebind bit is set.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a team's title and description, and ticks the check box from checked (one-way; a null
 * checked shows unticked). Dirty bits: 0x1 checked, 0x2 team, 0x4 full rebind.
 */
public class TeamItemBindingImpl extends TeamItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills every slot of the four-slot array from binding tags:
        // 0 is the root card, 1 the title, 2 the description and 3 the check box.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TeamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view loses the tag that mapBindings used to find it, and setRootTag then
        // records this binding on the root.
        this.descriptionText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.teamCheck.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so a full rebind refreshes the texts
                // and the check box.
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
        // Id 3 routes to setChecked and id 15 to setTeam; a value of the wrong type for either id
        // throws ClassCastException, and any other id returns false.
        if (3 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setTeam((com.alsavo.imperium.head.data.local.room.entity.Team) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Only the checked bit is added, so the following pass leaves the texts alone unless
            // another bit is pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTeam(@Nullable com.alsavo.imperium.head.data.local.room.entity.Team Team) {
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        // The rebind is only requested here; if several setters run before it happens, their bits
        // are OR-ed together and one pass serves them all.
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
            // Copying and clearing in one locked step means a setter that runs during the rest of
            // this pass keeps its bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
        com.alsavo.imperium.head.data.local.room.entity.Team team = mTeam;
        java.lang.String teamTitle = null;
        java.lang.String teamDescription = null;

        // For example, setTeam alone leaves the flags at 0x2, and 0x2 & 0x5 is 0, so the check box
        // is not set and keeps its current state.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null team leaves both strings null, and they are still passed to setText
                // below.
                if (team != null) {
                    // read team.title
                    teamTitle = team.getTitle();
                    // read team.description
                    teamDescription = team.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, teamDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, teamTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.teamCheck, androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): team
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Binds a Survey's title and description into two TextViews of the survey_item2 card. setSurvey
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2
 * instead. executeBindings snapshots and clears the bits and, when either bit is set, reads the
 * title and description (both null for a null survey) and pushes them to the text views. The
 * constraint container is located by id but not bound in this code.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsavo.imperium.head.R;

public class SurveyItem2BindingImpl extends SurveyItem2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is found by id, and it goes into slot 3 of the four-slot array; slots
        // 0 to 2 are the root card, the title and the description, found through their binding
        // tags.
        sViewsWithIds.put(R.id.constraint_container, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SurveyItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SurveyItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the container, slot 2 the description and slot 1 the title; the casts follow
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.descriptionText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask in executeBindings (0x2 & 0x3 is 2), so a full rebind
                // refreshes both texts just as a new survey does.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but 14 returns false, so the caller learns that this layout has no such variable.
        if (14 == variableId) {
            setSurvey((com.alsavo.imperium.head.data.local.room.entity.Survey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurvey(@Nullable com.alsavo.imperium.head.data.local.room.entity.Survey Survey) {
        this.mSurvey = Survey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views are not touched here; they change when executeBindings runs on the scheduled
        // pass.
        notifyPropertyChanged(14);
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
            // The snapshot and the reset happen under the setter's lock, so a survey set during
            // this pass keeps bit 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String surveyDescription = null;
        com.alsavo.imperium.head.data.local.room.entity.Survey survey = mSurvey;
        java.lang.String surveyTitle = null;

        // Mask 0x3 covers both bits, so any pending change re-reads the survey, and the title and
        // description are fetched together even if only one of them differs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (survey != null) {
                    // read survey.description
                    surveyDescription = survey.getDescription();
                    // read survey.title
                    surveyTitle = survey.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, surveyDescription);
            // For a null survey both strings are null and setText is still called, so the previous
            // survey's text is replaced instead of staying on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, surveyTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): survey
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

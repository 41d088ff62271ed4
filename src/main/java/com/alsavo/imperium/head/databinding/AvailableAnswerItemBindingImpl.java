/*
 * Binds an AvailableAnswer's title into the answer TextView of a list-item layout.
 * setAvailableAnswer stores the answer, sets dirty bit 0x2 and requests a rebind. executeBindings
 * then snapshots and clears the bits under the object lock and writes the title when bit 0x2 or
 * the initial bit 0x4 is set. The view model is only stored. Its field-0 change sets bit 0x1,
 * which lies outside the 0x6 mask, so that bit alone writes no view.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer;

public class AvailableAnswerItemBindingImpl extends AvailableAnswerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by ID rather than by tag get slots 2 to 4 of the bindings array.
        // Slot 0 is the root and slot 1 is tvAnswer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAnswer, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.tvPlaceNumber, 4);
    }

    public AvailableAnswerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into a five-slot array that the private constructor indexes when
        // casting each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AvailableAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, matching the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the view tags that were only needed while the bindings were being mapped.
        this.clLocation.setTag(null);
        this.tvAnswer.setTag(null);
        setRootTag(root);
        // Marks the initial state dirty so the first binding pass writes the title even if no
        // answer has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 already falls inside the only mask that
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including bit 0x1, even though that bit alone leads to no
            // view write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 18 select the two variables. Any other id returns false, so callers can tell
        // the variable was ignored.
        if (2 == variableId) {
            setAvailableAnswer((com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer) variable);
        }
        else if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvailableAnswer(@Nullable AvailableAnswer AvailableAnswer) {
        // The field is written before the dirty bit, so the next executeBindings sees the new
        // answer.
        this.mAvailableAnswer = AvailableAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(2) notifies observers of this binding. requestRebind then
        // schedules executeBindings instead of writing the view at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailViewModel Viewmodel) {
        // Only stores the model: no registration, no dirty bit and no rebind follow.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailViewModel Viewmodel, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String availableAnswerTitle = null;
        com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer availableAnswer = mAvailableAnswer;

        // 0x6 is bit 0x2 (answer) plus bit 0x4 (initial). For example, after invalidateAll the
        // flags are 0x4, and 0x4 & 0x6 is non-zero, so the title is written.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no answer the title stays null, and null is passed to setText.
                if (availableAnswer != null) {
                    // read availableAnswer.title
                    availableAnswerTitle = availableAnswer.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, availableAnswerTitle);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): availableAnswer
        flag 2 (0x4L): null
    flag mapping end*/
}

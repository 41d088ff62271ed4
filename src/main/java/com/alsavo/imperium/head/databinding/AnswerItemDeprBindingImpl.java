/*
 * Concrete binding for answer_item_depr that shows only the answer's title in tvAnswer. setAnswer
 * sets bit 0x2 and requests a rebind, and executeBindings redraws tvAnswer when that bit or the
 * all-views bit 0x4 is set. setViewmodel only stores its value: it sets no bit and requests no
 * rebind. onFieldChange sets bit 0x1 for observable slot 0, the view model's slot. That bit makes
 * hasPendingBindings true but lies outside the 0x6 mask, so it changes no view.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsavo.imperium.head.R;

public class AnswerItemDeprBindingImpl extends AnswerItemDeprBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivAnswer, ivArrow and tvPlaceNumber have no binding expressions; they are placed in
        // slots 2 to 4 by id.
        sViewsWithIds.put(R.id.ivAnswer, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.tvPlaceNumber, 4);
    }

    private long mDirtyFlags = -1L;

    public AnswerItemDeprBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, tvAnswer at 1, and the three id-mapped views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AnswerItemDeprBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field id 0, is reserved for the view model. The root
        // ConstraintLayout doubles as clLocation from slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // These tags only served to locate the bound views during mapping, so they are cleared
        // afterwards.
        this.clLocation.setTag(null);
        this.tvAnswer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full invalidation rewrites tvAnswer.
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
        // Id 1 routes to setAnswer and id 18 to setViewmodel; any other id returns false.
        if (1 == variableId) {
            setAnswer((com.alsavo.imperium.head.data.model.AnswerDeprecated) variable);
        }
        else if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnswer(@Nullable com.alsavo.imperium.head.data.model.AnswerDeprecated Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailViewModel Viewmodel) {
        // Only the field is stored, so assigning a view model does not by itself schedule
        // executeBindings.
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
        // fieldId 0 is data binding's change signal for all properties at once; any other
        // single-property change is ignored and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a setter that runs mid-pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsavo.imperium.head.data.model.AnswerDeprecated answer = mAnswer;
        java.lang.String answerTitle = null;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // A null answer leaves answerTitle null, so tvAnswer is cleared rather than
                // keeping an old title.
                if (answer != null) {
                    // read answer.title
                    answerTitle = answer.getTitle();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, answerTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): answer
        flag 2 (0x4L): null
    flag mapping end*/
}

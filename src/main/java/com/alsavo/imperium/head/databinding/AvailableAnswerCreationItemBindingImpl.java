/*
 * Two-way binds the answer String to titleEdit. executeBindings writes the answer into the
 * EditText when the answer bit 0x2 or the all-views bit 0x4 is set. Only on the all-views bit does
 * it also install a text watcher, whose inverse listener reads the edited text back through
 * setAnswer. The view model is stored but never read, and its change notices set bit 0x1, which is
 * outside both masks.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsavo.imperium.head.R;

public class AvailableAnswerCreationItemBindingImpl extends AvailableAnswerCreationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no expression, so it takes slot 2 after the root (0) and
        // titleEdit (1).
        sViewsWithIds.put(R.id.constraint_container, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit: it reads the EditText's current text and stores it through setAnswer,
        // which marks bit 0x2 and rebinds. The rebind's setText skips text that equals what is
        // shown, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of answer
            //         is answer = newValue
            java.lang.String newString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            java.lang.String oldAnswer = mAnswer;
            setAnswer(newString);
        }
    };

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    private AvailableAnswerCreationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is for the view model; slot 2 is cast to the container and
        // slot 1 to titleEdit.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public AvailableAnswerCreationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, 0 to 2, from the tagged and id-mapped views under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x6 and 0x4 masks, so a full invalidation both sets the
                // text and attaches the watcher.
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
        // Id 1 routes to setAnswer and id 18 to setViewmodel; other ids return false.
        if (1 == variableId) {
            setAnswer((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnswer(@Nullable java.lang.String Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel Viewmodel) {
        // Only stores the field: no bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel Viewmodel, int fieldId) {
        // fieldId 0 is the change signal for all properties; other fields return false and mark
        // nothing.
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
            // The snapshot and clear happen under one lock, so an edit that calls setAnswer during
            // the pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String answer = mAnswer;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is pushed when the answer changed (0x2) or on full invalidation (0x4). For
            // example, after setAnswer alone the flags are 0x2, so only this block runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, answer);
        }
        // Tested against the all-views bit only, so the watcher is attached on a full
        // invalidation, such as the constructor's, and not again on every answer change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The before, on and after callbacks are null; only the inverse listener is hooked, so
            // edits flow back into mAnswer.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): answer
        flag 2 (0x4L): null
    flag mapping end*/
}

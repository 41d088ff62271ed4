/*
 * Concrete binding for answer_creation_item with two-way binding of checked. setChecked pushes the
 * value onto labelCheck, and the inverse listener reads labelCheck.isChecked() back into
 * setChecked when the box changes. Each source has its own dirty flag: 0x1 for availableAnswer,
 * 0x2 for checked and 0x4 for a full invalidation. executeBindings redoes only the parts those
 * flags reach: the text on 0x1 or 0x4, the ticked state on 0x2 or 0x4, and the listener only on
 * 0x4.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnswerCreationItemBindingImpl extends AnswerCreationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id; the root LinearLayout and the CheckBox are found through their
        // binding tags, filling the 2 slots given to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener labelCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // A tap calls setChecked, which marks 0x2 and rebinds; the rebind pushes the same value
        // back to the box, and CompoundButtonBindingAdapter.setChecked leaves a box that already
        // has that state alone, so the two directions do not loop.
        @Override
        public void onChange() {
            // Inverse of checked
            //         is setChecked((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = labelCheck.isChecked();
            // localize variables for thread safety
            // checked
            java.lang.Boolean checked = mChecked;


            // The primitive from isChecked is boxed, so after any toggle mChecked holds a non-null
            // value.
            setChecked(((java.lang.Boolean) (callbackArg_0)));
        }
    };

    public AnswerCreationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AnswerCreationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // The binding tags on both views are cleared once they are mapped.
        this.labelCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass because every mask tested in executeBindings
                // (0x5, 0x6 and 0x4) includes it.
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
        // 2 is BR.availableAnswer and 3 is BR.checked; any other id returns false.
        if (2 == variableId) {
            setAvailableAnswer((com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer) variable);
        }
        else if (3 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailableAnswer(@Nullable com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer AvailableAnswer) {
        this.mAvailableAnswer = AvailableAnswer;
        synchronized(this) {
            // Marks only the bit that mask 0x5 tests, so only the label text is redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Marks only the bit in mask 0x6, so the ticked state is pushed but the listener is
            // not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer availableAnswer = mAvailableAnswer;
        java.lang.String availableAnswerTitle = null;
        java.lang.Boolean checked = mChecked;
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null answer leaves the title null, and the label is then cleared.
                if (availableAnswer != null) {
                    // read availableAnswer.title
                    availableAnswerTitle = availableAnswer.getTitle();
                }
        }
        // safeUnbox turns a null checked into false, so a null variable unticks the box.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.labelCheck, androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        // Attached only on a full invalidation; the null listener argument means any
        // checked-change listener set on labelCheck elsewhere is replaced by one that just
        // triggers the inverse binding.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.labelCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, labelCheckandroidCheckedAttrChanged);
        }
        // Example: after setAvailableAnswer alone the flags are 0x1; 0x1 & 0x5 is nonzero and 0x1
        // & 0x6 is zero, so only the text is set and the ticked state is untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCheck, availableAnswerTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availableAnswer
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Two-way binding for a label row. The Label's title and color drive the CheckBox text and the row
 * background, and the checked flag drives the CheckBox in both directions. Setters mark bit 0x1 or
 * 0x2 and schedule a rebind, and executeBindings applies only the groups whose bits are set. On a
 * full rebind (bit 0x4) it also installs an inverse listener that pushes user toggles back through
 * setChecked.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LabelItemBindingImpl extends LabelItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener labelCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The round trip ends because CompoundButtonBindingAdapter.setChecked changes the box only
        // when its state differs, so the rebind started by setChecked does not change the box
        // again.
        @Override
        public void onChange() {
            // Inverse of checked
            //         androidx.databinding.ViewDataBinding.safeUnbox(checked)
            boolean callbackArg_0 = labelCheck.isChecked();
            // checked is a plain variable, so the new state goes straight back through setChecked
            setChecked(((java.lang.Boolean) (callbackArg_0)));
        }
    };

    public LabelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the LinearLayout root at 0 and the CheckBox at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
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
                // Only bit 0x4 is set, but it also matches masks 0x5 and 0x6, so the first pass
                // applies text, color, checked state and listeners.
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

    // variable ids: 7 = label, 3 = checked
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setLabel((com.alsavo.imperium.head.data.model.Label) variable);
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
    public void setLabel(@Nullable com.alsavo.imperium.head.data.model.Label Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // Called both by outside callers and by the inverse listener; either way it stores the
        // value and schedules a pass.
        this.mChecked = Checked;
        synchronized(this) {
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
            // Snapshot and clear under the lock, so toggles that arrive mid-bind leave their bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // label.color
        java.lang.String labelColor = null;
        // checked
        java.lang.Boolean checked = mChecked;
        // label
        com.alsavo.imperium.head.data.model.Label label = mLabel;
        // androidx.databinding.ViewDataBinding.safeUnbox(checked)
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
        // label.title
        java.lang.String labelTitle = null;

        // A null label leaves title and color null, so the CheckBox text is cleared and
        // setBackgroundColor receives null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (label != null) {
                    // read label.color
                    labelColor = label.getColor();
                    // read label.title
                    labelTitle = label.getTitle();
                }
        }
        // safeUnbox maps a null checked value to false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.labelCheck, androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCheck, labelTitle);
            // The color string goes to the row's LinearLayout, not to the CheckBox.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setBackgroundColor(this.mboundView0, labelColor);
        }
        // Listeners are set only when the full-rebind bit is present, so later label or checked
        // changes do not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.labelCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, labelCheckandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Concrete binding for add_photo_item that turns a tap on the root CardView into a call to
 * onTakePhoto on the listener held in viewmodel. The constructor creates one generated
 * OnClickListener with source id 1, which routes clicks back to _internalCallbackOnClick.
 * executeBindings attaches that listener only when the full-invalidation flag 0x2 is set. The
 * listener is fetched from mViewmodel at click time, so swapping the variable needs no view
 * update, even though setViewmodel still marks 0x1, notifies id 18 and requests a rebind.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AddPhotoItemBindingImpl extends AddPhotoItemBinding implements com.alsavo.imperium.head.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so only the root card is mapped, which is why mapBindings is given a
        // count of 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AddPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AddPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2, the flag that makes the next executeBindings set the click listener on
                // the card.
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

    // variable id 18 = viewmodel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is BR.viewmodel; other ids return false.
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.base.adapter.AddPhotoAdapter.OnPhotosAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.base.adapter.AddPhotoAdapter.OnPhotosAdapterListener Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x1 is set here, but executeBindings acts only on 0x2, so a new listener causes
            // no work on the card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // Flags are taken and cleared under the lock; for example after setViewmodel alone
            // they are 0x1, and 0x1 & 0x2 is zero, so the listener is not set again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.alsavo.imperium.head.ui.base.adapter.AddPhotoAdapter.OnPhotosAdapterListener viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // With no listener set, a tap is ignored instead of failing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onTakePhoto();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

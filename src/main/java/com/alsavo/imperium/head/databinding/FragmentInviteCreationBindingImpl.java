/*
 * Two-way binds an InviteCreationViewModel to the invite form. Email text flows both ways,
 * submitEnabled2 both enables the save button and sets whether it is clickable, dataLoading drives
 * the refresh indicator, and a click calls submit. Bits 0x1 to 0x8 in mDirtyFlags mark the four
 * observed sources, and 0x10 marks a full rebind. executeBindings reads and re-registers the dirty
 * sources and then writes the views. User edits return through emailEditandroidTextAttrChanged
 * into the email LiveData, and clicks pass through mCallback14 to _internalCallbackOnClick.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.BR;

public class FragmentInviteCreationBindingImpl extends FragmentInviteCreationBinding implements com.alsavo.imperium.head.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. All three come from mapBindings slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * A single listener instance is built in the constructor and reused on every pass. Its source
     * id, 1, reaches _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentInviteCreationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentInviteCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed sources (ids 0 to 3), while the bindings array holds only the
        // three views.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[1]
                , (android.widget.Button) bindings[2]
                , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
        );
        this.emailEdit.setTag(null);
        this.saveBtn.setTag(null);
        this.swipeRefreshLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 1);
        // The field initializers for mDirtyFlags and emailEditandroidTextAttrChanged run right
        // after super returns, so both exist before this first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in every group mask and is also tested alone, for setup that should
            // happen only on a full rebind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.invite.creation.InviteCreationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.invite.creation.InviteCreationViewModel Viewmodel) {
        // Slot 2 follows the viewmodel itself. Its bit 0x4 is in the 0x15, 0x16 and 0x1c masks but
        // not in the lone 0x10 check, so a new viewmodel does not reinstall the text watcher.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewmodelSubmitEnabled2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewmodel((com.alsavo.imperium.head.ui.invite.creation.InviteCreationViewModel) object, fieldId);
            case 3:
                return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelSubmitEnabled2(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelSubmitEnabled2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.invite.creation.InviteCreationViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;
        java.lang.String viewmodelEmailGetValue = null;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        boolean viewmodelSubmitEnabled2GetValueViewModelSubmitEnabled2BoxingSafeUnboxViewmodelSubmitEnabled2GetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSubmitEnabled2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;
        java.lang.Boolean viewmodelSubmitEnabled2GetValue = null;
        com.alsavo.imperium.head.ui.invite.creation.InviteCreationViewModel viewmodel = mViewmodel;

        // 0x1f covers bits 0 to 4. Every later mask lies inside it, so nothing is read or written
        // when it is clear.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.email
                    viewmodelEmail = viewmodel.getEmail();
                }
                // Runs even with a null source, so slot 0 follows the current viewmodel's email
                // and stops observing an older one.
                updateLiveDataRegistration(0, viewmodelEmail);


                if (viewmodelEmail != null) {
                    // read viewmodel.email.getValue()
                    viewmodelEmailGetValue = viewmodelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.submitEnabled2
                    viewmodelSubmitEnabled2 = viewmodel.getSubmitEnabled2();
                }
                updateLiveDataRegistration(1, viewmodelSubmitEnabled2);


                if (viewmodelSubmitEnabled2 != null) {
                    // read viewmodel.submitEnabled2.getValue()
                    viewmodelSubmitEnabled2GetValue = viewmodelSubmitEnabled2.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.submitEnabled2.getValue())
                viewmodelSubmitEnabled2GetValueViewModelSubmitEnabled2BoxingSafeUnboxViewmodelSubmitEnabled2GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSubmitEnabled2GetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.dataLoading
                    viewmodelDataLoading = viewmodel.getDataLoading();
                }
                updateLiveDataRegistration(3, viewmodelDataLoading);


                if (viewmodelDataLoading != null) {
                    // read viewmodel.dataLoading.getValue()
                    viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                }
            }
        }
        // This runs again after each user edit, because the edit is written into email and marks
        // bit 0x1.
        if ((dirtyFlags & 0x15L) != 0) {

            // The library adapter skips the write when the text is unchanged, so echoing the
            // user's own edit back does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewmodelEmailGetValue);
        }
        // Only a full rebind reaches here, as in the constructor or invalidateAll. The watcher
        // that feeds email edits back to the viewmodel is installed then and kept.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditandroidTextAttrChanged);
            com.alsavo.imperium.head.util.BindingAdaptersKt.setCanScrollUp(this.swipeRefreshLayout2, false);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.saveBtn.setEnabled(viewmodelSubmitEnabled2GetValueViewModelSubmitEnabled2BoxingSafeUnboxViewmodelSubmitEnabled2GetValue);
            // The same flag sets the button's clickable state together with its listener, so a
            // false or null submitEnabled2 gives a button that neither looks enabled nor reacts.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.saveBtn, mCallback14, viewmodelSubmitEnabled2GetValueViewModelSubmitEnabled2BoxingSafeUnboxViewmodelSubmitEnabled2GetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null dataLoading value is passed to the adapter as is.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // inviteCreationViewModel != null
        boolean inviteCreationViewModelJavaLangObjectNull = false;
        // inviteCreationViewModel
        com.alsavo.imperium.head.ui.invite.creation.InviteCreationViewModel inviteCreationViewModel = mViewmodel;

        // mViewmodel is read once into a local, so the check and the call use the same object.
        // With no viewmodel set, the click does nothing. sourceId is not consulted because this
        // binding has one callback.
        inviteCreationViewModelJavaLangObjectNull = (inviteCreationViewModel) != (null);
        if (inviteCreationViewModelJavaLangObjectNull) {


            inviteCreationViewModel.submit();
        }
    }
    /**
     * Fires when the email text changes. It reads the field's current text and writes it into the
     * viewmodel's email. That write marks bit 0x1, and the following pass pushes the same text
     * back into the field.
     */
    private androidx.databinding.InverseBindingListener emailEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email.getValue()
            //         is viewmodel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // viewmodel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // inviteCreationViewModel
            com.alsavo.imperium.head.ui.invite.creation.InviteCreationViewModel inviteCreationViewModel = mViewmodel;
            // inviteCreationViewModel.email != null
            boolean inviteCreationViewModelEmailJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (inviteCreationViewModel) != (null);
            // Does nothing when there is no viewmodel or it has no email LiveData, so edits made
            // then are not stored anywhere.
            if (viewmodelJavaLangObjectNull) {


                viewmodelEmail = inviteCreationViewModel.getEmail();

                inviteCreationViewModelEmailJavaLangObjectNull = (viewmodelEmail) != (null);
                if (inviteCreationViewModelEmailJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which is where the
                    // text watcher calls this.
                    viewmodelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.email
        flag 1 (0x2L): viewmodel.submitEnabled2
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): viewmodel.dataLoading
    flag mapping end*/
    //end
}

/*
 * Binds ProfileViewModel two ways to the profile form: a full-name field, an email field, a save
 * button and a refresh container. Values flow into the views through executeBindings, driven by
 * bits in mDirtyFlags that the view model slot and four LiveData slots set when they change. Edits
 * flow back through the two InverseBindingListeners, which write the typed text into the matching
 * MutableLiveData. Clicking save calls the view model's submit through a numbered click callback.
 * The button is enabled and clickable only while submitEnabled2 holds true, and dataLoading drives
 * the refresh spinner.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.alsavo.imperium.head.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * mboundView1 (full name) and mboundView2 (email) have no field in the base class, so they are
     * kept here for binding and for the inverse listeners to read.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the full-name field's text changes and copies that text into
        // viewmodel.fullName. Nothing is stored when there is no view model or its fullName is
        // null, so edits made before setViewmodel are dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.fullName.getValue()
            //         is viewmodel.fullName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewmodel
            com.alsavo.imperium.head.ui.auth.profile.ProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.fullName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFullName = null;
            // viewmodel.fullName != null
            boolean viewmodelFullNameJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelFullName = viewmodel.getFullName();

                viewmodelFullNameJavaLangObjectNull = (viewmodelFullName) != (null);
                if (viewmodelFullNameJavaLangObjectNull) {




                    viewmodelFullName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the full-name handler, but reads mboundView2 and writes viewmodel.email.
        @Override
        public void onChange() {
            // Inverse of viewmodel.email.getValue()
            //         is viewmodel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewmodel
            com.alsavo.imperium.head.ui.auth.profile.ProfileViewModel viewmodel = mViewmodel;
            // viewmodel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;
            // viewmodel.email != null
            boolean viewmodelEmailJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEmail = viewmodel.getEmail();

                viewmodelEmailJavaLangObjectNull = (viewmodelEmail) != (null);
                if (viewmodelEmailJavaLangObjectNull) {




                    viewmodelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 fullName, 0x2 email, 0x4 submitEnabled2, 0x8 view model, 0x10 dataLoading, 0x20
     * full refresh. Starting at -1 marks everything pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 tagged views: [0] the root refresh layout, [1] the full-name
        // field, [2] the email field and [3] the save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed slots, ids 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
            );
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.saveBtn.setTag(null);
        this.swipeRefreshLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 1);
        // The click callback is created just before this. It must exist before the first pass
        // hands it to saveBtn, and it passes id 1 back as sourceId on each click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings. It is also the only bit
                // guarding the text watchers and setCanScrollUp, so those are installed only on a
                // full refresh.
                mDirtyFlags = 0x20L;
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
        // 18 is the variable id for viewmodel. Any other id is ignored and reported with false.
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.auth.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.auth.profile.ProfileViewModel Viewmodel) {
        // Slot 3 observes the view model object. Bit 0x8 is part of all four value masks, so a new
        // view model re-reads every LiveData but does not reinstall the text watchers.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Routes a change from observed slot localFieldId to that slot's handler. A true result asks
     * for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSubmitEnabled2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.alsavo.imperium.head.ui.auth.profile.ProfileViewModel) object, fieldId);
            case 4 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFullName, int fieldId) {
        // Only fieldId 0 sets this handler's bit. The handlers below follow the same rule with
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubmitEnabled2(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelSubmitEnabled2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.auth.profile.ProfileViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass, such
        // as a text edit written back to the view model, set fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFullName = null;
        java.lang.String viewmodelFullNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;
        java.lang.String viewmodelEmailGetValue = null;
        java.lang.Boolean viewmodelSubmitEnabled2GetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelSubmitEnabled2GetValue = false;
        com.alsavo.imperium.head.ui.auth.profile.ProfileViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSubmitEnabled2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;

        // Example: a submitEnabled2 change alone leaves 0x4. Only 0x2c matches it, since 0x29,
        // 0x2a and 0x38 do not, so only the save button is refreshed.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.fullName
                        viewmodelFullName = viewmodel.getFullName();
                    }
                    updateLiveDataRegistration(0, viewmodelFullName);


                    if (viewmodelFullName != null) {
                        // read viewmodel.fullName.getValue()
                        viewmodelFullNameGetValue = viewmodelFullName.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewmodelEmail);


                    if (viewmodelEmail != null) {
                        // read viewmodel.email.getValue()
                        viewmodelEmailGetValue = viewmodelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.submitEnabled2
                        viewmodelSubmitEnabled2 = viewmodel.getSubmitEnabled2();
                    }
                    updateLiveDataRegistration(2, viewmodelSubmitEnabled2);


                    // A missing view model, a null LiveData or a null value unboxes to false,
                    // which disables the save button.
                    if (viewmodelSubmitEnabled2 != null) {
                        // read viewmodel.submitEnabled2.getValue()
                        viewmodelSubmitEnabled2GetValue = viewmodelSubmitEnabled2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.submitEnabled2.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelSubmitEnabled2GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSubmitEnabled2GetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.dataLoading
                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }
                    updateLiveDataRegistration(4, viewmodelDataLoading);


                    if (viewmodelDataLoading != null) {
                        // read viewmodel.dataLoading.getValue()
                        viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                    }
            }
        }
        // The full-name value may be null when it is passed to setText.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelFullNameGetValue);
        }
        // This block runs only after invalidateAll. It installs the watchers that feed the inverse
        // listeners and the fixed canScrollUp false, not on ordinary value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            com.alsavo.imperium.head.util.BindingAdaptersKt.setCanScrollUp(this.swipeRefreshLayout2, false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelEmailGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Enabled state and clickability follow the same unboxed flag. setOnClick attaches
            // mCallback15 and sets clickable to that flag.
            this.saveBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelSubmitEnabled2GetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.saveBtn, mCallback15, androidxDatabindingViewDataBindingSafeUnboxViewmodelSubmitEnabled2GetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The loading value stays boxed and may be null when it reaches setRefreshing.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.alsavo.imperium.head.ui.auth.profile.ProfileViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback15 is the only callback. The view model is read
        // at click time, and a click with no view model does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.submit();
        }
    }
}

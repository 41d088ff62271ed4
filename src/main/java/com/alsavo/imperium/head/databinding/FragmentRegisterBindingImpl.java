/*
 * Keeps the registration form's four EditText fields in two-way sync with RegisterViewModel
 * LiveData. It also drives the register button's enabled state and the refresh spinner. Changes
 * come in through setViewmodel and the onChange handlers, which OR bits into mDirtyFlags under the
 * lock and request a rebind. executeBindings later takes the mask, re-reads only the LiveData
 * whose bits are set, and then writes only the matching views. Text the user types flows back the
 * other way through four inverse listeners, which push each edit straight into the matching
 * MutableLiveData.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the registration form: two-way text for name, login, password and passwordConfirmation,
 * the register button's enabled state from registerEnabled (RegisterFragment sets its click
 * listener), and the refresh spinner. Dirty bits: viewmodel 0x1, name 0x2, login 0x4, password
 * 0x8, passwordConfirmation 0x10, registerEnabled 0x20, dataLoading 0x40, full rebind 0x80.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    /**
     * These null tables tell mapBindings there are no included layouts and no extra views to
     * collect by id alone, so all six views are found through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.name.getValue()
            //         is viewmodel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewmodel.name != null
            boolean viewmodelNameJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelName = null;
            // viewmodel
            com.alsavo.imperium.head.ui.auth.register.RegisterViewModel viewmodel = mViewmodel;



            // Before setViewmodel has run, or when getName returns null, the typed text is dropped
            // instead of throwing.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelName = viewmodel.getName();

                viewmodelNameJavaLangObjectNull = (viewmodelName) != (null);
                if (viewmodelNameJavaLangObjectNull) {




                    viewmodelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same shape as the name handler: it feeds loginEdit's text into viewmodel.login and drops the
     * edit when the viewmodel or its login LiveData is null.
     */
    private androidx.databinding.InverseBindingListener loginEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.login.getValue()
            //         is viewmodel.login.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEdit);
            // localize variables for thread safety
            // viewmodel.login != null
            boolean viewmodelLoginJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.login
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLogin = null;
            // viewmodel
            com.alsavo.imperium.head.ui.auth.register.RegisterViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLogin = viewmodel.getLogin();

                viewmodelLoginJavaLangObjectNull = (viewmodelLogin) != (null);
                if (viewmodelLoginJavaLangObjectNull) {




                    viewmodelLogin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds passwordEdit's text into viewmodel.password; the resulting LiveData change comes back
     * as bit 0x8.
     */
    private androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.getValue()
            //         is viewmodel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassword = null;
            // viewmodel
            com.alsavo.imperium.head.ui.auth.register.RegisterViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPassword = viewmodel.getPassword();

                viewmodelPasswordJavaLangObjectNull = (viewmodelPassword) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {




                    viewmodelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds passwordConfirmationEdit's text into viewmodel.passwordConfirmation; the resulting
     * change comes back as bit 0x10.
     */
    private androidx.databinding.InverseBindingListener passwordConfirmationEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.passwordConfirmation.getValue()
            //         is viewmodel.passwordConfirmation.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordConfirmationEdit);
            // localize variables for thread safety
            // viewmodel.passwordConfirmation != null
            boolean viewmodelPasswordConfirmationJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.passwordConfirmation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPasswordConfirmation = null;
            // viewmodel
            com.alsavo.imperium.head.ui.auth.register.RegisterViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPasswordConfirmation = viewmodel.getPasswordConfirmation();

                viewmodelPasswordConfirmationJavaLangObjectNull = (viewmodelPasswordConfirmation) != (null);
                if (viewmodelPasswordConfirmationJavaLangObjectNull) {




                    viewmodelPasswordConfirmation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings scans the root view for tagged views and returns them in a six-slot array
     * indexed by tag number, which the private constructor then unpacks.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 7 observed local fields: slot 0 for the viewmodel and slots 1 to 6 for its
        // LiveData, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
            );
        // The layout tags were needed only to locate the views, so they are cleared; setRootTag
        // then stores this binding on the root view so it can be looked up from that view.
        this.loginEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.passwordConfirmationEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.registerBtn.setTag(null);
        this.swipeRefreshLayout2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass reads every LiveData and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because every mask tested in
                // executeBindings (0x83, 0x85, 0x89, 0x91, 0xa1, 0xc1, 0x80) contains 0x80, so
                // this bit alone refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is checked, because the layout has no included child
        // bindings to ask.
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
        // 18 is the id that setViewmodel also notifies. Any other id returns false, which tells
        // the caller this layout has no such variable.
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.auth.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.auth.register.RegisterViewModel Viewmodel) {
        // Registering on local id 0 drops the observer on the previous viewmodel and observes the
        // new one. Bit 0x1 then makes every LiveData branch in executeBindings fetch again from
        // the new instance, since every one of their masks includes 0x1.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewmodel variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // is the viewmodel; 1 to 6 are name, login, password, passwordConfirmation,
        // registerEnabled and dataLoading. Returning true asks for a rebind, while an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.alsavo.imperium.head.ui.auth.register.RegisterViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelLogin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelPasswordConfirmation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelRegisterEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.auth.register.RegisterViewModel Viewmodel, int fieldId) {
        // fieldId 0 means the whole object changed; any specific property id is ignored, because
        // no single viewmodel property is bound here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLogin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPasswordConfirmation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPasswordConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new registerEnabled value sets 0x20, which the 0xa1 mask picks up to re-read the flag and
     * update the button.
     */
    private boolean onChangeViewmodelRegisterEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelRegisterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new dataLoading value sets 0x40, which the 0xc1 mask picks up to update the refresh
     * spinner.
     */
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewmodel is read once so that every branch of this pass works from the same
        // instance.
        com.alsavo.imperium.head.ui.auth.register.RegisterViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelName = null;
        java.lang.String viewmodelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLogin = null;
        java.lang.String viewmodelLoginGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassword = null;
        java.lang.String viewmodelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPasswordConfirmation = null;
        java.lang.String viewmodelPasswordConfirmationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelRegisterEnabled = null;
        java.lang.Boolean viewmodelRegisterEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelRegisterEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;

        // Each inner mask joins one LiveData bit with 0x1 (new viewmodel) and 0x80 (full rebind).
        // Example: after the user types a name only 0x2 is set; 0x2 & 0x83 is nonzero, while 0x85,
        // 0x89, 0x91, 0xa1 and 0xc1 each give zero, so only the name branch runs.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelName = viewmodel.getName();
                    }
                    // Registration runs even when viewmodelName is null, which drops the observer
                    // on any earlier LiveData. The value read below then stays null, and setText
                    // receives null.
                    updateLiveDataRegistration(1, viewmodelName);


                    if (viewmodelName != null) {
                        // read viewmodel.name.getValue()
                        viewmodelNameGetValue = viewmodelName.getValue();
                    }
            }

            // Same pattern for login on bit 0x4 and local field 2.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.login
                        viewmodelLogin = viewmodel.getLogin();
                    }
                    updateLiveDataRegistration(2, viewmodelLogin);


                    if (viewmodelLogin != null) {
                        // read viewmodel.login.getValue()
                        viewmodelLoginGetValue = viewmodelLogin.getValue();
                    }
            }

            // Same pattern for password on bit 0x8 and local field 3.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewmodelPassword);


                    if (viewmodelPassword != null) {
                        // read viewmodel.password.getValue()
                        viewmodelPasswordGetValue = viewmodelPassword.getValue();
                    }
            }

            // Same pattern for passwordConfirmation on bit 0x10 and local field 4.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.passwordConfirmation
                        viewmodelPasswordConfirmation = viewmodel.getPasswordConfirmation();
                    }
                    updateLiveDataRegistration(4, viewmodelPasswordConfirmation);


                    if (viewmodelPasswordConfirmation != null) {
                        // read viewmodel.passwordConfirmation.getValue()
                        viewmodelPasswordConfirmationGetValue = viewmodelPasswordConfirmation.getValue();
                    }
            }

            // safeUnbox turns a null Boolean into false, whether there is no viewmodel, no
            // LiveData or no value yet, so the button stays disabled until registerEnabled holds
            // true.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.registerEnabled
                        viewmodelRegisterEnabled = viewmodel.getRegisterEnabled();
                    }
                    updateLiveDataRegistration(5, viewmodelRegisterEnabled);


                    if (viewmodelRegisterEnabled != null) {
                        // read viewmodel.registerEnabled.getValue()
                        viewmodelRegisterEnabledGetValue = viewmodelRegisterEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.registerEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelRegisterEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRegisterEnabledGetValue);
            }
            // dataLoading's value is passed on as a Boolean that may be null, unlike
            // registerEnabled, which is unboxed.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dataLoading
                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }
                    updateLiveDataRegistration(6, viewmodelDataLoading);


                    if (viewmodelDataLoading != null) {
                        // read viewmodel.dataLoading.getValue()
                        viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            // All view writes come after all reads. The library's setText skips the write when the
            // text already matches, so echoing the user's own typing back does not reset the field
            // or fire the inverse listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewmodelNameGetValue);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEdit, viewmodelLoginGetValue);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewmodelPasswordGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirmationEdit, viewmodelPasswordConfirmationGetValue);
        }
        // The watchers are installed only on a full rebind. A new viewmodel does not reinstall
        // them, because each inverse listener reads mViewmodel at the moment it is called.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirmationEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmationEditandroidTextAttrChanged);
            // This scroll setting is a fixed value, not driven by the viewmodel, so it too is
            // applied only on a full rebind.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setCanScrollUp(this.swipeRefreshLayout2, false);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Receives the unboxed flag computed in the 0xa1 branch, so it is false whenever
            // registerEnabled is null.
            this.registerBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelRegisterEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.name
        flag 2 (0x4L): viewmodel.login
        flag 3 (0x8L): viewmodel.password
        flag 4 (0x10L): viewmodel.passwordConfirmation
        flag 5 (0x20L): viewmodel.registerEnabled
        flag 6 (0x40L): viewmodel.dataLoading
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}

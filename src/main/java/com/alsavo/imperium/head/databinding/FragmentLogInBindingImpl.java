/*
 * Binds a login screen's two text fields, login button, profile text and SwipeRefreshLayout2 to a
 * LogInViewModel. When an observed LiveData or the view model changes, a bit is set in
 * mDirtyFlags, and a rebind is requested. executeBindings then takes and clears those bits,
 * re-reads only the affected values and pushes them into the views. Text typed into the fields
 * flows back through two inverse listeners into the view model's login and password LiveData.
 * Clicks go through two OnClickListener callbacks, with source ids 1 and 2, into
 * _internalCallbackOnClick. mDirtyFlags is only read or written inside synchronized(this).
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2;

public class FragmentLogInBindingImpl extends FragmentLogInBinding implements com.alsavo.imperium.head.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null because the layout has no included layouts and no extra id-only views,
     * so mapBindings finds exactly the five bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Source id 1 is attached to profileText and routes to openRegister. mCallback10 above uses
     * source id 2, is attached to loginBtn and routes to logIn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etLoginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever etLogin's text changes and copies the current text into viewmodel.login.
        // If the view model or its login LiveData is null, the edit is silently dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.login.toString()
            //         is viewmodel.login.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLogin);
            // localize variables for thread safety
            // viewmodel.login != null
            boolean viewmodelLoginJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.login
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLogin = null;
            // viewmodel
            com.alsavo.imperium.head.ui.auth.login.LogInViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLogin = viewmodel.getLogin();

                viewmodelLoginJavaLangObjectNull = (viewmodelLogin) != (null);
                if (viewmodelLoginJavaLangObjectNull) {




                    // Setting the value fires onChangeViewmodelLogin, which marks flag 0x4, so the
                    // next pass writes the same text back into etLogin.
                    viewmodelLogin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the login listener for etPassword. It writes into viewmodel.password and drops
        // the edit when either the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.toString()
            //         is viewmodel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;
            // viewmodel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.alsavo.imperium.head.ui.auth.login.LogInViewModel viewmodel = mViewmodel;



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
    public FragmentLogInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for the 5 bound views and returns them in an array. Its indices 0
        // to 4 must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLogInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, ids 0 to 4, used by updateRegistration and
        // updateLiveDataRegistration. It matches the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (SwipeRefreshLayout2) bindings[0]
            );
        // Clears the layout tags that were used to locate each view, now that the fields hold
        // direct references.
        this.etLogin.setTag(null);
        this.etPassword.setTag(null);
        this.loginBtn.setTag(null);
        this.profileText.setTag(null);
        this.swipeRefreshLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 1);
        // Forces a full first bind: flag 0x20 makes every block in executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because every block mask in executeBindings
                // includes 0x20 (0x29, 0x2a, 0x2c, 0x38, 0x20). Setting 0x20 therefore already
                // selects everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The field starts as all ones, so this reports
            // true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for viewmodel. Any other id returns false and changes nothing.
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.auth.login.LogInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.auth.login.LogInViewModel Viewmodel) {
        // Observes the new view model in slot 3, replacing whatever object was registered there
        // before. Later changes to it arrive in onChangeViewmodel.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 appears in every LiveData block mask (0x29, 0x2a, 0x2c, 0x38), so swapping
            // the view model re-reads all four LiveData values.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the viewmodel property (id 18) changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration, and each case sets the flag bit
        // with the same index. For example, slot 4 (dataLoading) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLogInEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelLogin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.alsavo.imperium.head.ui.auth.login.LogInViewModel) object, fieldId);
            case 4 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLogInEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelLogInEnabled, int fieldId) {
        // Only fieldId 0, a whole-object change, counts. Any other id returns false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPassword, int fieldId) {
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
    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.auth.login.LogInViewModel Viewmodel, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelLogInEnabled = null;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;
        java.lang.String viewmodelLoginGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassword = null;
        boolean viewmodelLogInEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLogin = null;
        com.alsavo.imperium.head.ui.auth.login.LogInViewModel viewmodel = mViewmodel;

        // 0x3f covers bits 0 to 5, so values are read whenever anything at all is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is logInEnabled (0x1), viewmodel (0x8) and full rebind (0x20). If only the
            // password changed, dirtyFlags is 0x2, and only the 0x2a block below matches.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.logInEnabled
                        viewmodelLogInEnabled = viewmodel.getLogInEnabled();
                    }
                // This call runs even when the LiveData is null, so a null view model stops
                // observing the old LiveData in slot 0.
                updateLiveDataRegistration(0, viewmodelLogInEnabled);


                if (viewmodelLogInEnabled != null) {
                    // read viewmodel.logInEnabled.getValue()
                    viewmodelLogInEnabledGetValue = ViewDataBinding.safeUnbox(viewmodelLogInEnabled.getValue());
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.getPassword();
                    }
                updateLiveDataRegistration(1, viewmodelPassword);


                if (viewmodelPassword != null) {
                    // read viewmodel.password.getValue()
                    viewmodelPasswordGetValue = viewmodelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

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
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dataLoading
                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }
                updateLiveDataRegistration(4, viewmodelDataLoading);


                // If the view model or dataLoading is missing, the Boolean stays null and is
                // passed on unchanged.
                if (viewmodelDataLoading != null) {
                    // read viewmodel.dataLoading.getValue()
                    viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLogin, viewmodelLoginGetValue);
        }
        // Only a full rebind sets 0x20. The text watchers, the profile click listener and
        // canScrollUp never depend on view model data, so they are attached once.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.profileText.setOnClickListener(mCallback9);
            com.alsavo.imperium.head.util.BindingAdaptersKt.setCanScrollUp(this.swipeRefreshLayout2, false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewmodelPasswordGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.loginBtn.setEnabled(viewmodelLogInEnabledGetValue);
            // The same boolean both enables the button and is passed to setOnClick as its
            // clickable flag, along with mCallback10.
            ViewBindingAdapter.setOnClick(this.loginBtn, mCallback10, viewmodelLogInEnabledGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.alsavo.imperium.head.ui.auth.login.LogInViewModel viewmodel = mViewmodel;


        // sourceId is the id passed to each OnClickListener in the constructor: 1 calls
        // openRegister and 2 calls logIn. Any other id does nothing, and a null view model makes
        // both cases no-ops.
        switch(sourceId) {
            case 1: {
                // viewmodel.openRegister()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.openRegister()
                    viewmodel.openRegister();
                }
                break;
            }
            case 2: {
                // viewmodel.logIn()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.logIn()
                    viewmodel.logIn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.logInEnabled
        flag 1 (0x2L): viewmodel.password
        flag 2 (0x4L): viewmodel.login
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): viewmodel.dataLoading
        flag 5 (0x20L): null
    flag mapping end*/
}

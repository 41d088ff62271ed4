/*
 * Implements the survey creation binding by keeping a set of dirty bits, one for each observed
 * value, and writing view model values into the views when executeBindings runs. The title and
 * description are bound both ways. Edits in titleEdit and descriptionEdit go back through the
 * inverse listeners into the view model's MutableLiveData, and changes in that LiveData set dirty
 * bits that rewrite the text. setViewmodel and the onChange handlers set bits and request a
 * rebind. executeBindings then clears the bits under the lock, re-reads and re-registers each
 * LiveData whose group is dirty, and updates only the matching views. A click on saveBtn calls
 * submit on the current view model.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSurveyCreationBindingImpl extends FragmentSurveyCreationBinding implements com.alsavo.imperium.head.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id table are used, so every view this binding touches is found by
     * its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when descriptionEdit's text changes, once the watcher has been installed in the
        // first binding pass. It copies the current text into viewmodel.description. If the view
        // model or its LiveData is null, the edit is simply not stored. mViewmodel is copied into
        // a local so that one call always uses a single view model.
        @Override
        public void onChange() {
            // Inverse of viewmodel.description
            //         is viewmodel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEdit);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDescription = null;
            // viewmodel
            com.alsavo.imperium.head.ui.survey.creation.SurveyCreationViewModel viewmodel = mViewmodel;
            // viewmodel.description != null
            boolean viewmodelDescriptionJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelDescription = viewmodel.getDescription();

                viewmodelDescriptionJavaLangObjectNull = (viewmodelDescription) != (null);
                if (viewmodelDescriptionJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, where text watchers
                    // fire. The new value sets dirty bit 0x2, and the next pass writes the same
                    // text back. TextViewBindingAdapter.setText skips text that has not changed,
                    // so this does not loop.
                    viewmodelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener titleEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the description listener for titleEdit: it copies the text into
        // viewmodel.title, and it drops the text when the view model or the title LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.title
            //         is viewmodel.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
            // viewmodel.title != null
            boolean viewmodelTitleJavaLangObjectNull = false;
            // viewmodel
            com.alsavo.imperium.head.ui.survey.creation.SurveyCreationViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelTitle = viewmodel.getTitle();

                viewmodelTitleJavaLangObjectNull = (viewmodelTitle) != (null);
                if (viewmodelTitleJavaLangObjectNull) {




                    viewmodelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and collects four views into an array. Index 0 is
     * swipeRefreshLayout2, 1 is titleEdit, 2 is descriptionEdit and 3 is saveBtn.
     */
    public FragmentSurveyCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching the localFieldId values 0 to 4 used by the registration
        // calls and by onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
            , (android.widget.EditText) bindings[1]
            );
        // Binding tags have served their purpose once the views are mapped, so they are cleared.
        this.descriptionEdit.setTag(null);
        this.saveBtn.setTag(null);
        this.swipeRefreshLayout2.setTag(null);
        this.titleEdit.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass, which both fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is fine here. Bit 0x20 is part of every group mask
                // (0x29, 0x2a, 0x2c, 0x38), so it alone re-reads all values, and it is the only
                // bit that installs the watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, means a pass is
            // still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: id of the "viewmodel" variable
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.survey.creation.SurveyCreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.survey.creation.SurveyCreationViewModel Viewmodel) {
        // Slot 3 observes the view model itself. Registering the new one also drops the observer
        // on the previous view model.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is part of all four group masks, so a new view model causes every LiveData
            // to be re-read and re-registered against it.
            mDirtyFlags |= 0x8L;
        }
        // Lets listeners on this binding know that the viewmodel property changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration time. Any unknown slot returns
        // false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSubmitEnabled2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.alsavo.imperium.head.ui.survey.creation.SurveyCreationViewModel) object, fieldId);
            case 4 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        // Only a change reported with fieldId 0 marks the title bit. Any other fieldId returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDescription, int fieldId) {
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
    /**
     * fieldId 0 means the whole view model changed, so bit 0x8 forces every group to be re-read.
     */
    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.survey.creation.SurveyCreationViewModel Viewmodel, int fieldId) {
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
        // The bits are copied and zeroed under the lock. A change that arrives while this pass
        // runs sets fresh bits and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDescription = null;
        java.lang.String viewmodelDescriptionGetValue = null;
        boolean viewmodelSubmitEnabled2GetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSubmitEnabled2 = null;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        // The view model is read once so that the whole pass uses the same instance.
        com.alsavo.imperium.head.ui.survey.creation.SurveyCreationViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;

        // 0x3f covers bits 0 to 5, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is the title bit 0x1, the view model bit 0x8 and the setup bit 0x20. For
            // example, when only the description changed, dirtyFlags is 0x2: 0x2 & 0x29 is 0, so
            // the title is skipped, while 0x2 & 0x2a is not 0.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    // Registering happens even when viewmodelTitle is null. That removes the
                    // observer from the LiveData previously held in slot 0.
                    updateLiveDataRegistration(0, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescription = viewmodel.getDescription();
                    }
                    updateLiveDataRegistration(1, viewmodelDescription);


                    if (viewmodelDescription != null) {
                        // read viewmodel.description.getValue()
                        viewmodelDescriptionGetValue = viewmodelDescription.getValue();
                    }
            }
            // 0x2c is the submitEnabled2 bit 0x4 with the view model and setup bits.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.submitEnabled2
                        viewmodelSubmitEnabled2 = viewmodel.getSubmitEnabled2();
                    }
                    updateLiveDataRegistration(2, viewmodelSubmitEnabled2);


                    if (viewmodelSubmitEnabled2 != null) {
                        // read viewmodel.submitEnabled2.getValue()
                        viewmodelSubmitEnabled2GetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSubmitEnabled2.getValue());
                    }
            }
            // 0x38 is the dataLoading bit 0x10 with the view model and setup bits.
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
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, viewmodelDescriptionGetValue);
        }
        // Only the setup bit reaches this block. Watchers and setCanScrollUp(false) are applied on
        // passes that follow invalidateAll, and are not applied again on ordinary value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionEditandroidTextAttrChanged);
            com.alsavo.imperium.head.util.BindingAdaptersKt.setCanScrollUp(this.swipeRefreshLayout2, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.saveBtn.setEnabled(viewmodelSubmitEnabled2GetValueJavaLangBooleanFalse);
            // The enabled value is also passed as the clickable flag, so a disabled button is not
            // clickable either.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.saveBtn, mCallback1, viewmodelSubmitEnabled2GetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Like the description, the title text is set only when its group mask matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewmodelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.alsavo.imperium.head.ui.survey.creation.SurveyCreationViewModel viewmodel = mViewmodel;



        // sourceId is not checked because only callback id 1 exists here. A click while no view
        // model is bound does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.description
        flag 2 (0x4L): viewmodel.submitEnabled2
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): viewmodel.dataLoading
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Shows the start and end dates of FileCreationViewModel and passes submit-button taps to the
 * model. setViewmodel registers the model in slot 2 and sets bit 0x4. executeBindings reads
 * startAt and endAt and re-registers them in slots 1 and 0, so their later changes set bits 0x2
 * and 0x1 through onFieldChange. It then formats both values into the texts with setDateText. The
 * click listener is attached on a pass whose bits include the initial 0x8, and each tap reads
 * whichever model is current at that moment.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;

/**
 * Implements the callback listener so submit-button taps arrive in _internalCallbackOnClick with
 * source id 1.
 */
public class FragmentFileCreationBindingImpl extends FragmentFileCreationBinding implements com.alsavo.imperium.head.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The radio group and its three buttons are found by ID in slots 4 to 7. Tagged views take
        // slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.places_radio, 5);
        sViewsWithIds.put(R.id.collected_statistic_radio, 6);
        sViewsWithIds.put(R.id.grouped_collected_statistic_radio, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFileCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: [0] the NestedScrollView root, [1] startAtText, [2] endAtText, [3]
        // submitBtn, and [4] to [7] the radio views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFileCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots cover endAt, startAt and the view model, in that slot order.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.endAtText.setTag(null);
        // The root is held here only, because the abstract class exposes no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.startAtText.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is built, so the first binding pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside the masks 0xd, 0xe and 0x8, so the first pass writes both
                // dates and attaches the listener.
                mDirtyFlags = 0x8L;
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
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.file.creation.FileCreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.file.creation.FileCreationViewModel Viewmodel) {
        // Moves the slot-2 listener from the previous model to the new one before the field
        // changes.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id, 18, that setVariable accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot to its dirty bit: slot 0 to 0x1 (endAt), slot 1 to 0x2 (startAt) and slot
        // 2 to 0x4 (viewmodel).
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEndAt((androidx.lifecycle.MutableLiveData<org.joda.time.DateTime>) object, fieldId);
            case 1 :
                return onChangeViewmodelStartAt((androidx.lifecycle.MutableLiveData<org.joda.time.DateTime>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.alsavo.imperium.head.ui.file.creation.FileCreationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEndAt(androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> ViewmodelEndAt, int fieldId) {
        // Only fieldId 0 sets the bit. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartAt(androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> ViewmodelStartAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.file.creation.FileCreationViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock lets a change during this pass trigger the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> viewmodelEndAt = null;
        org.joda.time.DateTime viewmodelStartAtGetValue = null;
        androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> viewmodelStartAt = null;
        org.joda.time.DateTime viewmodelEndAtGetValue = null;
        com.alsavo.imperium.head.ui.file.creation.FileCreationViewModel viewmodel = mViewmodel;

        // 0xf covers all four bits. When none of them is set, neither date is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is endAt 0x1, viewmodel 0x4 and initial 0x8. For example, if only startAt
            // changed, the flags are 0x2: 0x2 & 0xd is 0, so endAt is skipped, while 0x2 & 0xe is
            // 2, so startAt is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.endAt
                        viewmodelEndAt = viewmodel.getEndAt();
                    }
                    // Runs even for a null LiveData, so a slot-0 registration left from a previous
                    // model is replaced or dropped.
                    updateLiveDataRegistration(0, viewmodelEndAt);


                    if (viewmodelEndAt != null) {
                        // read viewmodel.endAt.getValue()
                        viewmodelEndAtGetValue = viewmodelEndAt.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.startAt
                        viewmodelStartAt = viewmodel.getStartAt();
                    }
                    // Slot 1 makes each later startAt value set bit 0x2.
                    updateLiveDataRegistration(1, viewmodelStartAt);


                    if (viewmodelStartAt != null) {
                        // read viewmodel.startAt.getValue()
                        viewmodelStartAtGetValue = viewmodelStartAt.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // setDateText receives null when the model, the LiveData or its value is missing.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setDateText(this.endAtText, viewmodelEndAtGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.alsavo.imperium.head.util.BindingAdaptersKt.setDateText(this.startAtText, viewmodelStartAtGetValue);
        }
        // The listener depends on no model value, so only the initial bit attaches it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.alsavo.imperium.head.ui.file.creation.FileCreationViewModel viewmodel = mViewmodel;



        // The model is read once into a local variable. A tap with no model set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.endAt
        flag 1 (0x2L): viewmodel.startAt
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Implements the survey list binding with the same dirty-bit scheme: setViewmodel and LiveData
 * changes set bits and request a rebind, and executeBindings applies only the groups whose bits
 * are set. viewmodel.data supplies a paged list of SurveyJoin that goes to dataList through
 * setSurveyJoinList. viewmodel.dataIsEmpty switches between dataList and noDataText so that
 * exactly one of them is visible. viewmodel.dataLoading drives the refresh indicator. The fab is
 * mapped into the binding, but no value is bound to it in this class.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsavo.imperium.head.R;

public class FragmentSurveyListBindingImpl extends FragmentSurveyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The fab is found by its id rather than a tag, and lands at index 3 of the mapped views.
        // The other three views come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fab, 3);
    }

    public FragmentSurveyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four mapped views: index 0 is swipeRefreshLayout2, 1 is dataList, 2 is noDataText and 3
        // is fab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is dataIsEmpty, 1 is data, 2 is the view model and 3 is
        // dataLoading.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
            );
        // Only the tag-mapped views have their tags cleared. The fab, found by id, is left as is.
        this.dataList.setTag(null);
        this.noDataText.setTag(null);
        this.swipeRefreshLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every group mask (0x15, 0x16, 0x1c). Setting only this bit
                // therefore refreshes all three groups, and it has no separate setup block here.
                mDirtyFlags = 0x10L;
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
        // 18: id of the "viewmodel" variable
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.survey.SurveyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.survey.SurveyListViewModel Viewmodel) {
        // Slot 2 watches the view model itself. Replacing the view model drops the observer on the
        // old one, and bit 0x4 makes every group re-read.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot is cast to the type it was registered with. Any unknown slot returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelData((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.SurveyJoin>>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.alsavo.imperium.head.ui.survey.SurveyListViewModel) object, fieldId);
            case 3 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataIsEmpty, int fieldId) {
        // Only fieldId 0 marks the bit. Any other value returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelData(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.SurveyJoin>> ViewmodelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.survey.SurveyListViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes that arrive during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelDataIsEmptyGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataIsEmpty = null;
        int viewmodelDataIsEmptyGetValueViewVISIBLEViewGONE = 0;
        androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.SurveyJoin> viewmodelDataListValue = null;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.SurveyJoin>> viewmodelData = null;
        java.lang.Boolean viewmodelDataLoadingGet = null;
        com.alsavo.imperium.head.ui.survey.SurveyListViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        boolean viewmodelDataIsEmptyGetValue = false;

        // 0x1f covers bits 0 to 4. No reads happen when none of them are set.
        if ((dirtyFlags & 0x1fL) != 0) {



            // 0x15 is the dataIsEmpty bit 0x1, the view model bit 0x4 and the setup bit 0x10.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dataIsEmpty
                        viewmodelDataIsEmpty = viewmodel.getDataIsEmpty();
                    }
                    updateLiveDataRegistration(0, viewmodelDataIsEmpty);


                    // safeUnbox turns a null value into false. Without a view model the list is
                    // shown and the empty text is hidden.
                    if (viewmodelDataIsEmpty != null) {
                        // read viewmodel.dataIsEmpty.getValue()
                        viewmodelDataIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataIsEmpty.getValue());
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewmodelDataIsEmptyGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.dataIsEmpty.getValue() ? View.GONE : View.VISIBLE
                    viewmodelDataIsEmptyGetValueViewGONEViewVISIBLE = ((viewmodelDataIsEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.dataIsEmpty.getValue() ? View.VISIBLE : View.GONE
                    viewmodelDataIsEmptyGetValueViewVISIBLEViewGONE = ((viewmodelDataIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 is the data bit 0x2 with the view model and setup bits.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.data
                        viewmodelData = viewmodel.getData();
                    }
                    // Registering null when there is no LiveData removes the observer from the
                    // previous one in slot 1.
                    updateLiveDataRegistration(1, viewmodelData);


                    if (viewmodelData != null) {
                        // read viewmodel.data.getValue()
                        viewmodelDataListValue = viewmodelData.getValue();
                    }
            }
            // 0x1c is the dataLoading bit 0x8 with the view model and setup bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dataLoading
                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }
                    updateLiveDataRegistration(3, viewmodelDataLoading);


                    if (viewmodelDataLoading != null) {
                        // read viewmodel.dataLoading.getValue()
                        viewmodelDataLoadingGet = viewmodelDataLoading.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.dataList.setVisibility(viewmodelDataIsEmptyGetValueViewGONEViewVISIBLE);
            this.noDataText.setVisibility(viewmodelDataIsEmptyGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The paged list can be null here when the view model or its LiveData is missing, and
            // it is passed to setSurveyJoinList as is.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setSurveyJoinList(this.dataList, viewmodelDataListValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Boolean is passed unboxed or null, exactly as read from dataLoading.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.dataIsEmpty
        flag 1 (0x2L): viewmodel.data
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): viewmodel.dataLoading
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of viewmodel.dataIsEmpty.getValue()
    flag mapping end*/
}

/*
 * Keeps the answer-list screen in step with three LiveData values of AnswerListViewModel:
 * dataIsEmpty drives visibility, data drives the list pages, and dataLoading drives the refresh
 * spinner. setViewmodel registers the model in slot 2 and sets bit 0x4. executeBindings then reads
 * the three LiveData values and re-registers them in slots 0, 1 and 3, so their later changes
 * reach onFieldChange. After that it writes only the views whose mask bits are dirty. Every change
 * sets its bit under the object lock, and because each pass starts by taking and clearing the
 * bits, a change made during a pass schedules another.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAnswerListBindingImpl extends FragmentAnswerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by ID alone; all three are located through their layout tags.
        sViewsWithIds = null;
    }

    public FragmentAnswerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the views: [0] the SwipeRefreshLayout2 root, [1] the RecyclerView and
        // [2] the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots match the four observed objects dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
            );
        this.dataList.setTag(null);
        this.noDataText.setTag(null);
        this.swipeRefreshLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside each of the masks 0x15, 0x16 and 0x1c, so the first pass
                // writes all three views.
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
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.answer.list.AnswerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.answer.list.AnswerListViewModel Viewmodel) {
        // Moves the slot-2 listener to the new model before the field is stored, so the old
        // model's changes stop marking bit 0x4.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id, 18, that setVariable accepts for this variable.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot to its dirty bit: slot 0 to 0x1 (dataIsEmpty), slot 1 to 0x2 (data), slot
        // 2 to 0x4 (viewmodel) and slot 3 to 0x8 (dataLoading).
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelData((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.AnswerJoin>>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.alsavo.imperium.head.ui.answer.list.AnswerListViewModel) object, fieldId);
            case 3 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataIsEmpty, int fieldId) {
        // Only fieldId 0 sets the bit. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelData(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.AnswerJoin>> ViewmodelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.answer.list.AnswerListViewModel Viewmodel, int fieldId) {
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
        // The bits are taken and cleared atomically, so changes that arrive while the views are
        // written are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        int viewmodelDataIsEmptyValueViewGONEViewVISIBLE = 0;
        androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.AnswerJoin> viewmodelDataGetValue = null;
        boolean booleanViewmodelDataIsEmptyValue = false;
        com.alsavo.imperium.head.ui.answer.list.AnswerListViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelDataIsEmptyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataIsEmpty = null;
        int viewmodelDataIsEmptyValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.AnswerJoin>> viewmodelData = null;

        // 0x1f covers bits 0x1 to 0x10. When none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is dataIsEmpty 0x1, viewmodel 0x4 and initial 0x10 together, so either a new
            // model or a new empty flag recomputes both visibilities.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dataIsEmpty
                        viewmodelDataIsEmpty = viewmodel.getDataIsEmpty();
                    }
                    // Runs even when the LiveData is null, so a registration left in slot 0 from
                    // an earlier model is replaced or dropped.
                    updateLiveDataRegistration(0, viewmodelDataIsEmpty);


                    if (viewmodelDataIsEmpty != null) {
                        // read viewmodel.dataIsEmpty.getValue()
                        viewmodelDataIsEmptyValue = viewmodelDataIsEmpty.getValue();
                    }


                    // read safeUnbox(viewmodel.dataIsEmpty.getValue())
                    booleanViewmodelDataIsEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataIsEmptyValue);
                if((dirtyFlags & 0x15L) != 0) {
                    if(booleanViewmodelDataIsEmptyValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.dataIsEmpty.getValue() ? View.GONE : View.VISIBLE
                    viewmodelDataIsEmptyValueViewGONEViewVISIBLE = ((booleanViewmodelDataIsEmptyValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.dataIsEmpty.getValue() ? View.VISIBLE : View.GONE
                    viewmodelDataIsEmptyValueViewVISIBLEViewGONE = ((booleanViewmodelDataIsEmptyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 is data 0x2, viewmodel 0x4 and initial 0x10. A change to dataIsEmpty alone
            // leaves the page list untouched.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.data
                        viewmodelData = viewmodel.getData();
                    }
                    // Slot 1 makes each new PagedList value set bit 0x2 and trigger another pass.
                    updateLiveDataRegistration(1, viewmodelData);


                    if (viewmodelData != null) {
                        // read viewmodel.data.getValue()
                        viewmodelDataGetValue = viewmodelData.getValue();
                    }
            }
            // 0x1c is viewmodel 0x4, dataLoading 0x8 and initial 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dataLoading
                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }
                    // Slot 3 ties later loading-state changes to bit 0x8.
                    updateLiveDataRegistration(3, viewmodelDataLoading);


                    if (viewmodelDataLoading != null) {
                        // read viewmodel.dataLoading.getValue()
                        viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // The two visibilities are always opposite. A true flag gives list GONE and text
            // VISIBLE. A false or null flag, which safeUnbox turns into false, gives list VISIBLE
            // and text GONE.
            this.dataList.setVisibility(viewmodelDataIsEmptyValueViewGONEViewVISIBLE);
            this.noDataText.setVisibility(viewmodelDataIsEmptyValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Passes the current PagedList to the adapter. The value is null when there is no
            // model, no LiveData or no value yet.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setAnswerJoinPagerList(this.dataList, viewmodelDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The Boolean is passed unboxed-free, so the adapter receives null when there is no
            // loading value.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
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
        flag 5 (0x20L), flag 7 (0x80L): viewmodel.dataIsEmpty.getValue() is false
        flag 6 (0x40L), flag 8 (0x100L): viewmodel.dataIsEmpty.getValue() is true
    flag mapping end*/
}

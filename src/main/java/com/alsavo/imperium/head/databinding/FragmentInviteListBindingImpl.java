/*
 * Binds an InviteListViewModel to the invite list fragment by watching the view model and three of
 * its LiveData fields, each in its own local field slot. A change to any of them marks that slot's
 * dirty flag through onFieldChange, and the base class then requests a rebind. executeBindings
 * copies and clears the flags under the lock, then recomputes only the expressions whose mask
 * includes a changed source or the full-invalidation flag 0x10. Each LiveData field is registered
 * again whenever it is read, so after setViewmodel the observers follow the new instance's fields
 * instead of the old ones.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsavo.imperium.head.R;

/**
 * Shows either dataList or noDataText according to dataIsEmpty, feeds the paged invites into
 * dataList and drives the refresh spinner from dataLoading.
 */
public class FragmentInviteListBindingImpl extends FragmentInviteListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fab needs an entry; the list, the empty text and the root refresh layout are
        // found through their binding tags, filling 4 slots with the root at 0.
        sViewsWithIds.put(R.id.fab, 3);
    }

    public FragmentInviteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInviteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: slots 0, 1 and 3 hold the dataIsEmpty, data and dataLoading LiveData and
        // slot 2 holds the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
            );
        // Binding tags on the bound views are cleared once they are mapped.
        this.dataList.setTag(null);
        this.noDataText.setTag(null);
        this.swipeRefreshLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x15, 0x16 and 0x1c), so a
                // full invalidation refreshes visibility, list contents and the spinner.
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
            setViewmodel((com.alsavo.imperium.head.ui.invite.list.InviteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.invite.list.InviteListViewModel Viewmodel) {
        // The view model is observed in slot 2; onChangeViewmodel acts only on a whole-object
        // change, field id 0, which marks 0x4 and so reruns every expression that reads through
        // it.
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
        // localFieldId is the slot given at registration; returning true makes the base class
        // request a rebind, and returning false for an unknown slot or field id leaves the views
        // as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelData((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.InviteJoin>>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.alsavo.imperium.head.ui.invite.list.InviteListViewModel) object, fieldId);
            case 3 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataIsEmpty, int fieldId) {
        // LiveData changes arrive with field id 0, so each posted dataIsEmpty value sets 0x1; the
        // other handlers below do the same for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelData(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.InviteJoin>> ViewmodelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.invite.list.InviteListViewModel Viewmodel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelDataIsEmptyGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataIsEmpty = null;
        int viewmodelDataIsEmptyGetValueViewVISIBLEViewGONE = 0;
        androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.InviteJoin> viewmodelDataListValue = null;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.InviteJoin>> viewmodelData = null;
        java.lang.Boolean viewmodelDataLoadingGet = null;
        com.alsavo.imperium.head.ui.invite.list.InviteListViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
        boolean viewmodelDataIsEmptyGetValue = false;

        // 0x1f is the four source bits plus full invalidation; with none of them set, nothing is
        // read and every view update below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {



            // Mask 0x15 is dataIsEmpty (0x1), the view model (0x4) and full invalidation (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dataIsEmpty
                        viewmodelDataIsEmpty = viewmodel.getDataIsEmpty();
                    }
                    // Registering again here moves the observer to whatever LiveData the current
                    // view model returns; with a null view model the null argument drops the old
                    // observer.
                    updateLiveDataRegistration(0, viewmodelDataIsEmpty);


                    // A null LiveData or a null value counts as not empty, since safeUnbox yields
                    // false, so the list is shown and the empty text hidden.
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
            // Mask 0x16 is data (0x2), the view model (0x4) and full invalidation.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.data
                        viewmodelData = viewmodel.getData();
                    }
                    updateLiveDataRegistration(1, viewmodelData);


                    // When the view model, its data or the current value is null,
                    // setInviteJoinPagedListAdapter receives null.
                    if (viewmodelData != null) {
                        // read viewmodel.data.getValue()
                        viewmodelDataListValue = viewmodelData.getValue();
                    }
            }
            // Mask 0x1c is the view model (0x4), dataLoading (0x8) and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dataLoading
                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }
                    updateLiveDataRegistration(3, viewmodelDataLoading);


                    // The value stays boxed, so setRefreshing may receive null before dataLoading
                    // has a value.
                    if (viewmodelDataLoading != null) {
                        // read viewmodel.dataLoading.getValue()
                        viewmodelDataLoadingGet = viewmodelDataLoading.getValue();
                    }
            }
        }
        // Example: dataIsEmpty posts true, so the flags are 0x1; 0x1 & 0x15 is nonzero, making
        // dataList GONE and noDataText VISIBLE, while 0x1 & 0x16 and 0x1 & 0x1c are zero, so the
        // list and spinner are left alone.
        if ((dirtyFlags & 0x15L) != 0) {

            this.dataList.setVisibility(viewmodelDataIsEmptyGetValueViewGONEViewVISIBLE);
            this.noDataText.setVisibility(viewmodelDataIsEmptyGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs only when data, the view model or everything changed, so toggling the empty
            // state alone does not resubmit the list.
            com.alsavo.imperium.head.ui.base.util.BindingAdaptersKt.setInviteJoinPagedListAdapter(this.dataList, viewmodelDataListValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on dataLoading, view model or full changes, so the spinner tracks the current
            // view model's loading state.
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

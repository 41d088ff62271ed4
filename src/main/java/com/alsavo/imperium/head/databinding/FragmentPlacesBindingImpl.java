/*
 * Binds a PlaceListViewModel to the places layout: a list, an empty-state text and a
 * pull-to-refresh container. The view model and three of its LiveData values each own a bit in
 * mDirtyFlags. setViewmodel and the change handlers set bits and request a rebind. executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed. Emptiness
 * decides which of the list or the text is visible, the paged data goes to the list, and the
 * loading flag drives the refresh spinner.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPlacesBindingImpl extends FragmentPlacesBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no views looked up by
     * id alone, so mapBindings finds views only through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending work as bits: 0x1 dataIsEmpty, 0x2 data, 0x4 view model, 0x8 dataLoading, 0x10 full
     * refresh. Starting at -1 sets every bit, so hasPendingBindings reports true until the
     * constructor's invalidateAll narrows this to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentPlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 3 views indexed by binding tag,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots, ids 0 to 3, which must match the ids used by the
        // registration calls and onFieldChange. bindings[0] is the root refresh layout, [1] the
        // list and [2] the empty-state text.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
            );
        // The tags that located the views are cleared once the views are held in fields.
        this.dataList.setTag(null);
        this.noDataText.setTag(null);
        this.swipeRefreshLayout2.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 is part of every mask tested in executeBindings,
                // so this single bit forces all views to be rebound.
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
        // 18 is the variable id for viewmodel. Any other id is ignored and reported with false.
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.place.list.PlaceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.place.list.PlaceListViewModel Viewmodel) {
        // Slot 2 observes the view model object itself, and passing null drops the earlier
        // observation.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new view model re-reads and re-registers all
            // three LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Routes a change from observed slot localFieldId to that slot's handler. A true result means
     * the change was recorded and a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelData((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.PlaceJoin>>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.alsavo.imperium.head.ui.place.list.PlaceListViewModel) object, fieldId);
            case 3 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataIsEmpty, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Other ids return false and
        // leave the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelData(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.PlaceJoin>> ViewmodelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.place.list.PlaceListViewModel Viewmodel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataIsEmpty = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelDataIsEmptyViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelDataIsEmptyViewVISIBLEViewGONE = 0;
        androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.PlaceJoin> androidxDatabindingViewDataBindingSafeUnboxViewmodelDataValue = null;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.PlaceJoin>> viewmodelData = null;
        java.lang.Boolean viewmodelDataIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDataIsEmpty = null;
        boolean viewmodelDataIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDataIsEmpty1 = false;
        com.alsavo.imperium.head.ui.place.list.PlaceListViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;

        // Example: a dataLoading change alone leaves 0x8. That matches 0x1c but neither 0x15 nor
        // 0x16, so only setRefreshing runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.dataIsEmpty
                        viewmodelDataIsEmpty = viewmodel.getDataIsEmpty();
                    }
                    // Registering on each pass keeps slot 0 tied to whatever LiveData the current
                    // view model returns, or to null when there is no view model.
                    updateLiveDataRegistration(0, viewmodelDataIsEmpty);


                    // A missing view model, a null LiveData or a null value all reach safeUnbox as
                    // null and give false, which shows the list and hides noDataText.
                    if (viewmodelDataIsEmpty != null) {
                        // read viewmodel.dataIsEmpty.getValue()
                        viewmodelDataIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDataIsEmpty = viewmodelDataIsEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.dataIsEmpty.getValue())
                    viewmodelDataIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDataIsEmpty1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDataIsEmpty);
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewmodelDataIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDataIsEmpty1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.dataIsEmpty.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDataIsEmptyViewGONEViewVISIBLE = viewmodelDataIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDataIsEmpty1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.dataIsEmpty.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDataIsEmptyViewVISIBLEViewGONE = viewmodelDataIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDataIsEmpty1 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The paged list is handed on unchanged, possibly null, to setPlaceJoinList1.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.data
                        viewmodelData = viewmodel.getData();
                    }
                    updateLiveDataRegistration(1, viewmodelData);


                    if (viewmodelData != null) {
                        // read viewmodel.data.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelDataValue = viewmodelData.getValue();
                    }
            }
            // The loading value stays boxed and may be null when it reaches setRefreshing.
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
        // The two visibilities are opposites, so exactly one of the list and the empty-state text
        // is shown.
        if ((dirtyFlags & 0x15L) != 0) {

                this.dataList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelDataIsEmptyViewVISIBLEViewGONE);
                this.noDataText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelDataIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.alsavo.imperium.head.util.BindingAdaptersKt.setPlaceJoinList1(this.dataList, androidxDatabindingViewDataBindingSafeUnboxViewmodelDataValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
        }
    }
}

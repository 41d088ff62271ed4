/*
 * Binds a HomeViewModel's LiveData to the home screen: a managers list, a visits list, the
 * empty-state text for each, and the refresh state of the swipe layout. Each observed source owns
 * one bit in mDirtyFlags. setViewmodel and the per-source change handlers set those bits, then
 * request a rebind. executeBindings takes and clears the bits under the lock, re-reads and
 * re-registers only the sources whose bits are set, and then writes their values into the views.
 * Bit 0x40 is the full-rebind bit set by invalidateAll, and every group mask includes both it and
 * the viewmodel bit 0x10.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.BR;
import com.alsavo.imperium.head.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the chart view is found by id. It lands in slot 5 of the bindings array, which the
        // private constructor casts to ColumnChartView, and no binding expression ever writes to
        // it.
        sViewsWithIds.put(R.id.statistics_column_chart_view, 5);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x40. Bits: 0x1
     * visitJoinList, 0x2 userJoinList, 0x4 userJoinListIsEmpty, 0x8 visitJoinListIsEmpty, 0x10
     * viewmodel, 0x20 dataLoading, 0x40 full rebind. It is only read or written inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // mapBindings fills a six-slot array (indexes 0 to 5) from the view tree under root, and
        // the private constructor casts those slots to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here is the count of observed local fields (ids 0 to 5 in onFieldChange), not the
        // view count. Slot 0, the root, is the SwipeRefreshLayout2.
        super(bindingComponent, root, 6
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (lecho.lib.hellocharts.view.ColumnChartView) bindings[5]
                , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // The tags of the mapped views are cleared once the views are found. The chart in slot 5
        // was located by id, so it is left alone.
        this.managersList.setTag(null);
        this.noManagersText.setTag(null);
        this.noVisitedObjectsText.setTag(null);
        this.swipeRefreshLayout2.setTag(null);
        this.visitsList.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any viewmodel is set. With a null viewmodel, both lists
        // receive null, both IsEmpty values unbox to false, so each list is VISIBLE and each empty
        // text is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR, since 0x40 is in every group mask and already covers
            // any bits that were pending.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, because the layout includes no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the variable id this binding answers to, and the same id setViewmodel notifies
        // with. Any other id returns false. An object of the wrong type throws ClassCastException
        // at the cast.
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.home.HomeViewModel Viewmodel) {
        // Moves the observer for local field 4 onto the new viewmodel before the field is
        // replaced, so case 4 of onFieldChange tracks whichever viewmodel is current.
        updateRegistration(4, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // 0x10 sits in every group mask, so swapping the viewmodel re-reads and re-registers
            // all five LiveData sources on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. A
        // true result tells the base class to schedule a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelVisitJoinList((androidx.lifecycle.MutableLiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.VisitJoin>>) object, fieldId);
            case 1:
                return onChangeViewmodelUserJoinList((androidx.lifecycle.LiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.UserJoin>>) object, fieldId);
            case 2:
                return onChangeViewmodelUserJoinListIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewmodelVisitJoinListIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewmodel((com.alsavo.imperium.head.ui.home.HomeViewModel) object, fieldId);
            case 5:
                return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelVisitJoinList(androidx.lifecycle.MutableLiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.VisitJoin>> ViewmodelVisitJoinList, int fieldId) {
        // Only a change reported as BR._all marks the bit. Any other field id returns false and
        // schedules nothing, which is the same rule in each handler below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelUserJoinList(androidx.lifecycle.LiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.UserJoin>> ViewmodelUserJoinList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelUserJoinListIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelUserJoinListIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelVisitJoinListIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelVisitJoinListIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.home.HomeViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.VisitJoin>> viewmodelVisitJoinList = null;
        java.util.List<com.alsavo.imperium.head.data.local.room.join.VisitJoin> viewmodelVisitJoinListGetValue = null;
        java.util.List<com.alsavo.imperium.head.data.local.room.join.UserJoin> viewmodelUserJoinListGetValue = null;
        boolean viewmodelUserJoinListIsEmpty = false;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        int viewmodelUserJoinListIsEmptyViewGONEViewVISIBLE = 0;
        int viewmodelUserJoinListIsEmptyViewGONE = 0;
        boolean viewmodelVisitJoinListIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelVisitJoinListIsEmpty1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;
        int viewmodelVisitJoinListIsEmptyViewGONEViewVISIBLE = 0;
        int viewmodelVisitJoinListIsEmptyViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelUserJoinListIsEmpty1 = null;
        androidx.lifecycle.LiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.UserJoin>> viewmodelUserJoinList = null;
        com.alsavo.imperium.head.ui.home.HomeViewModel viewmodel = mViewmodel;

        // 0x7f covers bits 0 to 6. If none are set, no source is read, and every later check fails
        // as well, since each of their masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.visitJoinList
                    viewmodelVisitJoinList = viewmodel.getVisitJoinList();
                }
                // Runs even when the source is null, so slot 0 always follows the current
                // viewmodel's list and stops observing a list from an earlier viewmodel.
                updateLiveDataRegistration(0, viewmodelVisitJoinList);


                if (viewmodelVisitJoinList != null) {
                    // read viewmodel.visitJoinList.getValue()
                    viewmodelVisitJoinListGetValue = viewmodelVisitJoinList.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.userJoinList
                    viewmodelUserJoinList = viewmodel.getUserJoinList();
                }
                updateLiveDataRegistration(1, viewmodelUserJoinList);


                if (viewmodelUserJoinList != null) {
                    // read viewmodel.userJoinList.getValue()
                    viewmodelUserJoinListGetValue = viewmodelUserJoinList.getValue();
                }
            }
            // Example: userJoinListIsEmpty holding true gives managersList GONE and noManagersText
            // VISIBLE. A null LiveData or a null value unboxes to false, which shows the list and
            // hides the text.
            if ((dirtyFlags & 0x54L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.userJoinListIsEmpty
                    viewmodelUserJoinListIsEmpty1 = viewmodel.getUserJoinListIsEmpty();
                }
                updateLiveDataRegistration(2, viewmodelUserJoinListIsEmpty1);


                    //noinspection JavaConstantConditions
                    viewmodelUserJoinListIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelUserJoinListIsEmpty1 != null ? viewmodelUserJoinListIsEmpty1.getValue() : null);
                // The bits set here exist only on the local copy, which is discarded when the pass
                // ends.
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewmodelUserJoinListIsEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelUserJoinListIsEmpty) ? View.GONE : View.VISIBLE
                    viewmodelUserJoinListIsEmptyViewGONEViewVISIBLE = ((viewmodelUserJoinListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelUserJoinListIsEmpty) ? View.VISIBLE : View.GONE
                    viewmodelUserJoinListIsEmptyViewGONE = ((viewmodelUserJoinListIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for visits. True makes noVisitedObjectsText VISIBLE and visitsList
            // GONE, while false or null does the reverse.
            if ((dirtyFlags & 0x58L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.visitJoinListIsEmpty
                    viewmodelVisitJoinListIsEmpty1 = viewmodel.getVisitJoinListIsEmpty();
                }
                updateLiveDataRegistration(3, viewmodelVisitJoinListIsEmpty1);


                    //noinspection JavaConstantConditions
                    viewmodelVisitJoinListIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVisitJoinListIsEmpty1 != null ? viewmodelVisitJoinListIsEmpty1.getValue() : null);
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewmodelVisitJoinListIsEmpty) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVisitJoinListIsEmpty) ? View.GONE : View.VISIBLE
                    viewmodelVisitJoinListIsEmptyViewGONEViewVISIBLE = ((viewmodelVisitJoinListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVisitJoinListIsEmpty) ? View.VISIBLE : View.GONE
                    viewmodelVisitJoinListIsEmptyViewGONE = ((viewmodelVisitJoinListIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 is dataLoading (0x20) plus viewmodel (0x10) plus full rebind (0x40).
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.dataLoading
                    viewmodelDataLoading = viewmodel.getDataLoading();
                }
                updateLiveDataRegistration(5, viewmodelDataLoading);


                if (viewmodelDataLoading != null) {
                    // read viewmodel.dataLoading.getValue()
                    viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                }
            }
        }
        // Writes happen only after all reads. Each write is guarded by the same mask as its read,
        // so a local left at null or 0 never reaches a view. Example: a dataLoading change alone
        // sets 0x20, so only the 0x70 block runs and only setRefreshing is called.
        if ((dirtyFlags & 0x54L) != 0) {

            this.managersList.setVisibility(viewmodelUserJoinListIsEmptyViewGONEViewVISIBLE);
            this.noManagersText.setVisibility(viewmodelUserJoinListIsEmptyViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The list can be null when there is no viewmodel, no LiveData, or no value yet, and
            // setSubList receives it as is.
            com.alsavo.imperium.head.ui.base.util.BindingAdaptersKt.setSubList(this.managersList, viewmodelUserJoinListGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.noVisitedObjectsText.setVisibility(viewmodelVisitJoinListIsEmptyViewGONE);
            this.visitsList.setVisibility(viewmodelVisitJoinListIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passes the boxed Boolean unchanged, so null reaches the adapter whenever dataLoading
            // has no value.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // This write is gated by the same 0x51 mask as the read above, so only a visits-list
            // change, a new viewmodel or a full rebind pushes a new list into visitsList.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setVisitJoinList(this.visitsList, viewmodelVisitJoinListGetValue);
        }
    }
}

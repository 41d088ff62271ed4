/*
 * Keeps the visit-list views in step with a VisitListViewModel and its three LiveData values:
 * dataIsEmpty, data and dataLoading. Setting the view model, or any change in one of those
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and re-reads only the values whose bits are set. Emptiness decides which
 * of the list and the no-data text is visible, the paged list is handed to setVisitJoinPagerList,
 * and the loading flag drives the refresh indicator.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavo.imperium.head.data.local.room.join.VisitJoin;
import com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2;
import com.alsavo.imperium.head.ui.visit.list.VisitListViewModel;
import com.alsavo.imperium.head.util.BindingAdaptersKt;

public class FragmentVisitListBindingImpl extends FragmentVisitListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Pending-work bits: 0x1 dataIsEmpty, 0x2 data, 0x4 view model, 0x8 dataLoading, 0x10 full
   * rebind. The field starts as all ones, and the constructor's invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public FragmentVisitListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 view slots are mapped from the layout: index 0 is the root swipe-refresh layout, 1 the
    // list and 2 the no-data text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentVisitListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 observed local fields, matching slot ids 0 to 3 used by the registrations and by
    // onFieldChange.
    super(bindingComponent, root, 4
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        , (SwipeRefreshLayout2) bindings[0]
        );
    this.dataList.setTag(null);
    this.noDataText.setTag(null);
    this.swipeRefreshLayout2.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings reads every value and registers every
    // observer.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough, because 0x10 is part of every mask that
        // executeBindings tests.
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
    // 18 is the binding id of the "viewmodel" variable
    if (18 == variableId) {
      setViewmodel((VisitListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable VisitListViewModel Viewmodel) {
    // Slot 2 observes the view model itself; registering a new instance drops the observer on the
    // previous one.
    updateRegistration(2, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x4 is in all three masks, so a new view model re-reads every LiveData and moves each
      // observer onto the new instance's LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true makes the base class schedule a rebind.
        return onChangeViewmodelDataIsEmpty((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewmodelData((LiveData<PagedList<VisitJoin>>) object, fieldId);
      case 2 :
        return onChangeViewmodel((VisitListViewModel) object, fieldId);
      case 3 :
        return onChangeViewmodelDataLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelDataIsEmpty(MutableLiveData<Boolean> ViewmodelDataIsEmpty, int fieldId) {
    // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
    // untouched, as in the three handlers below.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelData(LiveData<PagedList<VisitJoin>> ViewmodelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodel(VisitListViewModel Viewmodel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelDataLoading(MutableLiveData<Boolean> ViewmodelDataLoading, int fieldId) {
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
      // Flags are copied and reset under the lock, so a change that arrives during this pass sets
      // fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Boolean> viewmodelDataIsEmpty = null;
    Boolean viewmodelDataIsEmptyGetValue = null;
    int viewmodelDataIsEmptyViewGONEViewVISIBLE = 0;
    LiveData<PagedList<VisitJoin>> viewmodelData = null;
    VisitListViewModel viewmodel = mViewmodel;
    int viewmodelDataIsEmptyViewVISIBLEViewGONE = 0;
    PagedList<VisitJoin> viewmodelDataGetValue = null;
    MutableLiveData<Boolean> viewmodelDataLoading = null;
    Boolean viewmodelDataLoadingGetValue = null;

    // 0x1f covers every bit, so this block runs whenever anything is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x15 is full rebind, view model or dataIsEmpty.
      if ((dirtyFlags & 0x15L) != 0) {
          if (viewmodel != null) {
              // read viewmodel.dataIsEmpty
              viewmodelDataIsEmpty = viewmodel.getDataIsEmpty();
          }
          // Re-registering on each pass keeps slot 0 on the current LiveData; with a null view
          // model it passes null and only drops the old observer.
          updateLiveDataRegistration(0, viewmodelDataIsEmpty);


          // If dataIsEmpty or its value is null, safeUnbox below yields false, so the list shows
          // and the no-data text hides; a value of true gives list GONE and text VISIBLE.
          if (viewmodelDataIsEmpty != null) {
              // read viewmodel.dataIsEmpty.getValue()
              viewmodelDataIsEmptyGetValue = viewmodelDataIsEmpty.getValue();
          }


          // read ViewModel.dataIsEmpty.getValue() ? View.GONE : View.VISIBLE
          viewmodelDataIsEmptyViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(viewmodelDataIsEmptyGetValue)) ? (View.GONE) : (View.VISIBLE));
          // read ViewModel.dataIsEmpty.getValue() ? View.VISIBLE : View.GONE
          viewmodelDataIsEmptyViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(viewmodelDataIsEmptyGetValue)) ? (View.VISIBLE) : (View.GONE));
      }
      // 0x16 is full rebind, view model or data.
      if ((dirtyFlags & 0x16L) != 0) {


          if (viewmodel != null) {
              // read viewmodel.data
              viewmodelData = viewmodel.getData();
          }
          updateLiveDataRegistration(1, viewmodelData);


          if (viewmodelData != null) {
              // read viewmodel.data.getValue()
              viewmodelDataGetValue = viewmodelData.getValue();
          }
      }
      // 0x1c is full rebind, view model or dataLoading.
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
    if ((dirtyFlags & 0x15L) != 0) {

        // The two views always get opposite visibilities, so exactly one of them is shown.
        this.dataList.setVisibility(viewmodelDataIsEmptyViewGONEViewVISIBLE);
        this.noDataText.setVisibility(viewmodelDataIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        // The paged list may be null here, when the view model or its data value is missing.
        BindingAdaptersKt.setVisitJoinPagerList(this.dataList, viewmodelDataGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // The Boolean is passed boxed and may be null when there is no view model or no value yet.
        BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
    }
  }
}

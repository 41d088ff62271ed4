/*
 * Keeps a tracking list layout in step with a TrackingListViewModel. Its dataIsEmpty, data and
 * dataLoading LiveData values drive the visibility of a RecyclerView and an empty-state TextView,
 * the paged list shown, and the refresh indicator of a SwipeRefreshLayout2. setViewmodel and the
 * onChange handlers record what changed as bits in mDirtyFlags: 0x1 dataIsEmpty, 0x2 data, 0x4
 * viewmodel, 0x8 dataLoading and 0x10 full refresh. executeBindings consumes them and touches only
 * the views those bits affect.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTrackingListBindingImpl extends FragmentTrackingListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // update flag
  private long mDirtyFlags = -1L;

  public FragmentTrackingListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With no id-mapped views, mapBindings returns three slots: 0 root layout, 1 list, 2 empty
    // text.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentTrackingListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observed local fields, ids 0 to 3, as dispatched in onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
        );
    this.data.setTag(null);
    this.noDataText.setTag(null);
    this.swipeRefreshLayout2.setTag(null);
    setRootTag(root);
    // The constructor ends by requesting a full bind, so the views are set even if no viewmodel is
    // ever assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 covers masks 0x15, 0x16 and 0x1c alike, so overwriting any pending bits loses
      // nothing.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the bits, and true again after any
      // change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // As in setViewmodel's notifyPropertyChanged call, 18 identifies the viewmodel variable; other
    // ids leave variableSet false.
    if (18 == variableId) {
      setViewmodel((com.alsavo.imperium.head.ui.tracking.list.TrackingListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.tracking.list.TrackingListViewModel Viewmodel) {
    // Slot 2 now observes the new viewmodel, so its own change notifications land in
    // onChangeViewmodel.
    updateRegistration(2, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x4 is in every mask, so all three LiveData values are re-read from the new viewmodel.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewmodelData((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.TrackingJoin>>) object, fieldId);
      case 2 :
        return onChangeViewmodel((com.alsavo.imperium.head.ui.tracking.list.TrackingListViewModel) object, fieldId);
      case 3 :
        return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataIsEmpty, int fieldId) {
    // Field id 0 is the only one acted on; returning true lets the base class schedule the rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelData(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.TrackingJoin>> ViewmodelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.tracking.list.TrackingListViewModel Viewmodel, int fieldId) {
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
      // Snapshot and reset happen together under the lock, so updates landing during the view work
      // set new bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewmodelDataIsEmptyGetValue = null;
    int viewmodelDataIsEmptyViewVISIBLEViewGONE = 0;
    com.alsavo.imperium.head.ui.tracking.list.TrackingListViewModel viewmodel = mViewmodel;
    androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.TrackingJoin> viewmodelDataGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataIsEmpty = null;
    int viewmodelDataIsEmptyViewGONEViewVISIBLE = 0;
    androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.TrackingJoin>> viewmodelData = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
    java.lang.Boolean viewmodelDataLoadingGetValue = null;

    // For example, a new viewmodel sets 0x4, which hits 0x15, 0x16 and 0x1c, so every value is
    // read; a data change alone (0x2) hits only 0x16.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x15L) != 0) {

          if (viewmodel != null) {
            // read viewmodel.dataIsEmpty
            viewmodelDataIsEmpty = viewmodel.getDataIsEmpty();
          }
        // Registration is refreshed each time, so null from a missing viewmodel drops any earlier
        // observation of slot 0.
        updateLiveDataRegistration(0, viewmodelDataIsEmpty);


        // A null chain ends as false after safeUnbox, which shows the list and hides the empty
        // text.
        if (viewmodelDataIsEmpty != null) {
          // read viewmodel.dataIsEmpty.getValue()
          viewmodelDataIsEmptyGetValue = viewmodelDataIsEmpty.getValue();
        }


        // read safeUnbox(ViewmodelDataIsEmpty.getValue())
        viewmodelDataIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataIsEmptyGetValue);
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


        // read safeUnbox(ViewmodelDataIsEmpty.getValue()) ? View.VISIBLE : View.GONE
        viewmodelDataIsEmptyViewVISIBLEViewGONE = ((viewmodelDataIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read safeUnbox(ViewmodelDataIsEmpty.getValue()) ? View.GONE : View.VISIBLE
        viewmodelDataIsEmptyViewGONEViewVISIBLE = ((viewmodelDataIsEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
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

      // Each pass sets both views, always to opposite visibilities.
      this.data.setVisibility(viewmodelDataIsEmptyViewGONEViewVISIBLE);
      this.noDataText.setVisibility(viewmodelDataIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      // setTrackingJoins gets the current PagedList, or null when the viewmodel or its data is
      // missing.
      com.alsavo.imperium.head.ui.base.util.BindingAdaptersKt.setTrackingJoins(this.data, viewmodelDataGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // The value is passed boxed, so null reaches setRefreshing as is.
      com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
    }
  }
}

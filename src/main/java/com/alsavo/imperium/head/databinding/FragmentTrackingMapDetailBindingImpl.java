/*
 * Keeps the refresh indicator of a map detail layout's SwipeRefreshLayout2 in step with the
 * dataLoading LiveData of a TrackingMapDetailViewModel, and turns off its scroll-up check on a
 * full bind. Bits in mDirtyFlags mark a new or changed viewmodel (0x1), a new dataLoading value
 * (0x2) and a full refresh (0x4); executeBindings consumes them.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTrackingMapDetailBindingImpl extends FragmentTrackingMapDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // update flag
  private long mDirtyFlags = -1L;

  public FragmentTrackingMapDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only the root layout is mapped, so mapBindings returns one slot.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentTrackingMapDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields: 0 the viewmodel, 1 its dataLoading LiveData.
    super(bindingComponent, root, 2
        , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
        );
    this.swipeRefreshLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 matches both masks in executeBindings, so this also refreshes the loading state.
      mDirtyFlags = 0x4L;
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
    // 18 is the viewmodel's variable id here too; anything else returns false.
    if (18 == variableId) {
      setViewmodel((com.alsavo.imperium.head.ui.tracking.detail.TrackingMapDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.tracking.detail.TrackingMapDetailViewModel Viewmodel) {
    // The viewmodel is observed in slot 0 and marked by bit 0x1 here, where the list layouts use
    // slot 2 and bit 0x4.
    updateRegistration(0, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodel((com.alsavo.imperium.head.ui.tracking.detail.TrackingMapDetailViewModel) object, fieldId);
      case 1 :
        return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.tracking.detail.TrackingMapDetailViewModel Viewmodel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
    // Only field id 0 sets bit 0x2; other ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means updates landing mid-bind set new bits for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alsavo.imperium.head.ui.tracking.detail.TrackingMapDetailViewModel viewmodel = mViewmodel;
    java.lang.Boolean viewmodelDataLoadingGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;

    // For example, a new loading value gives 0x2, which hits 0x7 but not 0x4, so only
    // setRefreshing runs.
    if ((dirtyFlags & 0x7L) != 0) {

          if (viewmodel != null) {
            // read viewmodel.dataLoading
            viewmodelDataLoading = viewmodel.getDataLoading();
          }
        // With no viewmodel, null is registered, which drops any earlier observation, and
        // setRefreshing later gets null.
        updateLiveDataRegistration(1, viewmodelDataLoading);


        if (viewmodelDataLoading != null) {
          // read viewmodel.dataLoading.getValue()
          viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
        }
    }
    // flag 0x4 is only set by invalidateAll, so this runs on a full rebind
    if ((dirtyFlags & 0x4L) != 0) {

      com.alsavo.imperium.head.util.BindingAdaptersKt.setCanScrollUp(this.swipeRefreshLayout2, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
    }
  }
}

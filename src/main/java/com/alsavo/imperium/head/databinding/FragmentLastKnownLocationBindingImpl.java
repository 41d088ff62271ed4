/*
 * Keeps the SwipeRefreshLayout2 in step with a LastKnownLocationViewModel. setViewmodel and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * later reads and clears those bits under the lock and pushes values to the view. The viewmodel is
 * observed in slot 0 and its dataLoading LiveData in slot 1, and slot 1 is re-registered on every
 * pass so it follows whichever LiveData the current viewmodel returns. The scroll-up setting is
 * applied only on a full rebind, while the refreshing state is recomputed whenever any bit is set.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a LastKnownLocationViewModel to the refresh layout around the map: the spinner follows
 * dataLoading and pull-to-refresh is off. Dirty bits: 0x1 viewmodel, 0x2 dataLoading, 0x4 full
 * rebind.
 */
public class FragmentLastKnownLocationBindingImpl extends FragmentLastKnownLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public FragmentLastKnownLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 1 is the size of the bindings array, which here holds just the root view at index 0, as
    // no ids or included layouts are listed.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentLastKnownLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observable slots are reserved: slot 0 for the viewmodel and slot 1 for its dataLoading
    // LiveData.
    super(bindingComponent, root, 2
        , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
        );
    // The view's tag is cleared before setRootTag records this binding on root.
    this.swipeRefreshLayout2.setTag(null);
    setRootTag(root);
    // Marks the full-rebind bit so the first executeBindings applies every value even before a
    // viewmodel is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing replaces any pending bits with 0x4, which the 0x7 mask in
      // executeBindings still covers, so nothing is skipped.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock the setters and change callbacks use when they set bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 18 is the variable id also sent to notifyPropertyChanged below; any other id leaves the
    // binding unchanged and returns false.
    if (18 == variableId) {
      setViewmodel((com.alsavo.imperium.head.ui.last.known.location.LastKnownLocationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.last.known.location.LastKnownLocationViewModel Viewmodel) {
    // Moves slot 0 to the new viewmodel, so changes from a previous one no longer mark this
    // binding dirty.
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
        return onChangeViewmodel((com.alsavo.imperium.head.ui.last.known.location.LastKnownLocationViewModel) object, fieldId);
      case 1 :
        return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.last.known.location.LastKnownLocationViewModel Viewmodel, int fieldId) {
    // Only fieldId 0 marks the viewmodel dirty; any other id returns false and leaves the flags as
    // they were.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
    // Any new value from dataLoading arrives with fieldId 0 and sets bit 0x2, which leads to
    // setRefreshing on the next pass.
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
    synchronized(this) {
      // Copying and zeroing under the lock means a change that arrives during this pass sets fresh
      // bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alsavo.imperium.head.ui.last.known.location.LastKnownLocationViewModel viewmodel = mViewmodel;
    java.lang.Boolean viewmodelDataLoadingGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;

    // 0x7 covers all three bits, so any change rereads dataLoading from the current viewmodel.
    if ((dirtyFlags & 0x7L) != 0) {

          if (viewmodel != null) {
            // read viewmodel.dataLoading
            viewmodelDataLoading = viewmodel.getDataLoading();
          }
        // With no viewmodel this registers null, which drops the observer on any earlier
        // dataLoading LiveData.
        updateLiveDataRegistration(1, viewmodelDataLoading);


        if (viewmodelDataLoading != null) {
          // read viewmodel.dataLoading.getValue()
          viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
        }
    }
    // Only a full rebind turns scroll-up off; a viewmodel or dataLoading change alone does not
    // repeat it.
    if ((dirtyFlags & 0x4L) != 0) {

      com.alsavo.imperium.head.util.BindingAdaptersKt.setCanScrollUp(this.swipeRefreshLayout2, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With no viewmodel, or a LiveData with no value yet, setRefreshing receives null.
      com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): viewmodel.dataLoading
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}

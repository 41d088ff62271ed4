/*
 * Drives the grouped statistic list views from a GroupedStatisticListViewModel and its
 * dataIsEmpty, data and dataLoading LiveData. Every change becomes a bit in mDirtyFlags: 0x1 for
 * empty, 0x2 for data, 0x4 for the view model, 0x8 for loading and 0x10 for everything.
 * executeBindings then rebuilds only the sections whose mask meets those bits. Writers set bits
 * under the object lock and request a rebind. The single binding pass swaps the flags for zero,
 * renews the LiveData observers and writes visibility, list contents and refreshing state.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentGroupedStatisticListBindingImpl extends FragmentGroupedStatisticListBinding {

  /**
   * Null since this layout includes no other layouts and maps no views by id alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentGroupedStatisticListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three tagged views are mapped: the swipe-refresh layout at index 0, the list at 1 and the
    // empty text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentGroupedStatisticListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observed sources, one per local field id 0 to 3.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
        );
    this.dataList.setTag(null);
    this.noDataText.setTag(null);
    // With the layout tags cleared, setRootTag then ties this binding to its root view.
    this.swipeRefreshLayout2.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone suffices because each write-section mask (0x15, 0x16 and 0x1c) includes it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero flags mean executeBindings has work left.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 18, the id setViewmodel passes to notifyPropertyChanged, is handled; others report
    // false.
    if (18 == variableId) {
      setViewmodel((com.alsavo.imperium.head.ui.statistic.group.GroupedStatisticListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable
      com.alsavo.imperium.head.ui.statistic.group.GroupedStatisticListViewModel Viewmodel) {
    // Observes the new view model as field 2, so its whole-object changes later set bit 0x4.
    updateRegistration(2, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x4 sits in every section mask, so swapping view models redraws all three sections.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other local id yields false and no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewmodelData((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.GroupedStatisticJoin>>) object, fieldId);
      case 2 :
        return onChangeViewmodel((com.alsavo.imperium.head.ui.statistic.group.GroupedStatisticListViewModel) object, fieldId);
      case 3 :
        return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelDataIsEmpty(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataIsEmpty, int fieldId) {
    // Only field id 0 marks the flag; notifications for other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelData(
      androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.GroupedStatisticJoin>> ViewmodelData,
      int fieldId) {
    // Bit 0x2 affects only the list-contents section, mask 0x16.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodel(
      com.alsavo.imperium.head.ui.statistic.group.GroupedStatisticListViewModel Viewmodel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelDataLoading(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
    if (fieldId == 0) {
      // Bit 0x8 affects only the refreshing section. For example, with flags 0x8, the masks 0x15
      // and 0x16 both give 0, so visibility and list contents stay untouched.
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
    // Snapshot and reset happen together under the lock, so a change during the pass leaves a bit
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataIsEmpty = null;
    androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.GroupedStatisticJoin>> viewmodelData = null;
    int viewmodelDataIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.Boolean viewmodelDataIsEmptyGetValue = null;
    androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.GroupedStatisticJoin> viewmodelDataGetValue = null;
    com.alsavo.imperium.head.ui.statistic.group.GroupedStatisticListViewModel viewmodel = mViewmodel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
    int viewmodelDataIsEmptyViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewmodelDataLoadingGetValue = null;

    // 0x1f covers every tracked bit, so any pending change runs the read phase.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x15L) != 0) {
        if (viewmodel != null) {
          // read viewmodel.dataIsEmpty
          viewmodelDataIsEmpty = viewmodel.getDataIsEmpty();
        }
        // Renews observation of field 0 on the current LiveData, or on null when there is no view
        // model.
        updateLiveDataRegistration(0, viewmodelDataIsEmpty);


        // Null at any step (view model, LiveData or value) unboxes to false. The list is then
        // VISIBLE and the empty text GONE; a true value reverses both.
        if (viewmodelDataIsEmpty != null) {
          // read viewmodel.dataIsEmpty.getValue()
          viewmodelDataIsEmptyGetValue = viewmodelDataIsEmpty.getValue();
        }


        // read ViewModel.dataIsEmpty.getValue()
        boolean viewModelDataIsEmptyGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelDataIsEmptyGetValue);
        if((dirtyFlags & 0x15L) != 0) {
          if(viewModelDataIsEmptyGetValueBoolean) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
        }


        // read ViewModel.dataIsEmpty.getValue() ? View.VISIBLE : View.GONE
        viewmodelDataIsEmptyViewVISIBLEViewGONE = ((viewModelDataIsEmptyGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read ViewModel.dataIsEmpty.getValue() ? View.GONE : View.VISIBLE
        viewmodelDataIsEmptyViewGONEViewVISIBLE = ((viewModelDataIsEmptyGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x16L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.data
          viewmodelData = viewmodel.getData();
        }
        // Renews the field 1 observer; a null paged list is still forwarded below.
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
        // Renews the field 3 observer on the loading LiveData.
        updateLiveDataRegistration(3, viewmodelDataLoading);


        if (viewmodelDataLoading != null) {
          // read viewmodel.dataLoading.getValue()
          viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
        }
      }
    }
    // Views are written only for sections whose bits were set in this pass.
    if ((dirtyFlags & 0x15L) != 0) {

      this.dataList.setVisibility(viewmodelDataIsEmptyViewGONEViewVISIBLE);
      this.noDataText.setVisibility(viewmodelDataIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      // Passes the possibly null paged list of GroupedStatisticJoin to setGroupedStatisticJoinList
      // from the ui.base.util package.
      com.alsavo.imperium.head.ui.base.util.BindingAdaptersKt.setGroupedStatisticJoinList(this.dataList, viewmodelDataGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // Hands setRefreshing the boxed loading value, which may be null.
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
      flag 4 (0x10L): invalidate all
      flags 5-8 (0x20L-0x100L): branches of viewmodel.dataIsEmpty.getValue()
    flag mapping end*/
}

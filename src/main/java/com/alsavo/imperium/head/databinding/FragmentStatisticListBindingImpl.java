/*
 * Keeps a list screen in step with a StatisticListViewModel. The view model and the three LiveData
 * values it exposes are registered in local field slots 2, 0, 1 and 3, and each change sets one
 * bit in mDirtyFlags. executeBindings snapshots those bits, re-reads only the LiveData in dirty
 * groups and re-registers observers for them. It then updates list and empty-text visibility,
 * hands the PagedList to setSurveyJoinList and sets the refresh indicator. Setting a new view
 * model dirties all three groups at once.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentStatisticListBindingImpl extends FragmentStatisticListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentStatisticListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are mapped: the SwipeRefreshLayout2 root at 0, the RecyclerView at 1 and the
    // TextView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentStatisticListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local field slots: dataIsEmpty (0), data (1), the view model (2) and dataLoading (3).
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
        // Bit 0x10 is part of every mask in executeBindings, so the first pass recomputes all
        // three groups even with no view model set.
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
      setViewmodel((com.alsavo.imperium.head.ui.statistic.list.StatisticListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable
      com.alsavo.imperium.head.ui.statistic.list.StatisticListViewModel Viewmodel) {
    // Registers the view model in slot 2, so change notifications from it arrive in onFieldChange
    // as localFieldId 2.
    updateRegistration(2, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x4 is in all three masks (0x15, 0x16 and 0x1c), so a new view model refreshes visibility,
      // list data and refresh state together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot a registration was made in; each cast relies on the slot holding
    // only the type registered there.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewmodelData((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.StatisticJoin>>) object, fieldId);
      case 2 :
        return onChangeViewmodel((com.alsavo.imperium.head.ui.statistic.list.StatisticListViewModel) object, fieldId);
      case 3 :
        return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelDataIsEmpty(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataIsEmpty, int fieldId) {
    // Only fieldId 0 counts as a change; any other id returns false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelData(
      androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.StatisticJoin>> ViewmodelData,
      int fieldId) {
    // Bit 0x2 appears only in mask 0x16, so a new PagedList rebinds the list without touching
    // visibility or refresh state.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodel(
      com.alsavo.imperium.head.ui.statistic.list.StatisticListViewModel Viewmodel,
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
      synchronized(this) {
        // Bit 0x8 appears only in mask 0x1c; for example, a loading flip reruns just
        // setRefreshing.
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
      // Flags are copied and cleared under the lock, so a change that lands while views are
      // updated sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataIsEmpty = null;
    androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.StatisticJoin>> viewmodelData = null;
    int viewmodelDataIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.Boolean viewmodelDataIsEmptyGetValue = null;
    androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.StatisticJoin> viewmodelDataGetValue = null;
    com.alsavo.imperium.head.ui.statistic.list.StatisticListViewModel viewmodel = mViewmodel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
    int viewmodelDataIsEmptyViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewmodelDataLoadingGetValue = null;

    // 0x1f covers every input bit; if none is set, no LiveData is read and none of the view
    // updates below run.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x15L) != 0) {
        if (viewmodel != null) {
          // read viewmodel.dataIsEmpty
          viewmodelDataIsEmpty = viewmodel.getDataIsEmpty();
        }
        // Called even when the view model is null, so passing null clears any observer left on a
        // previous view model's LiveData.
        updateLiveDataRegistration(0, viewmodelDataIsEmpty);


        if (viewmodelDataIsEmpty != null) {
          // read viewmodel.dataIsEmpty.getValue()
          viewmodelDataIsEmptyGetValue = viewmodelDataIsEmpty.getValue();
        }


        // read ViewModel.dataIsEmpty.getValue()
        boolean viewModelDataIsEmptyGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelDataIsEmptyGetValue);
        // Example: dataIsEmpty holding true gives dataList GONE and noDataText VISIBLE. A null or
        // false value gives the reverse, since safeUnbox maps null to false.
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
      // Read when the data LiveData or the view model changed, or on a full rebind.
      if ((dirtyFlags & 0x16L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.data
          viewmodelData = viewmodel.getData();
        }
        // Observing slot 1 means each new PagedList posted to data comes back as bit 0x2.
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
        // Slot 3 observes dataLoading; its value may be null and is passed to setRefreshing as it
        // is.
        updateLiveDataRegistration(3, viewmodelDataLoading);


        if (viewmodelDataLoading != null) {
          // read viewmodel.dataLoading.getValue()
          viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
        }
      }
    }
    // View writes run after all the reads, and each is guarded by the same mask as the read that
    // feeds it.
    if ((dirtyFlags & 0x15L) != 0) {

      this.dataList.setVisibility(viewmodelDataIsEmptyViewGONEViewVISIBLE);
      this.noDataText.setVisibility(viewmodelDataIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      // The RecyclerView gets the current PagedList, or null when there is no view model or no
      // value yet.
      com.alsavo.imperium.head.ui.base.util.BindingAdaptersKt.setSurveyJoinList(this.dataList, viewmodelDataGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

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

/*
 * Keeps the file list screen in step with its view model. It watches the view model and three of
 * its LiveData values, and records each change as a bit in mDirtyFlags. Change callbacks and
 * setViewmodel each OR in a bit under the object lock and ask for a rebind. executeBindings then
 * takes and clears the bits, re-reads only the affected values, renews the LiveData observers and
 * applies visibility, list contents and refreshing state. Local field ids 0 to 3 stand for
 * dataIsEmpty, data, the view model and dataLoading.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentFileListBindingImpl extends FragmentFileListBinding {

  /**
   * Both stay null: this layout has no included layouts and no views mapped by id alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the three tagged views into an array. As the casts below show, index 0
    // is the root swipe-refresh layout, 1 the list and 2 the empty text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 matches the local field ids 0 to 3 that onFieldChange handles.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
        );
    this.dataList.setTag(null);
    this.noDataText.setTag(null);
    this.swipeRefreshLayout2.setTag(null);
    // After the view tags are cleared, this links the binding to its root view.
    setRootTag(root);
    // Leaves every binding pending at the end of construction, so the first executeBindings writes
    // all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the flags with 0x10 is enough to redo everything, since each section mask
        // (0x15, 0x16 and 0x1c) contains bit 0x10.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the invalidate-all bit, means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 18 is the id this binding routes to setViewmodel, the same id setViewmodel announces; any
    // other id returns false so the caller knows nothing was applied.
    if (18 == variableId) {
      setViewmodel((com.alsavo.imperium.head.ui.file.place.FileListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.file.place.FileListViewModel Viewmodel) {
    // Registers field 2 on the new object, so later whole-object notifications from this view
    // model set bit 0x4.
    updateRegistration(2, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x4 lies in all three section masks, so a new view model refreshes every view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown local ids return false, meaning no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewmodelData((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.PlaceFileJoin>>) object, fieldId);
      case 2 :
        return onChangeViewmodel((com.alsavo.imperium.head.ui.file.place.FileListViewModel) object, fieldId);
      case 3 :
        return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataIsEmpty, int fieldId) {
    // Only field id 0, a change of the whole value, marks the flag; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelData(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.PlaceFileJoin>> ViewmodelData, int fieldId) {
    // Bit 0x2 reaches only the list-contents section, whose mask is 0x16.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.file.place.FileListViewModel Viewmodel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
    // Bit 0x8 reaches only the refreshing section. For example, a loading change skips the
    // visibility and list updates because 0x8 & 0x15 and 0x8 & 0x16 are both 0.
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
    // Copies and clears the flags under the lock, so a change arriving mid-pass sets a fresh bit
    // for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataIsEmpty = null;
    androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.PlaceFileJoin>> viewmodelData = null;
    int viewmodelDataIsEmptyViewGONEViewVISIBLE = 0;
    com.alsavo.imperium.head.ui.file.place.FileListViewModel viewmodel = mViewmodel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
    int viewmodelDataIsEmptyViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewmodelDataLoadingGetValue = null;
    androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.PlaceFileJoin> viewmodelDataGetValue = null;
    java.lang.Boolean viewmodelDataIsEmptyGetValue = null;

    // 0x1f spans bits 0x1 to 0x10, so any tracked change enters the read phase.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x15L) != 0) {
        if (viewmodel != null) {
          // read viewmodel.dataIsEmpty
          viewmodelDataIsEmpty = viewmodel.getDataIsEmpty();
        }
        // Renews the field 0 observer on the current LiveData, or on null when there is no view
        // model.
        updateLiveDataRegistration(0, viewmodelDataIsEmpty);


        // A null view model, LiveData or value all unbox to false below, which shows the list and
        // hides the empty text. True gives dataList GONE and noDataText VISIBLE.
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
        // Same observer renewal for field 1; the paged list may be null and is passed on as it is.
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
        // Same observer renewal for field 3, the loading flag.
        updateLiveDataRegistration(3, viewmodelDataLoading);


        if (viewmodelDataLoading != null) {
          // read viewmodel.dataLoading.getValue()
          viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
        }
      }
    }
    // The write phase reuses the section masks, so views are touched only when a bit they depend
    // on was set.
    if ((dirtyFlags & 0x15L) != 0) {

      this.dataList.setVisibility(viewmodelDataIsEmptyViewGONEViewVISIBLE);
      this.noDataText.setVisibility(viewmodelDataIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      // Hands the current paged list, possibly null, to setPlaceFileList together with the
      // RecyclerView.
      com.alsavo.imperium.head.util.BindingAdaptersKt.setPlaceFileList(this.dataList, viewmodelDataGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // Passes the boxed loading value, possibly null, to setRefreshing without unboxing it.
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

/*
 * Binds a team list layout to a TeamListViewModel, keeping a RecyclerView, an empty-state TextView
 * and a SwipeRefreshLayout2 in step with the viewmodel and three of its LiveData values. Setters
 * and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and updates just the affected views. Bits 0x1, 0x2, 0x4 and 0x8 mark
 * dataIsEmpty, data, the viewmodel and dataLoading, and 0x10 marks a full refresh.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;

public class FragmentTeamListBindingImpl extends FragmentTeamListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.add_team, 3);
  }

  // update flag
  private long mDirtyFlags = -1L;

  public FragmentTeamListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills four slots: 0 the root layout, 1 the list, 2 the empty text, 3 the add
    // button.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTeamListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observed local fields, ids 0 to 3.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
        );
    // Tags are cleared only on the three tagged views; the add button is found by id through
    // sViewsWithIds.
    this.data.setTag(null);
    this.noDataText.setTag(null);
    this.swipeRefreshLayout2.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, which shows the list and hides the empty text when no
    // viewmodel has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 0x10 alone matches every mask in executeBindings.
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
    // 18 is the variable id this binding treats as the viewmodel, the same id setViewmodel
    // announces; any other id is rejected by returning false.
    if (18 == variableId) {
      setViewmodel((com.alsavo.imperium.head.ui.team.list.TeamListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.team.list.TeamListViewModel Viewmodel) {
    // Moves the observable registration for local field 2 to the new viewmodel, so its later
    // changes reach onFieldChange; passing null drops the old one.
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
    // Local field ids match the slots registered elsewhere: 0 dataIsEmpty, 1 data, 2 viewmodel, 3
    // dataLoading.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewmodelData((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.TeamJoin>>) object, fieldId);
      case 2 :
        return onChangeViewmodel((com.alsavo.imperium.head.ui.team.list.TeamListViewModel) object, fieldId);
      case 3 :
        return onChangeViewmodelDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDataIsEmpty, int fieldId) {
    // Only field id 0 marks the value dirty; any other id returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelData(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.TeamJoin>> ViewmodelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.team.list.TeamListViewModel Viewmodel, int fieldId) {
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
    // Takes the pending bits and zeroes them under the lock, so a change that arrives while views
    // are being updated sets fresh bits and causes another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewmodelDataIsEmptyGetValue = null;
    int viewmodelDataIsEmptyViewVISIBLEViewGONE = 0;
    com.alsavo.imperium.head.ui.team.list.TeamListViewModel viewmodel = mViewmodel;
    androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.TeamJoin> viewmodelDataGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataIsEmpty = null;
    int viewmodelDataIsEmptyViewGONEViewVISIBLE = 0;
    androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alsavo.imperium.head.data.local.room.join.TeamJoin>> viewmodelData = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDataLoading = null;
    java.lang.Boolean viewmodelDataLoadingGetValue = null;

    // For example, a change only to dataLoading gives 0x8, which misses masks 0x15 and 0x16 and
    // hits 0x1c, so only the refresh indicator is updated.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x15L) != 0) {

          if (viewmodel != null) {
            // read viewmodel.dataIsEmpty
            viewmodelDataIsEmpty = viewmodel.getDataIsEmpty();
          }
        // Re-registering on each pass follows the viewmodel if it returns a different LiveData
        // instance; null clears slot 0.
        updateLiveDataRegistration(0, viewmodelDataIsEmpty);


        // A missing viewmodel, LiveData or value all leave null here, which safeUnbox turns into
        // false, so the list shows and the empty text hides.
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

      // The list and empty text always get opposite visibilities: true hides the list (GONE) and
      // shows the text, and false does the reverse.
      this.data.setVisibility(viewmodelDataIsEmptyViewGONEViewVISIBLE);
      this.noDataText.setVisibility(viewmodelDataIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      com.alsavo.imperium.head.ui.base.util.BindingAdaptersKt.setTeamJoins(this.data, viewmodelDataGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // setRefreshing receives the boxed value, so a null dataLoading value reaches it unchanged.
      com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
    }
  }
}

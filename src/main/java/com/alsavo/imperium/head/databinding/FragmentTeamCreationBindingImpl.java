/*
 * Binds the team creation form to a TeamCreationViewModel in both directions. The title LiveData
 * fills the EditText, and typing writes back through an inverse listener. submitEnabled2 enables
 * the save button and gates its click, which calls submit on the model, and dataLoading drives the
 * refresh indicator. Each observed object owns a local slot and a dirty bit: change callbacks set
 * bits under the instance lock, and executeBindings snapshots and clears them, then re-reads and
 * applies only the values whose masks match.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public class FragmentTeamCreationBindingImpl extends FragmentTeamCreationBinding implements com.alsavo.imperium.head.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, mapBindings finds the three views by the binding tags set on them in the
    // layout.
    sViewsWithIds = null;
  }
  // listeners
  private final View.OnClickListener mCallback19;

  public FragmentTeamCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentTeamCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot layout: bindings[0] is the root SwipeRefreshLayout2, 1 the EditText and 2 the Button.
    // The 4 local slots are 0 title, 1 submitEnabled2, 2 the viewmodel and 3 dataLoading, matching
    // the onFieldChange cases.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[2]
        , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
        , (android.widget.EditText) bindings[1]
        );
    // These tags only served to locate the views in mapBindings, so they are cleared once the
    // views are resolved.
    this.saveBtn.setTag(null);
    this.swipeRefreshLayout2.setTag(null);
    this.titleEdit.setTag(null);
    setRootTag(root);
    // listeners
    mCallback19 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 4 (0x10), which every mask in executeBindings includes, so a full pass
        // re-reads all three LiveData values and reinstalls the one-time adapters.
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
    // Id 18 goes to setViewmodel; any other id returns false and changes nothing.
    if (18 == variableId) {
      setViewmodel((com.alsavo.imperium.head.ui.team.creation.TeamCreationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.team.creation.TeamCreationViewModel Viewmodel) {
    // Slot 2 observes the model object itself, so a whole-object change notification reaches
    // onChangeViewmodel and sets 0x4.
    updateRegistration(2, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // Bit 0x4 is in masks 0x15, 0x16 and 0x1c, so swapping the model re-reads title,
        // submitEnabled2 and dataLoading and moves each registration onto the new model's
        // LiveData.
        mDirtyFlags |= 0x4L;
    }
    // Notifies property listeners on this binding that the variable changed, then queues a pass.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot index picks the cast and the handler; an unknown slot returns false, so no rebind
    // follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewmodelSubmitEnabled2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewmodel((com.alsavo.imperium.head.ui.team.creation.TeamCreationViewModel) object, fieldId);
      case 3 :
        return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
    // Only field id 0, the whole-object change a LiveData reports, marks title dirty. Returning
    // true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelSubmitEnabled2(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelSubmitEnabled2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.team.creation.TeamCreationViewModel Viewmodel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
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
    long dirtyFlags;
    // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh bits
    // for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelTitleGetValue = null;
    boolean viewmodelSubmitEnabled2GetValue = false;
    com.alsavo.imperium.head.ui.team.creation.TeamCreationViewModel viewmodel = mViewmodel;
    java.lang.Boolean viewmodelDataLoadingGetValue = null;

    // 0x1f covers all five bits, so the reads below are skipped only when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x15 is flag 4, the viewmodel bit and the title bit. Example: an edit sets only 0x1, which
      // matches here but not 0x16 or 0x1c, so only title is re-read and only setText runs.
      if ((dirtyFlags & 0x15L) != 0) {

          androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
          if (viewmodel != null) {
            // read viewmodel.title
            viewmodelTitle = viewmodel.getTitle();
          }
          // Moves slot 0 onto whichever title LiveData is current; with no model this is null and
          // nothing is observed.
          updateLiveDataRegistration(0, viewmodelTitle);

          // read viewmodel.title.getValue()
          viewmodelTitleGetValue = (viewmodelTitle != null) ? viewmodelTitle.getValue() : null;
      }
      if ((dirtyFlags & 0x16L) != 0) {

          androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSubmitEnabled2 = null;
          if (viewmodel != null) {
            // read viewmodel.submitEnabled2
            viewmodelSubmitEnabled2 = viewmodel.getSubmitEnabled2();
          }
          updateLiveDataRegistration(1, viewmodelSubmitEnabled2);


          // read viewmodel.submitEnabled2.getValue()
          viewmodelSubmitEnabled2GetValue = ViewDataBinding.safeUnbox((viewmodelSubmitEnabled2 != null) ? viewmodelSubmitEnabled2.getValue() : null);
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;
          if (viewmodel != null) {
            // read viewmodel.dataLoading
            viewmodelDataLoading = viewmodel.getDataLoading();
          }
          updateLiveDataRegistration(3, viewmodelDataLoading);


          // read viewmodel.dataLoading.getValue()
          viewmodelDataLoadingGetValue = (viewmodelDataLoading != null) ? viewmodelDataLoading.getValue() : null;
      }
    }
    if ((dirtyFlags & 0x16L) != 0) {

      // One value drives both the enabled state and clickability, so false also blocks
      // mCallback19.
      this.saveBtn.setEnabled(viewmodelSubmitEnabled2GetValue);
      ViewBindingAdapter.setOnClick(this.saveBtn, mCallback19, viewmodelSubmitEnabled2GetValue);
    }
    // Flag 4 is set only by invalidateAll, so these adapters run once per full invalidate rather
    // than on every data change.
    if ((dirtyFlags & 0x10L) != 0) {

      com.alsavo.imperium.head.util.BindingAdaptersKt.setCanScrollUp(this.swipeRefreshLayout2, false);
      // Only the after-change hook is given: titleEditandroidTextAttrChanged, which copies edits
      // back into title.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // The text adapter skips text equal to what is shown, so the write-back from the inverse
      // listener does not loop into the EditText again.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewmodelTitleGetValue);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.alsavo.imperium.head.ui.team.creation.TeamCreationViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
    // With no model a click does nothing; sourceId is not consulted because mCallback19 is the
    // only callback.
    if (viewmodelJavaLangObjectNull) {




      viewmodel.submit();
    }
  }
  /**
   * Runs after each change to titleEdit and copies the current text into title only when both the
   * model and title exist; otherwise the edit is dropped. Setting title then marks 0x1 through
   * slot 0.
   */
  private androidx.databinding.InverseBindingListener titleEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewmodel.title.getValue()
      //         is viewmodel.title.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
      // localize variables for thread safety
      androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
      com.alsavo.imperium.head.ui.team.creation.TeamCreationViewModel viewmodel = mViewmodel;
      // viewmodel != null
      boolean viewmodelJavaLangObjectNull = false;
      // viewmodel.title != null
      boolean viewmodelTitleJavaLangObjectNull_1 = false;



      viewmodelJavaLangObjectNull = (viewmodel) != (null);
      if (viewmodelJavaLangObjectNull) {


        viewmodelTitle = viewmodel.getTitle();

        viewmodelTitleJavaLangObjectNull_1 = (viewmodelTitle) != (null);
        if (viewmodelTitleJavaLangObjectNull_1) {



          viewmodelTitle.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.submitEnabled2
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): viewmodel.dataLoading
        flag 4 (0x10L): null
    flag mapping end*/
}

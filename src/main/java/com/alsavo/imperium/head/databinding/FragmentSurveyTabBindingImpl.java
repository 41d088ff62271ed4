/*
 * Concrete survey tab binding that only finds the views and stores the viewmodel; no view property
 * is driven from it. The constructor resolves the views once through the id table. The dirty-flag
 * cycle of invalidateAll, hasPendingBindings and executeBindings just sets and clears bits,
 * because there is no expression to evaluate.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsavo.imperium.head.R;

public class FragmentSurveyTabBindingImpl extends FragmentSurveyTabBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: surveyTab to 1 and viewPager to 2, with slot 0
    // left for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.surveyTab, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSurveyTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root ConstraintLayout plus the two views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSurveyTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only id 18 is accepted. Any other id returns false so the caller can tell the variable was
    // not set, and a value of another type fails the cast.
    if (18 == variableId) {
      setViewmodel((com.alsavo.imperium.head.ui.survey.tab.SurveyTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.survey.tab.SurveyTabViewModel Viewmodel) {
    // Stores the model without queuing a rebind, since no view reads from it.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings report false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits start set; the constructor's invalidateAll then overwrites them with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows a Question in a card: its title goes into nameEdit and the name of its type enum into
 * descriptionText. setQuestion sets bit 0x2 and schedules a rebind. executeBindings refreshes both
 * texts when bit 0x2 or the full-refresh bit 0x4 is set. Local field slot 0 is handled as the view
 * model, and a change reported for its field id 0 sets bit 0x1.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.data.local.room.entity.Question;
import com.alsavo.imperium.head.ui.survey.question.QuestionListViewModel;

public class QuestionItemBindingImpl extends QuestionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The container is found by id in slot 3; slots 0 to 2 are the card and the two text views.
    sViewsWithIds.put(R.id.constraint_container, 3);
  }

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public QuestionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The bindings array has 4 slots, indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private QuestionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves one observable slot, which onFieldChange handles as the
    // view model. Slots: container 3, description 2, title view 1.
    super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
    this.descriptionText.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.nameEdit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 passes the 0x6 test, so the next pass rewrites both texts.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 12 goes to setQuestion and id 18 to setViewmodel; other ids return false.
    if (12 == variableId) {
      setQuestion((com.alsavo.imperium.head.data.local.room.entity.Question) variable);
    }
    else if (18 == variableId) {
      setViewmodel((com.alsavo.imperium.head.ui.survey.question.QuestionListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuestion(@Nullable Question Question) {
    this.mQuestion = Question;
    synchronized(this) {
      // Bit 0x2 selects the question texts; 12 is the id that setVariable routes here.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setViewmodel(
      @Nullable QuestionListViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is handled, with its object cast to the view model; any other slot
    // returns false.
    switch (localFieldId) {
      case 0 :
      return onChangeViewmodel((com.alsavo.imperium.head.ui.survey.question.QuestionListViewModel) object
          , fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodel(
      com.alsavo.imperium.head.ui.survey.question.QuestionListViewModel object, int fieldId) {
    // Field id 0 sets bit 0x1 and reports the change; any other field id returns false and flags
    // nothing.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter call made mid-pass is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alsavo.imperium.head.data.local.room.entity.Question question = mQuestion;
    Question.Type descriptionTextQuestionTypeEnumNull = null;
    java.lang.String questionTitle = null;
    java.lang.String descriptionTextQuestionTypeEnumName = null;

    if ((dirtyFlags & 0x6L) != 0) {



      // A null question leaves both the type and the title null.
      if (question != null) {
        // read question.type
        descriptionTextQuestionTypeEnumNull = question.getType();
        // read question.title
        questionTitle = question.getTitle();
      }


      // A null type leaves the description null; otherwise name() gives the constant's declared
      // name.
      if (descriptionTextQuestionTypeEnumNull != null) {
        // read question.type.name()
        descriptionTextQuestionTypeEnumName = descriptionTextQuestionTypeEnumNull.name();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionTextQuestionTypeEnumName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, questionTitle);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): question
        flag 2 (0x4L): null
    flag mapping end*/
}

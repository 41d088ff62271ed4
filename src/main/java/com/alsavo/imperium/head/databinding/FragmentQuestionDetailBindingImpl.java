/*
 * Shows a question's title, its type name and its list of available answers from a
 * QuestionDetailViewModel, in one direction only, from view model to views. setViewmodel and the
 * LiveData listeners set bits in mDirtyFlags. executeBindings clears those bits in one step and
 * re-reads only the sources whose bits are set, then updates nameEdit, typeText or dataList. Bit
 * 0x8 asks for a full bind and is set by invalidateAll.
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.BR;
import com.alsavo.imperium.head.R;

public class FragmentQuestionDetailBindingImpl extends FragmentQuestionDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without binding expressions are found by id and stored at indices 4 to 9. Indices 0 to 3
   * hold the tagged views, and together they fill the ten slots passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTitle, 4);
    sViewsWithIds.put(R.id.clDescr, 5);
    sViewsWithIds.put(R.id.answer_header_constraint, 6);
    sViewsWithIds.put(R.id.header_text, 7);
    sViewsWithIds.put(R.id.header_image, 8);
    sViewsWithIds.put(R.id.answers_linear, 9);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentQuestionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentQuestionDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots match onFieldChange: 0 for question, 1 for the view model and 2 for
    // data. bindings[0], the NestedScrollView, is kept only in this class.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the layout tags that mapBindings used to locate these views.
    this.dataList.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.nameEdit.setTag(null);
    this.typeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x8, which both 0xb and 0xe include, so the next pass reads question and data
      // and fills every bound view.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means a rebind is pending; executeBindings clears them all when it
      // starts.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewmodel id is accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (BR.viewmodel == variableId) {
      setViewmodel((com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(
      @Nullable com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailViewModel Viewmodel) {
    // Slot 1 now watches the new view model, and the listener on any previous one is dropped.
    updateRegistration(1, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x2 is in both masks, so a new view model, or null, re-reads both LiveData and
      // re-registers slots 0 and 2 to the new instance's objects.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by slot number; a true result makes the base class schedule a rebind, and unknown
    // slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelQuestion((androidx.lifecycle.LiveData<com.alsavo.imperium.head.data.local.room.entity.Question>) object, fieldId);
      case 1 :
        return onChangeViewmodel((com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailViewModel) object, fieldId);
      case 2 :
        return onChangeViewmodelData((androidx.lifecycle.LiveData<com.alsavo.imperium.head.data.local.room.join.QuestionJoin>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodelQuestion(
      androidx.lifecycle.LiveData<com.alsavo.imperium.head.data.local.room.entity.Question> ViewmodelQuestion,
      int fieldId) {
    // Bit 0x1 belongs only to mask 0xb, so a new question value refreshes the title and type text
    // but not the answer list.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewmodel(
      com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailViewModel Viewmodel,
      int fieldId) {
    // Bit 0x2 appears in both masks, so a change notified on the view model re-reads every source.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewmodelData(
      androidx.lifecycle.LiveData<com.alsavo.imperium.head.data.local.room.join.QuestionJoin> ViewmodelData,
      int fieldId) {
    // Bit 0x4 belongs only to mask 0xe, so a new QuestionJoin refreshes only dataList.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change that arrives during the pass sets
      // a fresh bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<com.alsavo.imperium.head.data.local.room.entity.Question> viewmodelQuestion = null;
    com.alsavo.imperium.head.data.local.room.entity.Question viewmodelQuestionGetValue = null;
    java.lang.String viewmodelQuestionTitle = null;
    com.alsavo.imperium.head.data.local.room.entity.Question.Type viewmodelQuestionType = null;
    java.lang.String viewmodelQuestionTypeName = null;
    androidx.lifecycle.LiveData<com.alsavo.imperium.head.data.local.room.join.QuestionJoin> viewmodelData = null;
    com.alsavo.imperium.head.data.local.room.join.QuestionJoin viewmodelDataGetValue = null;
    java.util.List<com.alsavo.imperium.head.data.local.room.join.AvailableAnswerJoin> viewmodelDataAvailableAnswerJoin = null;
    com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailViewModel viewmodel = mViewmodel;

    // 0xf covers all four bits. For example, flags 0x4 give 0x4 & 0xb = 0 and 0x4 & 0xe = 0x4, so
    // only the data block runs and only dataList is updated.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xbL) != 0) {

        if (viewmodel != null) {
          // read viewmodel.question
          viewmodelQuestion = viewmodel.getQuestion();
        }
        // Registering even a null LiveData drops the listener on the previous one, so a replaced
        // view model no longer drives these fields.
        updateLiveDataRegistration(0, viewmodelQuestion);


        if (viewmodelQuestion != null) {
          // read viewmodel.question.getValue()
          viewmodelQuestionGetValue = viewmodelQuestion.getValue();
        }


        // A null question leaves both title and type null, so both text views receive null. A
        // question with a null type still shows its title.
        if (viewmodelQuestionGetValue != null) {
          // read viewmodel.question.getValue().title
          viewmodelQuestionTitle = viewmodelQuestionGetValue.getTitle();
          // read viewmodel.question.getValue().type
          viewmodelQuestionType = viewmodelQuestionGetValue.getType();
        }


        // typeText shows the enum constant's name() exactly as declared.
        if (viewmodelQuestionType != null) {
          // read viewmodel.question.getValue().type.name()
          viewmodelQuestionTypeName = viewmodelQuestionType.name();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewmodel != null) {
          // read viewmodel.data
          viewmodelData = viewmodel.getData();
        }
        // Registering even a null LiveData drops the listener on the previous one, so a replaced
        // view model no longer drives the list.
        updateLiveDataRegistration(2, viewmodelData);


        if (viewmodelData != null) {
          // read viewmodel.data.getValue()
          viewmodelDataGetValue = viewmodelData.getValue();
        }


        // A missing LiveData or a null QuestionJoin passes a null list to
        // setAvailableAnswerJoinList.
        if (viewmodelDataGetValue != null) {
          // read viewmodel.data.getValue().availableAnswerJoin
          viewmodelDataAvailableAnswerJoin = viewmodelDataGetValue.getAvailableAnswerJoin();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xbL) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewmodelQuestionTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, viewmodelQuestionTypeName);
    }
    // Uses the same 0xe mask as the read above, so the list adapter is called only when the join
    // was just re-read.
    if ((dirtyFlags & 0xeL) != 0) {
      // api target 1

      com.alsavo.imperium.head.util.BindingAdaptersKt.setAvailableAnswerJoinList(this.dataList, viewmodelDataAvailableAnswerJoin);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.question
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.data
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Keeps the question-list screen in step with a QuestionListViewModel. The viewmodel and three of
 * its LiveData values, questionJoinsIsEmpty, data and questionJoins, each have an observable slot
 * whose change callback sets one bit in mDirtyFlags and requests a rebind. executeBindings reads
 * and clears the bits under the lock, then redoes only the groups whose inputs changed: the
 * empty-state visibilities, the survey title and description, and the question list. Bit 0x4
 * (viewmodel) and bit 0x10 (full rebind) fall in every group's mask, so replacing the viewmodel or
 * invalidating refreshes every view.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsavo.imperium.head.R;

public class FragmentQuestionListBindingImpl extends FragmentQuestionListBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fab is located through its R.id and stored at index 5 of the bindings array; no values
        // are bound to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fab, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root at index 0, the four tagged views at 1 to
        // 4 and fab at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 questionJoinsIsEmpty, 1 data, 2 viewmodel, 3 questionJoins; the
        // casts pick each view by its array index.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The views' tags are cleared before setRootTag records this binding on root.
        this.dataList.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces any pending bits and lies in the masks 0x15, 0x16 and 0x1c, so
                // every group is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock the setters and callbacks use when they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id also sent to notifyPropertyChanged below; any other id returns
        // false and changes nothing.
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.survey.question.QuestionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.survey.question.QuestionListViewModel Viewmodel) {
        // Moves slot 2 to the new viewmodel so a previous one stops marking this binding dirty;
        // the LiveData slots move during the next executeBindings.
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
        // Each slot routes to a handler that sets that slot's bit: slot 0 gives 0x1, slot 1 gives
        // 0x2, slot 2 gives 0x4 and slot 3 gives 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelQuestionJoinsIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelData((androidx.lifecycle.LiveData<com.alsavo.imperium.head.data.local.room.join.SurveyJoin>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.alsavo.imperium.head.ui.survey.question.QuestionListViewModel) object, fieldId);
            case 3 :
                return onChangeViewmodelQuestionJoins((androidx.lifecycle.LiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.QuestionJoin>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelQuestionJoinsIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelQuestionJoinsIsEmpty, int fieldId) {
        // Only fieldId 0 marks a change; any other id returns false so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelData(androidx.lifecycle.LiveData<com.alsavo.imperium.head.data.local.room.join.SurveyJoin> ViewmodelData, int fieldId) {
        // A new SurveyJoin value sets 0x2, which only the title and description group (mask 0x16)
        // reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.survey.question.QuestionListViewModel Viewmodel, int fieldId) {
        // Only fieldId 0 counts as a viewmodel change, and it then sets bit 0x4, which lies in all
        // three group masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelQuestionJoins(androidx.lifecycle.LiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.QuestionJoin>> ViewmodelQuestionJoins, int fieldId) {
        // A new list sets 0x8, caught only by mask 0x1c. For example, with dirtyFlags 0x8 the
        // masks 0x15 and 0x16 give zero, so just setQuestionJoinList runs.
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
        synchronized(this) {
            // Copying and zeroing under the lock lets changes that arrive mid-pass set bits for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelQuestionJoinsIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelQuestionJoinsIsEmpty = null;
        int viewmodelQuestionJoinsIsEmptyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelQuestionJoinsIsEmpty = false;
        java.lang.Boolean viewmodelQuestionJoinsIsEmptyGetValue = null;
        androidx.lifecycle.LiveData<com.alsavo.imperium.head.data.local.room.join.SurveyJoin> viewmodelData = null;
        com.alsavo.imperium.head.data.local.room.join.SurveyJoin viewmodelDataGetValue = null;
        com.alsavo.imperium.head.data.local.room.entity.Survey viewmodelDataSurvey = null;
        java.lang.String viewmodelDataSurveyTitle = null;
        java.lang.String viewmodelDataSurveyDescription = null;
        androidx.lifecycle.LiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.QuestionJoin>> viewmodelQuestionJoins = null;
        java.util.List<com.alsavo.imperium.head.data.local.room.join.QuestionJoin> viewmodelQuestionJoinsGetValue = null;
        // Read once, so all three groups in this pass use the same viewmodel even if setViewmodel
        // runs meanwhile.
        com.alsavo.imperium.head.ui.survey.question.QuestionListViewModel viewmodel = mViewmodel;

        // 0x1f is the union of the five bits that callbacks, setViewmodel and invalidateAll can
        // set; with none of them set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is questionJoinsIsEmpty (0x1), viewmodel (0x4) or a full rebind (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.questionJoinsIsEmpty
                        viewmodelQuestionJoinsIsEmpty = viewmodel.getQuestionJoinsIsEmpty();
                    }
                    // Registering null when there is no viewmodel drops the observer on any
                    // earlier questionJoinsIsEmpty LiveData.
                    updateLiveDataRegistration(0, viewmodelQuestionJoinsIsEmpty);


                    if (viewmodelQuestionJoinsIsEmpty != null) {
                        // read viewmodel.questionJoinsIsEmpty.getValue()
                        viewmodelQuestionJoinsIsEmptyGetValue = viewmodelQuestionJoinsIsEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.questionJoinsIsEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelQuestionJoinsIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelQuestionJoinsIsEmptyGetValue);
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelQuestionJoinsIsEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.questionJoinsIsEmpty.getValue()) ? View.GONE : View.VISIBLE
                    viewmodelQuestionJoinsIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelQuestionJoinsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.questionJoinsIsEmpty.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelQuestionJoinsIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelQuestionJoinsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 is data (0x2), viewmodel (0x4) or a full rebind (0x10).
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.data
                        viewmodelData = viewmodel.getData();
                    }
                    // Keeps slot 1 on the data LiveData of the current viewmodel, or releases it
                    // when there is none.
                    updateLiveDataRegistration(1, viewmodelData);


                    if (viewmodelData != null) {
                        // read viewmodel.data.getValue()
                        viewmodelDataGetValue = viewmodelData.getValue();
                    }


                    // Each step of the chain data, survey, title and description stops at null,
                    // leaving both strings null, so the text views are cleared instead of failing.
                    if (viewmodelDataGetValue != null) {
                        // read viewmodel.data.getValue().survey
                        viewmodelDataSurvey = viewmodelDataGetValue.getSurvey();
                    }


                    if (viewmodelDataSurvey != null) {
                        // read viewmodel.data.getValue().survey.title
                        viewmodelDataSurveyTitle = viewmodelDataSurvey.getTitle();
                        // read viewmodel.data.getValue().survey.description
                        viewmodelDataSurveyDescription = viewmodelDataSurvey.getDescription();
                    }
            }
            // 0x1c is viewmodel (0x4), questionJoins (0x8) or a full rebind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.questionJoins
                        viewmodelQuestionJoins = viewmodel.getQuestionJoins();
                    }
                    // Keeps slot 3 on the questionJoins LiveData of the current viewmodel, or
                    // releases it when there is none.
                    updateLiveDataRegistration(3, viewmodelQuestionJoins);


                    if (viewmodelQuestionJoins != null) {
                        // read viewmodel.questionJoins.getValue()
                        viewmodelQuestionJoinsGetValue = viewmodelQuestionJoins.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.dataList.setVisibility(viewmodelQuestionJoinsIsEmptyViewGONEViewVISIBLE);
            // The two views get opposite visibilities. With isEmpty true, dataList is GONE and
            // noDataText VISIBLE; with a false or missing value, safeUnbox gives false and the
            // list shows while noDataText hides.
            this.noDataText.setVisibility(viewmodelQuestionJoinsIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewmodelDataSurveyDescription);
            // Null strings reach TextViewBindingAdapter.setText when no survey has loaded yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewmodelDataSurveyTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            com.alsavo.imperium.head.util.BindingAdaptersKt.setQuestionJoinList(this.dataList, viewmodelQuestionJoinsGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.questionJoinsIsEmpty
        flag 1 (0x2L): viewmodel.data
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): viewmodel.questionJoins
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.questionJoinsIsEmpty.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.questionJoinsIsEmpty.getValue()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.questionJoinsIsEmpty.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.questionJoinsIsEmpty.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}

/*
 * Connects the views of a checkbox-question editing screen to a CheckboxQuestionCreationViewModel
 * in both directions. Setting the view model, or a change in any of its six observed LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and pushes only the affected values into the title, position and answer-count fields,
 * the answer list, the refresh layout and the save button. Text typed into the three edit fields
 * flows back through the inverse listeners into the view model's LiveData, and a save click calls
 * submit. Bit 0x80 makes every block run, and it is the only bit set on construction and by
 * invalidateAll.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets the shared click wrapper held in mCallback4 route clicks back to
 * _internalCallbackOnClick.
 */
public class FragmentQuestionCreationCheckboxBindingImpl extends FragmentQuestionCreationCheckboxBinding implements com.alsavo.imperium.head.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no id-to-index table for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public FragmentQuestionCreationCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array that mapBindings fills, and the private
        // constructor casts indices 0 to 5 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionCreationCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching localFieldId 0 to 6 in
        // onFieldChange. Index 0 of bindings is the root, which is the refresh layout.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[5]
            , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
            , (android.widget.EditText) bindings[1]
            );
        // The tags were only needed to place each view in bindings. They are cleared once the
        // views are mapped.
        this.answersList.setTag(null);
        this.answersNumberEdit.setTag(null);
        this.positionEdit.setTag(null);
        this.swipeRefreshLayout2.setTag(null);
        this.titleEdit.setTag(null);
        this.saveBtn.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 1);
        // Instance field initializers have already run after super(), so the inverse listeners
        // exist before this call. It replaces the all-ones initial mDirtyFlags with just 0x80.
        // That bit alone still selects every block, because each mask in executeBindings includes
        // 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, but nothing is lost, because 0x80
                // selects every block anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same property id that setViewmodel passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller that the variable does not belong to this layout.
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel Viewmodel) {
        // Registers the view model as local field 5, so its own change reports reach
        // onChangeViewmodel and set 0x20.
        updateRegistration(5, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is part of all six view-model masks. For example, 0xa1 & 0x20 = 0x20, so a new
            // view model re-reads and re-registers every LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration.
        // Unknown ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAnswers((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeViewmodelAnswersNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelSubmitEnabled2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodel((com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel) object, fieldId);
            case 6 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the title bit 0x1 dirty, which selects the block under mask 0xa1.
     * Returning true asks the caller for a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the answer-list block (mask 0xa2).
     */
    private boolean onChangeViewmodelAnswers(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewmodelAnswers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the answer-count block (mask 0xa4).
     */
    private boolean onChangeViewmodelAnswersNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelAnswersNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the save-button block (mask 0xa8).
     */
    private boolean onChangeViewmodelSubmitEnabled2(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelSubmitEnabled2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the position block (mask 0xb0).
     */
    private boolean onChangeViewmodelPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is shared by every view-model mask, so a change reported by the view model itself
     * refreshes all views.
     */
    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the refresh-indicator block (mask 0xe0).
     */
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. Changes that arrive while the views are
        // being updated set fresh bits and cause another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when the view model or a
        // LiveData is absent.
        java.lang.String viewmodelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
        int viewmodelAnswersNumberGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewmodelAnswers = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelAnswersNumber = null;
        int viewmodelPositionGetValue = 0;
        boolean viewmodelSubmitEnabled2GetValue = false;
        // mViewmodel is read once, so every block in this pass uses the same instance even if
        // setViewmodel runs concurrently.
        com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;
        java.util.List<java.lang.String> viewmodelAnswersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelPosition = null;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSubmitEnabled2 = null;

        // 0xff covers all eight flag bits, so this guard passes whenever any bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 = title 0x1 | viewmodel 0x20 | 0x80.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel.title != null
                    boolean viewmodelTitleJavaLangObjectNull = false;



                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {




                        viewmodelTitle = viewmodel.getTitle();
                    }

                    // Registration runs even when viewmodelTitle stayed null, so index 0 always
                    // tracks the title LiveData of the current view model.
                    updateLiveDataRegistration(0, viewmodelTitle);


                    viewmodelTitleJavaLangObjectNull = (viewmodelTitle) != (null);
                    if (viewmodelTitleJavaLangObjectNull) {




                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
            }
            // 0xa2 = answers 0x2 | viewmodel 0x20 | 0x80.
            if ((dirtyFlags & 0xa2L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel.answers != null
                    boolean viewmodelAnswersJavaLangObjectNull = false;



                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {




                        viewmodelAnswers = viewmodel.getAnswers();
                    }

                    updateLiveDataRegistration(1, viewmodelAnswers);


                    viewmodelAnswersJavaLangObjectNull = (viewmodelAnswers) != (null);
                    if (viewmodelAnswersJavaLangObjectNull) {




                        viewmodelAnswersGetValue = viewmodelAnswers.getValue();
                    }
            }
            // 0xa4 = answersNumber 0x4 | viewmodel 0x20 | 0x80.
            if ((dirtyFlags & 0xa4L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel.answersNumber != null
                    boolean viewmodelAnswersNumberJavaLangObjectNull = false;



                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {




                        viewmodelAnswersNumber = viewmodel.getAnswersNumber();
                    }

                    updateLiveDataRegistration(2, viewmodelAnswersNumber);


                    viewmodelAnswersNumberJavaLangObjectNull = (viewmodelAnswersNumber) != (null);
                    if (viewmodelAnswersNumberJavaLangObjectNull) {




                        // safeUnbox turns a null Integer into 0, so the field shows 0 when no
                        // count is set.
                        viewmodelAnswersNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAnswersNumber.getValue());
                    }
            }
            // 0xb0 = position 0x10 | viewmodel 0x20 | 0x80. The value is registered as index 4 to
            // match case 4.
            if ((dirtyFlags & 0xb0L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel.position != null
                    boolean viewmodelPositionJavaLangObjectNull = false;



                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {




                        viewmodelPosition = viewmodel.getPosition();
                    }

                    updateLiveDataRegistration(4, viewmodelPosition);


                    viewmodelPositionJavaLangObjectNull = (viewmodelPosition) != (null);
                    if (viewmodelPositionJavaLangObjectNull) {




                        // A null position also becomes 0 through safeUnbox.
                        viewmodelPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPosition.getValue());
                    }
            }
            // 0xe0 = dataLoading 0x40 | viewmodel 0x20 | 0x80. The Boolean stays boxed, so
            // setRefreshing can receive null.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel.dataLoading != null
                    boolean viewmodelDataLoadingJavaLangObjectNull = false;



                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {




                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }

                    updateLiveDataRegistration(6, viewmodelDataLoading);


                    viewmodelDataLoadingJavaLangObjectNull = (viewmodelDataLoading) != (null);
                    if (viewmodelDataLoadingJavaLangObjectNull) {




                        viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                    }
            }
            // 0xa8 = submitEnabled2 0x8 | viewmodel 0x20 | 0x80. It is registered as index 3 to
            // match case 3 in onFieldChange.
            if ((dirtyFlags & 0xa8L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel.submitEnabled2 != null
                    boolean viewmodelSubmitEnabled2JavaLangObjectNull = false;



                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {




                        viewmodelSubmitEnabled2 = viewmodel.getSubmitEnabled2();
                    }

                    updateLiveDataRegistration(3, viewmodelSubmitEnabled2);


                    viewmodelSubmitEnabled2JavaLangObjectNull = (viewmodelSubmitEnabled2) != (null);
                    if (viewmodelSubmitEnabled2JavaLangObjectNull) {




                        // A null value unboxes to false, which leaves the save button disabled.
                        viewmodelSubmitEnabled2GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSubmitEnabled2.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 1

            com.alsavo.imperium.head.util.BindingAdaptersKt.setAnswerList(this.answersList, viewmodelAnswersGetValue);
        }
        // Writes the count through intText, the same adapter the answersNumber inverse listener
        // reads back with.
        if ((dirtyFlags & 0xa4L) != 0) {
            // api target 1

            com.alsavo.imperium.head.util.BindingAdaptersKt.intText(this.answersNumberEdit, viewmodelAnswersNumberGetValue);
        }
        // This runs only on a full invalidation. The watchers it installs call the inverse
        // listeners, so typed text flows back to the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answersNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, answersNumberEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, positionEditandroidTextAttrChanged);
            // A constant false, so it is applied only when 0x80 is set.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setCanScrollUp(this.swipeRefreshLayout2, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditandroidTextAttrChanged);
        }
        // Writes the position through intText, the same adapter that
        // positionEditandroidTextAttrChanged reads back with.
        if ((dirtyFlags & 0xb0L) != 0) {
            // api target 1

            com.alsavo.imperium.head.util.BindingAdaptersKt.intText(this.positionEdit, viewmodelPositionGetValue);
        }
        // The refresh indicator follows dataLoading, including a possible null value.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
        }
        // Writes the title text, which titleEditandroidTextAttrChanged later reads back as a
        // string.
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewmodelTitleGetValue);
        }
        // The enabled state and the click handler's clickable argument both follow the same
        // submitEnabled2 value, so the two cannot disagree.
        if ((dirtyFlags & 0xa8L) != 0) {
            // api target 1

            this.saveBtn.setEnabled(viewmodelSubmitEnabled2GetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.saveBtn, mCallback4, viewmodelSubmitEnabled2GetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel viewmodel = mViewmodel;



        // sourceId is not checked because only one callback (id 1) exists. A click before a view
        // model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.submit();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener answersNumberEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher installed on answersNumberEdit. It parses the text with intText
        // and stores the result in answersNumber. Setting the value makes the LiveData report a
        // change, which sets 0x4 so the next pass writes the number back to the field.
        @Override
        public void onChange() {
            // Inverse of viewmodel.answersNumber
            //         is viewmodel.setAnswersNumber((java.lang.Integer) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelAnswersNumber = null;
            // read viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.setAnswersNumber((java.lang.Integer) callbackArg_0)
            int viewmodelSetAnswersNumberCallbackArg0 = 0;
            // read com.alsavo.imperium.head.util.BindingAdaptersKt.intText(answersNumberEdit)
            int callbackArg0 = 0;
            // viewmodel
            com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel viewmodel = mViewmodel;



            // read com.alsavo.imperium.head.util.BindingAdaptersKt.intText(answersNumberEdit)
            callbackArg0 = com.alsavo.imperium.head.util.BindingAdaptersKt.intText(answersNumberEdit);
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no view model, or no answersNumber LiveData at 460, the typed value is dropped.
            if (viewmodelJavaLangObjectNull) {




                // read viewmodel.answersNumber
                viewmodelAnswersNumber = viewmodel.getAnswersNumber();

                if (viewmodelAnswersNumber != null) {
                    // pass along to setter: Only fires if is not Two-way expression
                    viewmodelSetAnswersNumberCallbackArg0 = callbackArg0;

                    //Set the value by the setter (two way binding workaround)
                    viewmodelAnswersNumber.setValue(viewmodelSetAnswersNumberCallbackArg0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener positionEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the answer-count listener for positionEdit. The parsed value goes into position,
        // whose change later sets bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewmodel.position
            //         is viewmodel.setPosition((java.lang.Integer) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelPosition = null;
            // read viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // read com.alsavo.imperium.head.util.BindingAdaptersKt.intText(positionEdit)
            int callbackArg0 = 0;
            // viewmodel.setPosition((java.lang.Integer) callbackArg_0)
            int viewmodelSetPositionCallbackArg0 = 0;
            // viewmodel
            com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel viewmodel = mViewmodel;



            // read com.alsavo.imperium.head.util.BindingAdaptersKt.intText(positionEdit)
            callbackArg0 = com.alsavo.imperium.head.util.BindingAdaptersKt.intText(positionEdit);
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no view model, or no position LiveData at 499, the typed value is dropped.
            if (viewmodelJavaLangObjectNull) {




                // read viewmodel.position
                viewmodelPosition = viewmodel.getPosition();

                if (viewmodelPosition != null) {
                    // pass along to setter: Only fires if is not Two-way expression
                    viewmodelSetPositionCallbackArg0 = callbackArg0;

                    //Set the value by the setter (two way binding workaround)
                    viewmodelPosition.setValue(viewmodelSetPositionCallbackArg0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener titleEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads titleEdit as a string and stores it unchanged in title, whose change sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewmodel.title
            //         is viewmodel.setTitle((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
            // viewmodel.setTitle((java.lang.String) callbackArg_0)
            java.lang.String viewmodelSetTitleCallbackArg0 = null;
            // read androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit)
            java.lang.String callbackArg0 = null;
            // read viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel viewmodel = mViewmodel;



            // read androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit)
            callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no view model, or no title LiveData at 538, the typed text is dropped.
            if (viewmodelJavaLangObjectNull) {




                // read viewmodel.title
                viewmodelTitle = viewmodel.getTitle();

                if (viewmodelTitle != null) {
                    // pass along to setter: Only fires if is not Two-way expression
                    viewmodelSetTitleCallbackArg0 = callbackArg0;

                    //Set the value by the setter (two way binding workaround)
                    viewmodelTitle.setValue(viewmodelSetTitleCallbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.answers
        flag 2 (0x4L): viewmodel.answersNumber
        flag 3 (0x8L): viewmodel.submitEnabled2
        flag 4 (0x10L): viewmodel.position
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): viewmodel.dataLoading
        flag 7 (0x80L): android.databinding.inverseBindingAdapterChanged
    flag mapping end*/
}

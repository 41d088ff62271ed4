/*
 * Connects a radio-question creation view model to a fragment layout with title, position and
 * answer-count edit fields, an answers list, a save button and a swipe-refresh container. When the
 * view model or any of its six LiveData values changes, a bit is set in mDirtyFlags through
 * onFieldChange. executeBindings then takes those bits and reads and writes only the affected
 * values. Text the user types goes back into the view model through the three
 * InverseBindingListeners. A save click goes through mCallback13 to _internalCallbackOnClick,
 * which calls submit. mDirtyFlags is shared across threads and is only read or changed inside
 * synchronized(this).
 */
package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavo.imperium.head.generated.callback.OnClickListener;
import com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2;
import com.alsavo.imperium.head.ui.survey.question.radio.RadioQuestionCreationViewModel;
import com.alsavo.imperium.head.util.BindingAdaptersKt;

import java.util.List;

public class FragmentQuestionCreationRadioBindingImpl extends FragmentQuestionCreationRadioBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found by plain id, so
     * all six views come from the tag-indexed bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Runs when answersNumberEdit's text changes; this watcher is installed in executeBindings
     * under flag 0x80. It parses the text with intText and writes the number into the view model.
     * If the view model or its LiveData is null, the edit is simply dropped.
     */
    private InverseBindingListener answersNumberEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.answersNumber
            //         is viewmodel.answersNumber.setValue(BindingAdaptersKt.intText(answersNumberEdit))
            int viewmodelAnswersNumberInt = BindingAdaptersKt.intText(answersNumberEdit);
            // Copies mViewmodel into a local so that a setViewmodel call on another thread cannot
            // swap it between the null check and the write.
            RadioQuestionCreationViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                MutableLiveData<Integer> viewmodelAnswersNumber = viewmodel.getAnswersNumber();

                if (viewmodelAnswersNumber != null) {
                    viewmodelAnswersNumber.setValue(viewmodelAnswersNumberInt);
                }
            }
        }
    };
    /**
     * Same round trip as the answer-count listener, but for positionEdit into viewmodel.position.
     */
    private InverseBindingListener positionEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.position
            //         is viewmodel.position.setValue(BindingAdaptersKt.intText(positionEdit))
            int viewmodelPositionInt = BindingAdaptersKt.intText(positionEdit);
            RadioQuestionCreationViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                MutableLiveData<Integer> viewmodelPosition = viewmodel.getPosition();

                if (viewmodelPosition != null) {
                    viewmodelPosition.setValue(viewmodelPositionInt);
                }
            }
        }
    };
    /**
     * Writes the title field back as a String, with no int parsing, into viewmodel.title.
     */
    private InverseBindingListener titleEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.title
            //         is viewmodel.title.setValue(TextViewBindingAdapter.getTextString(titleEdit))
            String viewmodelTitleText = TextViewBindingAdapter.getTextString(titleEdit);
            RadioQuestionCreationViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                MutableLiveData<String> viewmodelTitle = viewmodel.getTitle();

                if (viewmodelTitle != null) {
                    viewmodelTitle.setValue(viewmodelTitleText);
                }
            }
        }
    };
    /**
     * The single click listener, created once in the constructor with source id 1 and handed to
     * the save button on every rebind under flag 0x08.
     */
    @NonNull
    private final View.OnClickListener mCallback13;

    /**
     * mapBindings walks root and collects the 6 tagged views into an array indexed by tag number,
     * which the private constructor below unpacks.
     */
    public FragmentQuestionCreationRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Index order is 0 the swipe layout root, 1 title, 2 position, 3 answer count, 4 answers list
     * and 5 save button. The 7 is the number of observable slots, 0 to 6, that match flag bits 0x1
     * to 0x40.
     */
    private FragmentQuestionCreationRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (RecyclerView) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (Button) bindings[5]
            , (SwipeRefreshLayout2) bindings[0]
            , (EditText) bindings[1]
            );
        // The views have now been found, so the lookup tags are cleared; setRootTag then ties this
        // binding to root.
        this.answersList.setTag(null);
        this.answersNumberEdit.setTag(null);
        this.positionEdit.setTag(null);
        this.saveBtn.setTag(null);
        this.swipeRefreshLayout2.setTag(null);
        this.titleEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Schedules the first full pass. Every read and write mask includes 0x80, so all values
        // get read and the text watchers get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone already selects every branch in
                // executeBindings, so any pending bits are covered.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 from invalidateAll, means a pass is still owed; there
            // are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the viewmodel variable. Any other id returns false so that the caller
        // knows this binding does not hold that variable.
        if (18 == variableId) {
            setViewmodel((RadioQuestionCreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RadioQuestionCreationViewModel Viewmodel) {
        // Slot 5 observes the view model object itself. Bit 0x20 is part of every read mask, so
        // swapping in a new view model re-reads all six LiveData and moves their observers to the
        // new instances.
        updateRegistration(5, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewmodel property, id 18, has changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration, and slot n sets bit 1<<n. Returning true asks for a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAnswers((MutableLiveData<List<String>>) object, fieldId);
            case 2 :
                return onChangeViewmodelAnswersNumber((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelSubmitEnabled2((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelPosition((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodel((RadioQuestionCreationViewModel) object, fieldId);
            case 6 :
                return onChangeViewmodelDataLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(MutableLiveData<String> ViewmodelTitle, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the title dirty; any other id is
        // ignored and no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAnswers(MutableLiveData<List<String>> ViewmodelAnswers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAnswersNumber(MutableLiveData<Integer> ViewmodelAnswersNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubmitEnabled2(LiveData<Boolean> ViewmodelSubmitEnabled2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPosition(MutableLiveData<Integer> ViewmodelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A fieldId-0 change on the view model object sets the same 0x20 bit as setViewmodel, so every
     * LiveData is read again.
     */
    private boolean onChangeViewmodel(RadioQuestionCreationViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(LiveData<Boolean> ViewmodelDataLoading, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelTitleGetValue = null;
        Boolean viewmodelDataLoadingGetValue = null;
        RadioQuestionCreationViewModel viewmodel = mViewmodel;
        List<String> viewmodelAnswersGetValue = null;
        LiveData<Boolean> viewmodelDataLoading = null;
        MutableLiveData<String> viewmodelTitle = null;
        Integer viewmodelPositionGetValue = null;
        LiveData<Boolean> viewmodelSubmitEnabled2 = null;
        Boolean viewmodelSubmitEnabled2GetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelAnswersNumber = 0;
        MutableLiveData<Integer> viewmodelAnswersNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelSubmitEnabled2 = false;
        MutableLiveData<Integer> viewmodelPosition = null;
        MutableLiveData<List<String>> viewmodelAnswers = null;
        Integer viewmodelAnswersNumberGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelPosition = 0;

        // 0xff covers all eight flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is 0x80 for a full pass, plus 0x20 for a new view model, plus 0x1 for title.
            // The title is re-read for any of these three causes and skipped otherwise.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel != null ? viewmodel.getTitle() : null;
                    // Moves slot 0's observer to the current title LiveData. With a null view
                    // model, the slot gets null and the title value stays null.
                    updateLiveDataRegistration(0, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    // read viewmodel.answers
                    viewmodelAnswers = viewmodel != null ? viewmodel.getAnswers() : null;
                    updateLiveDataRegistration(1, viewmodelAnswers);


                    if (viewmodelAnswers != null) {
                        // read viewmodel.answers.getValue()
                        viewmodelAnswersGetValue = viewmodelAnswers.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    // read viewmodel.answersNumber
                    viewmodelAnswersNumber = viewmodel != null ? viewmodel.getAnswersNumber() : null;
                    updateLiveDataRegistration(2, viewmodelAnswersNumber);


                    if (viewmodelAnswersNumber != null) {
                        // read viewmodel.answersNumber.getValue()
                        viewmodelAnswersNumberGetValue = viewmodelAnswersNumber.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.answersNumber.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelAnswersNumber = ViewDataBinding.safeUnbox(viewmodelAnswersNumberGetValue);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    // read viewmodel.submitEnabled2
                    viewmodelSubmitEnabled2 = viewmodel != null ? viewmodel.getSubmitEnabled2() : null;
                    updateLiveDataRegistration(3, viewmodelSubmitEnabled2);


                    if (viewmodelSubmitEnabled2 != null) {
                        // read viewmodel.submitEnabled2.getValue()
                        viewmodelSubmitEnabled2GetValue = viewmodelSubmitEnabled2.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.submitEnabled2.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelSubmitEnabled2 = ViewDataBinding.safeUnbox(viewmodelSubmitEnabled2GetValue);
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    // read viewmodel.position
                    viewmodelPosition = viewmodel != null ? viewmodel.getPosition() : null;
                    updateLiveDataRegistration(4, viewmodelPosition);


                    if (viewmodelPosition != null) {
                        // read viewmodel.position.getValue()
                        viewmodelPositionGetValue = viewmodelPosition.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.position.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelPosition = ViewDataBinding.safeUnbox(viewmodelPositionGetValue);
            }
            // 0xe0 is 0x80 | 0x40 | 0x20. dataLoading is not unboxed, so setRefreshing may get
            // null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewmodel.dataLoading
                    viewmodelDataLoading = viewmodel != null ? viewmodel.getDataLoading() : null;
                    updateLiveDataRegistration(6, viewmodelDataLoading);


                    if (viewmodelDataLoading != null) {
                        // read viewmodel.dataLoading.getValue()
                        viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                    }
            }
        }
        // View updates run only after all reads are done, and each one reuses its read mask. For
        // example, a change to answers alone (0x2) refreshes only the list.
        if ((dirtyFlags & 0xa2L) != 0) {

            BindingAdaptersKt.setAnswerList(this.answersList, viewmodelAnswersGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            BindingAdaptersKt.intText(this.answersNumberEdit, androidxDatabindingViewDataBindingSafeUnboxViewmodelAnswersNumber);
        }
        // Only 0x80 selects this block, and only invalidateAll sets 0x80, so the three text
        // watchers and the setCanScrollUp(false) call are applied on full passes and not on every
        // value change.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.answersNumberEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, answersNumberEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.positionEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, positionEditandroidTextAttrChanged);
            BindingAdaptersKt.setCanScrollUp(this.swipeRefreshLayout2, false);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleEditandroidTextAttrChanged);
        }
        // The position edit is refreshed with the unboxed value, which is 0 when position is null.
        if ((dirtyFlags & 0xb0L) != 0) {

            BindingAdaptersKt.intText(this.positionEdit, androidxDatabindingViewDataBindingSafeUnboxViewmodelPosition);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The same flag drives both the enabled state and the clickable flag passed with the
            // listener, so the two always agree.
            this.saveBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelSubmitEnabled2);
            ViewBindingAdapter.setOnClick(this.saveBtn, mCallback13, androidxDatabindingViewDataBindingSafeUnboxViewmodelSubmitEnabled2);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Shows or hides the refresh spinner from dataLoading, passed as the boxed value read
            // above.
            BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The title is pushed to the edit field; the library's setText is known to leave the
            // field alone when the new text has the same content.
            TextViewBindingAdapter.setText(this.titleEdit, viewmodelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RadioQuestionCreationViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback13 with id 1 is the only callback. With no view
        // model, a click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.submit();
        }
    }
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
        flag 7 (0x80L): null
    flag mapping end*/
}

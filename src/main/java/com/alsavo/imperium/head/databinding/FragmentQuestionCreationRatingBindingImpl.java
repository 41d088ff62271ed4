/*
 * Keeps the rating-question creation form in step with a RatingQuestionCreationViewModel in both
 * directions. Values for title, star count, position, submit state and loading state flow from
 * LiveData into three edit fields, a save button and a refresh layout. Text watchers send edits
 * back into the matching MutableLiveData. Pending changes are kept as bits in mDirtyFlags: the
 * onChange handlers and setViewmodel set them, and executeBindings consumes them in one pass,
 * touching only the views whose bits are set. A click on the save button goes through mCallback to
 * _internalCallbackOnClick, which calls submit on the view model.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alsavo.imperium.head.generated.callback.OnClickListener;

/**
 * DataBinding implementation for the fragment_question_creation_rating layout, bound to a
 * RatingQuestionCreationViewModel with two-way text binding for title, star count and position.
 */
public class FragmentQuestionCreationRatingBindingImpl extends FragmentQuestionCreationRatingBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every bound view is found through its binding tag rather than by id, and all
     * five of them are handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * This is the only click callback. The id 1 it is created with comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback;
    /**
     * Holds one bit per observed source, as listed in the flag mapping after the class, and 0x40
     * asks for a full rebind. It starts as all ones, and invalidateAll in the constructor resets
     * it to 0x40. Every access is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects five tagged views into an array whose indices 0 to 4 the
     * private constructor casts to their widget types.
     */
    public FragmentQuestionCreationRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                FragmentQuestionCreationRatingBindingImpl.sIncludes,
                FragmentQuestionCreationRatingBindingImpl.sViewsWithIds));
    }

    private FragmentQuestionCreationRatingBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                      @NonNull View root,
                                                      @NonNull Object[] bindings) {
        // Six observable slots, 0 to 5, match the cases in onFieldChange and the registrations
        // made in setViewmodel and executeBindings. Index 0 is the SwipeRefreshLayout2, 1 the
        // title field, 2 the position field, 3 the star count field and 4 the save button.
        super(bindingComponent, root, 6, (android.widget.EditText) bindings[2],
                (android.widget.EditText) bindings[3], (android.widget.Button) bindings[4],
                (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0],
                (android.widget.EditText) bindings[1]);

        // Clears the layout tags that mapBindings used to locate these views.
        this.positionEdit.setTag(null);
        this.ratingNumberEdit.setTag(null);
        this.saveBtn.setTag(null);
        this.swipeRefreshLayout2.setTag(null);
        this.titleEdit.setTag(null);

        this.setRootTag(root);
        // mCallback is final, so it must be assigned here. It forwards clicks with id 1 back into
        // this binding.
        this.mCallback = new OnClickListener(this, 1);

        // Schedules the first full bind. Until it runs, no view shows anything from the view
        // model.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x40 rather than adding to them. Every mask in
            // executeBindings includes 0x40, so the next pass refreshes all views and also
            // installs the text watchers, which only the 0x40 block does.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set; executeBindings clears them all when it starts.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the one variable id this binding accepts, and setViewmodel announces the same id
        // through notifyPropertyChanged. Any other id returns false, so the caller can tell that
        // the variable was not taken.
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.survey.question.rating.RatingQuestionCreationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.survey.question.rating.RatingQuestionCreationViewModel Viewmodel) {
        // Moves observation in slot 4 to the new view model and drops the listener on any previous
        // one, so that later changes reach onChangeViewmodel.
        updateRegistration(4, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Every mask in executeBindings includes bit 0x10. A new view model, or null,
            // therefore re-reads every LiveData and re-registers slots 0 to 3 and 5 to the new
            // instance's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Dispatches by the slot number given in updateRegistration or updateLiveDataRegistration.
        // A true result makes the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewmodelNumStars((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewmodelSubmitEnabled2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewmodelPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewmodel((com.alsavo.imperium.head.ui.survey.question.rating.RatingQuestionCreationViewModel) object, fieldId);
            case 5:
                return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        // Only BR._all notifications count. Bit 0x1 is tested only by the 0x51 block, so a title
        // change refreshes titleEdit alone.
        if (fieldId != com.alsavo.imperium.head.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewmodelNumStars(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelNumStars, int fieldId) {
        // Only BR._all counts. Bit 0x2 reaches only the 0x52 blocks, which read numStars and write
        // ratingNumberEdit.
        if (fieldId != com.alsavo.imperium.head.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewmodelSubmitEnabled2(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelSubmitEnabled2, int fieldId) {
        // Only BR._all counts. Bit 0x4 reaches only the 0x54 blocks, which update the save
        // button's enabled state and click handling.
        if (fieldId != com.alsavo.imperium.head.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewmodelPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelPosition, int fieldId) {
        // Only BR._all counts. Bit 0x8 reaches only the 0x58 blocks, which update positionEdit.
        if (fieldId != com.alsavo.imperium.head.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.survey.question.rating.RatingQuestionCreationViewModel Viewmodel, int fieldId) {
        // Only BR._all counts. Bit 0x10 is in every mask, so any change notified on the view model
        // itself re-reads every source.
        if (fieldId != com.alsavo.imperium.head.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        // Only BR._all counts. Bit 0x20 reaches only the 0x70 blocks, which drive the refreshing
        // state.
        if (fieldId != com.alsavo.imperium.head.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsavo.imperium.head.ui.survey.question.rating.RatingQuestionCreationViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitleGetValue = null;
        java.lang.Integer viewmodelNumStarsGetValue = null;
        java.lang.Integer viewmodelPositionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelNumStars = null;
        boolean viewmodelSubmitEnabled2GetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelPosition = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSubmitEnabled2 = null;
        int viewmodelNumStarsGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;
        int viewmodelPositionGetValueInt = 0;

        // 0x7f covers all seven bits. Each inner block reads one LiveData when its own bit, the
        // view-model bit 0x10 or the full bit 0x40 is set. For example, flags 0x1 match only 0x51,
        // because 0x1 & 0x52, 0x54, 0x58 and 0x70 all give zero.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    // Registering even a null LiveData drops the listener on the previous one, so
                    // a replaced or cleared view model stops driving this field.
                    updateLiveDataRegistration(0, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.numStars
                        viewmodelNumStars = viewmodel.getNumStars();
                    }
                    updateLiveDataRegistration(1, viewmodelNumStars);


                    // A missing LiveData or a null value leaves this Integer null, and safeUnbox
                    // below turns it into 0 before intText receives it.
                    if (viewmodelNumStars != null) {
                        // read viewmodel.numStars.getValue()
                        viewmodelNumStarsGetValue = viewmodelNumStars.getValue();
                    }

                    // read safeUnbox(viewmodel.numStars.getValue())
                    viewmodelNumStarsGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNumStarsGetValue);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.submitEnabled2
                        viewmodelSubmitEnabled2 = viewmodel.getSubmitEnabled2();
                    }
                    // safeUnbox maps a missing LiveData or a null value to false. The save button
                    // therefore stays disabled until submitEnabled2 holds true.
                    updateLiveDataRegistration(2, viewmodelSubmitEnabled2);


                    // read safeUnbox(viewmodel.submitEnabled2.getValue())
                    viewmodelSubmitEnabled2GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSubmitEnabled2 != null ? viewmodelSubmitEnabled2.getValue() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.position
                        viewmodelPosition = viewmodel.getPosition();
                    }
                    updateLiveDataRegistration(3, viewmodelPosition);


                    // As with the star count, a missing position reaches intText as 0.
                    if (viewmodelPosition != null) {
                        // read viewmodel.position.getValue()
                        viewmodelPositionGetValue = viewmodelPosition.getValue();
                    }

                    // read safeUnbox(viewmodel.position.getValue())
                    viewmodelPositionGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPositionGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dataLoading
                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }
                    // This value stays a boxed Boolean and may be null; setRefreshing receives it
                    // as it is.
                    updateLiveDataRegistration(5, viewmodelDataLoading);


                    if (viewmodelDataLoading != null) {
                        // read viewmodel.dataLoading.getValue()
                        viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                    }
            }
        }
        // View writes come after all reads, each behind the same mask as its read, so a view is
        // touched only when its value was just recomputed.
        if ((dirtyFlags & 0x58L) != 0) {

            com.alsavo.imperium.head.util.BindingAdaptersKt.intText(this.positionEdit, viewmodelPositionGetValueInt);
        }
        // Only a full rebind installs the watchers and the fixed canScrollUp value; later passes
        // leave them in place. Each watcher calls the matching inverse listener after every text
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, positionEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ratingNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ratingNumberEditandroidTextAttrChanged);
            com.alsavo.imperium.head.util.BindingAdaptersKt.setCanScrollUp(this.swipeRefreshLayout2, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.alsavo.imperium.head.util.BindingAdaptersKt.intText(this.ratingNumberEdit, viewmodelNumStarsGetValueInt);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.saveBtn.setEnabled(viewmodelSubmitEnabled2GetValue);
            // The same Boolean enables the button and, through setOnClick's clickable argument,
            // controls whether it is clickable. Clicks reach mCallback only while submission is
            // allowed.
            ViewBindingAdapter.setOnClick(this.saveBtn, this.mCallback, viewmodelSubmitEnabled2GetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Runs on bit 0x1, 0x10 or 0x40; a null title is passed to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewmodelTitleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback, id 1, is the only click callback. The view
        // model is read at click time, so a click after setViewmodel(null) does nothing.
        com.alsavo.imperium.head.ui.survey.question.rating.RatingQuestionCreationViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.submit();
        }
    }
    /**
     * Runs after each edit of positionEdit. It reads the number through intText and stores it into
     * viewmodel.position only when both the view model and that LiveData are non-null; otherwise
     * the edit is dropped. setValue notifies the slot 3 registration, which sets bit 0x8, and the
     * next pass writes the value back through intText.
     */
    private androidx.databinding.InverseBindingListener positionEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.position.getValue()
            //         is viewmodel.position.setValue((java.lang.Integer) callbackArg_0)
            java.lang.Integer viewmodelPositionGetValue = null;
            // Inverse of safeUnbox(viewmodel.position.getValue())
            //         is viewmodel.position.setValue(safeBox(com.alsavo.imperium.head.util.BindingAdaptersKt.intText(positionEdit)))
            int viewmodelPositionGetValueInt = 0;
            // Inverse of com.alsavo.imperium.head.util.BindingAdaptersKt.intText(positionEdit)
            //         is com.alsavo.imperium.head.util.BindingAdaptersKt.intText(positionEdit, callbackArg_0)
            int positionEditIntTextInt = 0;
            // viewmodel.position != null
            boolean viewmodelPositionJavaLangObjectNull_1 = false;
            // viewmodel
            com.alsavo.imperium.head.ui.survey.question.rating.RatingQuestionCreationViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.position
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelPositionJavaLangObjectNullViewmodelPosition = null;


            // The text is read before the null checks, so intText runs on every edit even when the
            // result is then thrown away.
            positionEditIntTextInt = com.alsavo.imperium.head.util.BindingAdaptersKt.intText(positionEdit);


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelPositionJavaLangObjectNullViewmodelPosition = viewmodel.getPosition();

                viewmodelPositionJavaLangObjectNull_1 = (viewmodelPositionJavaLangObjectNullViewmodelPosition) != (null);
                if (viewmodelPositionJavaLangObjectNull_1) {






                    viewmodelPositionGetValueInt = positionEditIntTextInt;


                    viewmodelPositionGetValue = java.lang.Integer.valueOf(viewmodelPositionGetValueInt);
                    viewmodelPositionJavaLangObjectNullViewmodelPosition.setValue(viewmodelPositionGetValue);
                }
            }
        }
    };
    /**
     * Follows the same path as the position listener, for ratingNumberEdit and viewmodel.numStars.
     * A stored value sets bit 0x2 and comes back through the 0x52 block.
     */
    private androidx.databinding.InverseBindingListener ratingNumberEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.numStars.getValue()
            //         is viewmodel.numStars.setValue((java.lang.Integer) callbackArg_0)
            java.lang.Integer viewmodelNumStarsGetValue = null;
            // Inverse of safeUnbox(viewmodel.numStars.getValue())
            //         is viewmodel.numStars.setValue(safeBox(com.alsavo.imperium.head.util.BindingAdaptersKt.intText(ratingNumberEdit)))
            int viewmodelNumStarsGetValueInt = 0;
            // Inverse of com.alsavo.imperium.head.util.BindingAdaptersKt.intText(ratingNumberEdit)
            //         is com.alsavo.imperium.head.util.BindingAdaptersKt.intText(ratingNumberEdit, callbackArg_0)
            int ratingNumberEditIntTextInt = 0;
            // viewmodel.numStars != null
            boolean viewmodelNumStarsJavaLangObjectNull_1 = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.numStars
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelNumStarsJavaLangObjectNullViewmodelNumStars = null;
            // viewmodel
            com.alsavo.imperium.head.ui.survey.question.rating.RatingQuestionCreationViewModel viewmodel = mViewmodel;


            // The text is read before the null checks, so intText runs on every edit even when the
            // result is then thrown away.
            ratingNumberEditIntTextInt = com.alsavo.imperium.head.util.BindingAdaptersKt.intText(ratingNumberEdit);


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelNumStarsJavaLangObjectNullViewmodelNumStars = viewmodel.getNumStars();

                viewmodelNumStarsJavaLangObjectNull_1 = (viewmodelNumStarsJavaLangObjectNullViewmodelNumStars) != (null);
                if (viewmodelNumStarsJavaLangObjectNull_1) {






                    viewmodelNumStarsGetValueInt = ratingNumberEditIntTextInt;


                    viewmodelNumStarsGetValue = java.lang.Integer.valueOf(viewmodelNumStarsGetValueInt);
                    viewmodelNumStarsJavaLangObjectNullViewmodelNumStars.setValue(viewmodelNumStarsGetValue);
                }
            }
        }
    };
    /**
     * Copies titleEdit's text as a String into viewmodel.title when both the view model and the
     * LiveData exist. The stored value sets bit 0x1 and returns to the field through the 0x51
     * block.
     */
    private androidx.databinding.InverseBindingListener titleEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.title.getValue()
            //         is viewmodel.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewmodelTitleJavaLangObjectNullViewmodelTitleGetValue2 = null;
            // Inverse of viewmodel.title.getValue()
            //         is viewmodel.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewmodelTitleGetValueJavaLangStringTitleEditTextString = null;
            // viewmodel.title != null
            boolean viewmodelTitleJavaLangObjectNull = false;
            // viewmodel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitleJavaLangObjectNullViewmodelTitle = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.alsavo.imperium.head.ui.survey.question.rating.RatingQuestionCreationViewModel viewmodel = mViewmodel;


            // getTextString gives the field's current text as a String, read before the null
            // checks below.
            viewmodelTitleGetValueJavaLangStringTitleEditTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelTitleJavaLangObjectNullViewmodelTitle = viewmodel.getTitle();

                viewmodelTitleJavaLangObjectNull = (viewmodelTitleJavaLangObjectNullViewmodelTitle) != (null);
                if (viewmodelTitleJavaLangObjectNull) {








                    viewmodelTitleJavaLangObjectNullViewmodelTitleGetValue2 = viewmodelTitleGetValueJavaLangStringTitleEditTextString;
                    viewmodelTitleJavaLangObjectNullViewmodelTitle.setValue(viewmodelTitleJavaLangObjectNullViewmodelTitleGetValue2);
                }
            }
        }
    };
}
// flag mapping
//   flag 0 (0x1L): viewmodel.title
//   flag 1 (0x2L): viewmodel.numStars
//   flag 2 (0x4L): viewmodel.submitEnabled2
//   flag 3 (0x8L): viewmodel.position
//   flag 4 (0x10L): viewmodel
//   flag 5 (0x20L): viewmodel.dataLoading
//   flag 6 (0x40L): null
// flag mapping end

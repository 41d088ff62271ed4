/*
 * Binds a card's text views and circular image to four variables: user, available answer, survey
 * and question. Each setter stores its value, sets its own dirty bit, notifies listeners and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the lock. For each
 * variable whose bit, or the all-views bit 0x10, is set, it reads that variable's properties and
 * pushes them to its views. The question title goes to addressText, the survey title to
 * createdAtText, the user avatar and name to profileImage and profileText, and the available
 * answer title to titleText.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsavo.imperium.head.R;

public class AnswerItemBindingImpl extends AnswerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are mapped to fixed slots 6 and 7 of the
        // bindings array, after the slots filled from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public AnswerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an eight-slot array, indices 0 to
        // 7, that the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The casts must follow
        // the superclass constructor's parameter order, not slot order: for example, slot 2
        // becomes addressText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Data binding uses these tags to find the views during mapping; they are cleared once the
        // views are held in fields.
        this.addressText.setTag(null);
        this.createdAtText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.profileText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks every view dirty so that the first executeBindings pass fills all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask used in executeBindings (0x11, 0x12, 0x14, 0x18), so
                // one pass refreshes all five views. Plain assignment is enough because the
                // per-variable bits are covered by it.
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
        // variableId is a generated BR constant. An unknown id returns false and leaves the
        // binding unchanged, while a matching id with the wrong object type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setUser((com.alsavo.imperium.head.data.local.room.entity.User) variable);
        }
        else if (2 == variableId) {
            setAvailableAnswer((com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer) variable);
        }
        else if (14 == variableId) {
            setSurvey((com.alsavo.imperium.head.data.local.room.entity.Survey) variable);
        }
        else if (12 == variableId) {
            setQuestion((com.alsavo.imperium.head.data.local.room.entity.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, OR in its bit under the lock, notify
     * listeners, then schedule a rebind that consumes the bit.
     */
    public void setUser(@Nullable com.alsavo.imperium.head.data.local.room.entity.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setAvailableAnswer(@Nullable com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer AvailableAnswer) {
        this.mAvailableAnswer = AvailableAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setSurvey(@Nullable com.alsavo.imperium.head.data.local.room.entity.Survey Survey) {
        this.mSurvey = Survey;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setQuestion(@Nullable com.alsavo.imperium.head.data.local.room.entity.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a setter that runs during
        // this pass sets a bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsavo.imperium.head.data.local.room.entity.User user = mUser;
        java.lang.String userAvatar = null;
        com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer availableAnswer = mAvailableAnswer;
        java.lang.String userFullName = null;
        com.alsavo.imperium.head.data.local.room.entity.Survey survey = mSurvey;
        java.lang.String availableAnswerTitle = null;
        java.lang.String surveyTitle = null;
        com.alsavo.imperium.head.data.local.room.entity.Question question = mQuestion;
        java.lang.String questionTitle = null;

        // The mask 0x11 means the user bit or the all-views bit. For example, after only setSurvey
        // the flags are 0x4, so only the 0x14 blocks run and only createdAtText is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null user leaves avatar and name null, so the image adapter gets null and
                // profileText is cleared.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.fullName
                    userFullName = user.getFullName();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (availableAnswer != null) {
                    // read availableAnswer.title
                    availableAnswerTitle = availableAnswer.getTitle();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (survey != null) {
                    // read survey.title
                    surveyTitle = survey.getTitle();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (question != null) {
                    // read question.title
                    questionTitle = question.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The question title is written into addressText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, questionTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtText, surveyTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The avatar string goes through the app's own setSrc adapter; the view's name and
            // text are set in the same dirty pass.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setSrc(this.profileImage, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, userFullName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, availableAnswerTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): availableAnswer
        flag 2 (0x4L): survey
        flag 3 (0x8L): question
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Declares the typed handle for the checkbox-question creation layout: six views exposed as final
 * fields, plus the bound CheckboxQuestionCreationViewModel. Callers get an instance from the
 * static inflate overloads, which inflate R.layout.fragment_question_creation_checkbox, or from
 * bind on a view already inflated from that layout. The overloads without a component fall back to
 * DataBindingUtil's default component. Assigning the view model is left to a concrete subclass
 * through the abstract setViewmodel.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2;
import com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationViewModel;

public abstract class FragmentQuestionCreationCheckboxBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView answersList;
    @NonNull
    public final EditText answersNumberEdit;
    @NonNull
    public final EditText positionEdit;
    @NonNull
    public final Button saveBtn;
    @NonNull
    public final SwipeRefreshLayout2 swipeRefreshLayout2;
    @NonNull
    public final EditText titleEdit;

    /**
     * getViewmodel returns this field, and it stays null until a subclass assigns it.
     */
    @Bindable
    protected CheckboxQuestionCreationViewModel mViewmodel;

    /**
     * The views arrive in the order the subclass passes them in, and _localFieldCount sizes the
     * observed slots handed to ViewDataBinding.
     */
    protected FragmentQuestionCreationCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView answersList
        , EditText answersNumberEdit
        , EditText positionEdit
        , Button saveBtn
        , SwipeRefreshLayout2 swipeRefreshLayout2
        , EditText titleEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answersList = answersList;
        this.answersNumberEdit = answersNumberEdit;
        this.positionEdit = positionEdit;
        this.saveBtn = saveBtn;
        this.swipeRefreshLayout2 = swipeRefreshLayout2;
        this.titleEdit = titleEdit;
    }

    public abstract void setViewmodel(@Nullable CheckboxQuestionCreationViewModel viewmodel);

    @Nullable
    public CheckboxQuestionCreationViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentQuestionCreationCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionCreationCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentQuestionCreationCheckboxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_creation_checkbox, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQuestionCreationCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionCreationCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentQuestionCreationCheckboxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_creation_checkbox, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentQuestionCreationCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionCreationCheckboxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentQuestionCreationCheckboxBinding)bind(bindingComponent, view, R.layout.fragment_question_creation_checkbox);
    }
}

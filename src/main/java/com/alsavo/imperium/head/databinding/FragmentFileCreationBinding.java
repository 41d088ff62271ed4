/*
 * Holds the views of the fragment_file_creation layout: the start and end date texts, the radio
 * group with its three radio buttons, and the submit button. It also holds the
 * FileCreationViewModel variable. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts
 * inflate or bind R.layout.fragment_file_creation. Storing the model and scheduling the view
 * update is left to the subclass's setViewmodel.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.ui.file.creation.FileCreationViewModel;

public abstract class FragmentFileCreationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RadioButton collectedStatisticRadio;
    @NonNull
    public final TextView endAtText;
    @NonNull
    public final RadioButton groupedCollectedStatisticRadio;
    @NonNull
    public final RadioButton placesRadio;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView startAtText;
    @NonNull
    public final Button submitBtn;
    // variables
    @Bindable
    @Nullable
    protected FileCreationViewModel mViewmodel;

    /**
     * super gets the observed-slot count first. Then the seven views are kept as final fields for
     * direct use by the fragment.
     */
    protected FragmentFileCreationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RadioButton collectedStatisticRadio
        , @NonNull TextView endAtText
        , @NonNull RadioButton groupedCollectedStatisticRadio
        , @NonNull RadioButton placesRadio
        , @NonNull RadioGroup radioGroup
        , @NonNull TextView startAtText
        , @NonNull Button submitBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectedStatisticRadio = collectedStatisticRadio;
        this.endAtText = endAtText;
        this.groupedCollectedStatisticRadio = groupedCollectedStatisticRadio;
        this.placesRadio = placesRadio;
        this.radioGroup = radioGroup;
        this.startAtText = startAtText;
        this.submitBtn = submitBtn;
    }
    /**
     * Implementations must store the model in mViewmodel and request a rebind.
     */
    public abstract void setViewmodel(@Nullable FileCreationViewModel viewmodel);
    @Nullable
    public FileCreationViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentFileCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFileCreationBinding>inflateInternal(inflater, R.layout.fragment_file_creation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFileCreationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without any parent, so the returned root view is not attached.
        return ViewDataBinding.<FragmentFileCreationBinding>inflateInternal(inflater, R.layout.fragment_file_creation, null, false, component);
    }
    @NonNull
    public static FragmentFileCreationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileCreationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_file_creation.
        return (FragmentFileCreationBinding)bind(component, view, R.layout.fragment_file_creation);
    }
}

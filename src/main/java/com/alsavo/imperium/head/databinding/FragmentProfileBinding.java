/*
 * Declares the typed handle for the profile layout: the save button and the refresh container as
 * fields, plus the bound ProfileViewModel. The static inflate and bind methods create or attach
 * R.layout.fragment_profile and cast the result to this type. The overloads without a component
 * use DataBindingUtil's default one.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.ui.auth.profile.ProfileViewModel;
import com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2;

public abstract class FragmentProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button saveBtn;
    @NonNull
    public final SwipeRefreshLayout2 swipeRefreshLayout2;

    /**
     * Only the subclass's setViewmodel assigns this field, and it also registers the view model
     * for change tracking.
     */
    @Bindable
    protected ProfileViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observed slots the subclass uses.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button saveBtn
        , SwipeRefreshLayout2 swipeRefreshLayout2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveBtn = saveBtn;
        this.swipeRefreshLayout2 = swipeRefreshLayout2;
    }

    public abstract void setViewmodel(@Nullable ProfileViewModel viewmodel);

    @Nullable
    public ProfileViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
    }
}

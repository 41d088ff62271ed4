/*
 * Abstract base of the add_photo_item binding, whose only variable, named viewmodel, holds an
 * AddPhotoAdapter.OnPhotosAdapterListener. It exposes no view fields because the layout names no
 * view by id. The static inflate and bind methods create the concrete binding for
 * R.layout.add_photo_item through the data binding runtime, and the non-deprecated ones supply
 * DataBindingUtil's default component.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;

public abstract class AddPhotoItemBinding extends ViewDataBinding {

    /**
     * Read by the concrete binding when the card is tapped and written only through setViewmodel;
     * null until set.
     */
    @Bindable
    protected com.alsavo.imperium.head.ui.base.adapter.AddPhotoAdapter.OnPhotosAdapterListener mViewmodel;

    protected AddPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewmodel(@Nullable com.alsavo.imperium.head.ui.base.adapter.AddPhotoAdapter.OnPhotosAdapterListener viewmodel);
    @Nullable
    public com.alsavo.imperium.head.ui.base.adapter.AddPhotoAdapter.OnPhotosAdapterListener getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot true the new card is added to root; root may be null.
     */
    @NonNull
    public static AddPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddPhotoItemBinding>inflateInternal(inflater, R.layout.add_photo_item, root, attachToRoot, component);
    }
    @NonNull
    public static AddPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddPhotoItemBinding>inflateInternal(inflater, R.layout.add_photo_item, null, false, component);
    }
    /**
     * For a view already inflated from add_photo_item; the cast in the overload below relies on
     * that.
     */
    public static AddPhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AddPhotoItemBinding)bind(component, view, R.layout.add_photo_item);
    }
}

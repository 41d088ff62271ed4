/*
 * Gives typed access to the single ImageView of the photo_item layout and offers static inflate
 * and bind entry points that return a binding for it. Every inflate form ends in
 * ViewDataBinding.inflateInternal with R.layout.photo_item, and every bind form ends in the base
 * class's bind with that same layout id, so callers never pass the layout themselves.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;

/**
 * Declares no bindable variables, so its only state is the view reference that
 * PhotoItemBindingImpl hands up through the constructor.
 */
public abstract class PhotoItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView photoImage;

    protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView photoImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent(), so callers without a component get the
        // same result as the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_item, root, attachToRoot, component);
    }
    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view comes back detached
        // and the caller must add it to a parent itself.
        return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_item, null, false, component);
    }
    public static PhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PhotoItemBinding)bind(component, view, R.layout.photo_item);
    }
}

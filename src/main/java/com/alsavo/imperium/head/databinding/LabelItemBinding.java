/*
 * Abstract binding for the label_item layout that exposes its CheckBox and two bindable values, a
 * Label and a checked flag. Static inflate and bind methods hand R.layout.label_item to
 * ViewDataBinding, defaulting to DataBindingUtil's default component. The concrete subclass
 * implements both setters so that each one triggers a rebind.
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

public abstract class LabelItemBinding extends ViewDataBinding {

    /**
     * Displays the label's title and its checked state; the subclass writes user toggles back into
     * mChecked.
     */
    @NonNull
    public final android.widget.CheckBox labelCheck;
    @Bindable
    protected com.alsavo.imperium.head.data.model.Label mLabel;
    /**
     * A nullable Boolean; null is bound as unchecked.
     */
    @Bindable
    protected java.lang.Boolean mChecked;

    /**
     * labelCheck comes from the subclass's mapped view array at index 1.
     */
    protected LabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox labelCheck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelCheck = labelCheck;
    }
    public abstract void setLabel(@Nullable com.alsavo.imperium.head.data.model.Label label);
    @Nullable
    public com.alsavo.imperium.head.data.model.Label getLabel() {
        return mLabel;
    }
    public abstract void setChecked(@Nullable java.lang.Boolean checked);
    @Nullable
    public java.lang.Boolean getChecked() {
        return mChecked;
    }

    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LabelItemBinding>inflateInternal(inflater, R.layout.label_item, root, attachToRoot, component);
    }
    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LabelItemBinding>inflateInternal(inflater, R.layout.label_item, null, false, component);
    }
    /**
     * The view must be the root of an inflated label_item layout.
     */
    public static LabelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LabelItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LabelItemBinding)bind(component, view, R.layout.label_item);
    }
}

/*
 * Holds the profile image and name text of the visitor_item layout and the bindable user. Static
 * factories inflate visitor_item or bind an existing view of it. The subclass implements setUser
 * to store the user and schedule a rebind, and getUser returns the stored value, which is null
 * until one is set. Factory overloads without a component use the default binding component.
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

public abstract class VisitorItemBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    public final android.widget.TextView profileText;
    /**
     * Written by the subclass's setUser and read by getUser and by the binding pass.
     */
    @Bindable
    protected com.alsavo.imperium.head.data.local.room.entity.User mUser;

    protected VisitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , android.widget.TextView profileText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
        this.profileText = profileText;
    }
    public abstract void setUser(@Nullable com.alsavo.imperium.head.data.local.room.entity.User user);
    @Nullable
    public com.alsavo.imperium.head.data.local.room.entity.User getUser() {
        return mUser;
    }

    @NonNull
    public static VisitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new row is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<VisitorItemBinding>inflateInternal(inflater, R.layout.visitor_item, root, attachToRoot, component);
    }
    @NonNull
    public static VisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VisitorItemBinding>inflateInternal(inflater, R.layout.visitor_item, null, false, component);
    }
    public static VisitorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VisitorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created for the view, and the cast assumes it is
        // a visitor_item root.
        return (VisitorItemBinding)bind(component, view, R.layout.visitor_item);
    }
}

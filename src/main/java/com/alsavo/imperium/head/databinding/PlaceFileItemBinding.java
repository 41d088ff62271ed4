/*
 * Declares the typed views and two bindable variables, a User and an Export, for the
 * place_file_item layout, plus the static entry points that inflate or bind that layout. A
 * subclass supplies the six views through the constructor and implements setUser and setExport,
 * while the getters here return the stored fields as they stand. The inflate forms route through
 * ViewDataBinding.inflateInternal and the bind forms through the base bind, both fixed to
 * R.layout.place_file_item.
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

public abstract class PlaceFileItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView fileCard;
    @NonNull
    public final android.widget.LinearLayout fileLinear;
    @NonNull
    public final android.widget.TextView placeCreatedText;
    @NonNull
    public final android.widget.TextView placeVisitedText;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    public final android.widget.TextView profileText;
    @Bindable
    protected com.alsavo.imperium.head.data.local.room.entity.User mUser;
    @Bindable
    protected com.alsavo.imperium.head.data.local.room.entity.Export mExport;

    protected PlaceFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView fileCard
        , android.widget.LinearLayout fileLinear
        , android.widget.TextView placeCreatedText
        , android.widget.TextView placeVisitedText
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , android.widget.TextView profileText
    ) {
        // _localFieldCount, the number of observable fields a subclass tracks, goes to the base
        // class before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.fileCard = fileCard;
        this.fileLinear = fileLinear;
        this.placeCreatedText = placeCreatedText;
        this.placeVisitedText = placeVisitedText;
        this.profileImage = profileImage;
        this.profileText = profileText;
    }
    public abstract void setUser(@Nullable com.alsavo.imperium.head.data.local.room.entity.User user);
    @Nullable
    public com.alsavo.imperium.head.data.local.room.entity.User getUser() {
        // Returns the stored reference itself, so callers share the same User object, and returns
        // null until a value has been stored.
        return mUser;
    }
    public abstract void setExport(@Nullable com.alsavo.imperium.head.data.local.room.entity.Export export);
    @Nullable
    public com.alsavo.imperium.head.data.local.room.entity.Export getExport() {
        return mExport;
    }

    @NonNull
    public static PlaceFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component-less forms pass DataBindingUtil.getDefaultComponent(), which leaves the
        // deprecated overloads as the only place that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlaceFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlaceFileItemBinding>inflateInternal(inflater, R.layout.place_file_item, root, attachToRoot, component);
    }
    @NonNull
    public static PlaceFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlaceFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view, and the caller must
        // attach it; no parent's layout parameters are applied during inflation.
        return ViewDataBinding.<PlaceFileItemBinding>inflateInternal(inflater, R.layout.place_file_item, null, false, component);
    }
    public static PlaceFileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlaceFileItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever the base bind returns for this layout id, so the view passed in should be
        // the root of a place_file_item layout.
        return (PlaceFileItemBinding)bind(component, view, R.layout.place_file_item);
    }
}

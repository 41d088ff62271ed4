/*
 * Declares the view references and bindable fields for the visit_item layout, plus static
 * factories that inflate that layout or bind an existing view of it. The inflate overloads pass
 * R.layout.visit_item to ViewDataBinding.inflateInternal, and bind casts the binding created for
 * an existing view. The concrete subclass supplies the setters that store user, visit and place
 * and trigger a rebind, while the getters here return the stored fields. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class VisitItemBinding extends ViewDataBinding {

    /**
     * Every view reference is final and is assigned once in the constructor from the view array
     * the subclass maps, so none can be replaced later.
     */
    @NonNull
    public final android.widget.ImageView addressImage;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.ImageView createdAtImage;
    @NonNull
    public final android.widget.TextView createdAtText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;
    @NonNull
    public final android.widget.LinearLayout llLabels;
    @NonNull
    public final android.widget.LinearLayout llPlaceTaskProgress;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    public final android.widget.TextView profileText;
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected com.alsavo.imperium.head.data.local.room.entity.User mUser;
    @Bindable
    protected com.alsavo.imperium.head.data.local.room.entity.Visit mVisit;
    @Bindable
    protected com.alsavo.imperium.head.data.local.room.entity.Place mPlace;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass shown
     * passes 0.
     */
    protected VisitItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addressImage
        , android.widget.TextView addressText
        , android.widget.ImageView createdAtImage
        , android.widget.TextView createdAtText
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Guideline guideline3
        , android.widget.LinearLayout llLabels
        , android.widget.LinearLayout llPlaceTaskProgress
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , android.widget.TextView profileText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressImage = addressImage;
        this.addressText = addressText;
        this.createdAtImage = createdAtImage;
        this.createdAtText = createdAtText;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.llLabels = llLabels;
        this.llPlaceTaskProgress = llPlaceTaskProgress;
        this.profileImage = profileImage;
        this.profileText = profileText;
        this.titleText = titleText;
    }
    public abstract void setUser(@Nullable com.alsavo.imperium.head.data.local.room.entity.User user);
    @Nullable
    public com.alsavo.imperium.head.data.local.room.entity.User getUser() {
        return mUser;
    }
    public abstract void setVisit(@Nullable com.alsavo.imperium.head.data.local.room.entity.Visit visit);
    @Nullable
    public com.alsavo.imperium.head.data.local.room.entity.Visit getVisit() {
        return mVisit;
    }
    public abstract void setPlace(@Nullable com.alsavo.imperium.head.data.local.room.entity.Place place);
    @Nullable
    public com.alsavo.imperium.head.data.local.room.entity.Place getPlace() {
        return mPlace;
    }

    @NonNull
    public static VisitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates visit_item and creates its binding with the given component.
        return ViewDataBinding.<VisitItemBinding>inflateInternal(inflater, R.layout.visit_item, root, attachToRoot, component);
    }
    @NonNull
    public static VisitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the returned root gets no layout
        // parameters from a container.
        return ViewDataBinding.<VisitItemBinding>inflateInternal(inflater, R.layout.visit_item, null, false, component);
    }
    public static VisitItemBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root of a visit_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VisitItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding created for the view, and the cast assumes the view
        // was inflated from visit_item.
        return (VisitItemBinding)bind(component, view, R.layout.visit_item);
    }
}

/*
 * Declares the binding for the fragment_places layout: the three views with ids, a bindable
 * PlaceListViewModel field, and static factories for inflating or binding. Overloads without a
 * component fill in DataBindingUtil's default component. They all end in
 * ViewDataBinding.inflateInternal, or in bind for an existing view, always with
 * R.layout.fragment_places. Storing and observing the view model is left to the concrete subclass
 * through setViewmodel.
 */
package com.alsavo.imperium.head.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2;
import com.alsavo.imperium.head.ui.place.list.PlaceListViewModel;

public abstract class FragmentPlacesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView dataList;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final SwipeRefreshLayout2 swipeRefreshLayout2;
    @Bindable
    protected PlaceListViewModel mViewmodel;

    protected FragmentPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView dataList, TextView noDataText, SwipeRefreshLayout2 swipeRefreshLayout2) {
        // The local field count says how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataList = dataList;
        this.noDataText = noDataText;
        this.swipeRefreshLayout2 = swipeRefreshLayout2;
    }

    public abstract void setViewmodel(@Nullable PlaceListViewModel viewmodel);

    @Nullable
    public PlaceListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root with attachToRoot false gives a view that is not attached anywhere, which is
        // what the two-argument overloads below pass.
        return ViewDataBinding.<FragmentPlacesBinding>inflateInternal(inflater, R.layout.fragment_places, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlacesBinding>inflateInternal(inflater, R.layout.fragment_places, null, false, component);
    }
    public static FragmentPlacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlacesBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a ClassCastException if the view was bound to a different layout's binding
        // type.
        return (FragmentPlacesBinding)bind(component, view, R.layout.fragment_places);
    }
}

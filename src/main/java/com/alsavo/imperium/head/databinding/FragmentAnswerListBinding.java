/*
 * Holds the three views of the fragment_answer_list layout (list, no-data text and refresh layout)
 * together with the AnswerListViewModel variable. It also offers static inflate and bind
 * factories. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin inflates or binds R.layout.fragment_answer_list. Storing the model
 * and scheduling the view update is left to the subclass's setViewmodel.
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
import com.alsavo.imperium.head.ui.answer.list.AnswerListViewModel;
import com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2;

public abstract class FragmentAnswerListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView dataList;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final SwipeRefreshLayout2 swipeRefreshLayout2;
    // variables
    @Bindable
    @Nullable
    protected AnswerListViewModel mViewmodel;

    /**
     * super receives _localFieldCount, the number of observed-object slots, before the three views
     * are kept as final fields.
     */
    protected FragmentAnswerListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerView dataList
        , @NonNull TextView noDataText
        , @NonNull SwipeRefreshLayout2 swipeRefreshLayout2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataList = dataList;
        this.noDataText = noDataText;
        this.swipeRefreshLayout2 = swipeRefreshLayout2;
    }
    /**
     * Implementations must store the model in mViewmodel and request a rebind so the views follow
     * it.
     */
    public abstract void setViewmodel(@Nullable AnswerListViewModel viewmodel);
    @Nullable
    public AnswerListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentAnswerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnswerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAnswerListBinding>inflateInternal(inflater, R.layout.fragment_answer_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnswerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is not attached
        // anywhere, so the caller must add it.
        return ViewDataBinding.<FragmentAnswerListBinding>inflateInternal(inflater, R.layout.fragment_answer_list, null, false, component);
    }
    @NonNull
    public static FragmentAnswerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnswerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_answer_list.
        return (FragmentAnswerListBinding)bind(component, view, R.layout.fragment_answer_list);
    }
}

/*
 * Declares the typed binding for the base_fragment_list layout, exposing its page state container,
 * refresh layout and list view along with two String bindable variables named viewModel and page.
 * Every inflate and bind factory resolves against R.layout.base_fragment_list through
 * ViewDataBinding, using the default component unless one is passed. Each returns a subclass that
 * implements the two setters.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbetro.file.R;

public abstract class BaseFragmentListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout appPageStateContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayoutView;

    /**
     * Both variables are plain Strings kept for the subclass, and the getters return the last
     * stored value, null included.
     */
    @Bindable
    protected String mViewModel;

    @Bindable
    protected String mPage;

    /**
     * The three views arrive in the order the subclass casts them from its binding slots, and
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public BaseFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout appPageStateContainer
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayoutView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appPageStateContainer = appPageStateContainer;
        this.recyclerView = recyclerView;
        this.refreshLayoutView = refreshLayoutView;
    }


    public abstract void setViewModel(@Nullable String viewModel);

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable String page);

    @Nullable
    public String getPage() {
        return mPage;
    }



    @NonNull
    public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the layout id fixed, so the result always binds
        // base_fragment_list.
        return ViewDataBinding.inflateInternal(inflater, R.layout.base_fragment_list, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.base_fragment_list, null, false, component);
    }


    public static BaseFragmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static BaseFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from base_fragment_list.
        return (BaseFragmentListBinding)bind(component, view, R.layout.base_fragment_list);
    }
}

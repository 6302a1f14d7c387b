/*
 * Declares the typed binding for base_item_recycler, a layout that exposes no child views and has
 * a single String bindable variable, viewModel. Every inflate and bind factory resolves against
 * R.layout.base_item_recycler through ViewDataBinding, using the default component unless one is
 * passed. Each returns a subclass that implements setViewModel.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.file.R;

public abstract class BaseItemRecyclerBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to the subclass's setViewModel, and getViewModel returns it
     * unchanged, null included.
     */
    @Bindable
    protected String mViewModel;

    /**
     * Only the local field count is passed on, since the layout exposes no views as fields.
     */
    public BaseItemRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setViewModel(@Nullable String viewModel);

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }



    @NonNull
    public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, so the root is inflated with no parent and not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the layout id fixed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.base_item_recycler, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.base_item_recycler, null, false, component);
    }


    public static BaseItemRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static BaseItemRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from base_item_recycler.
        return (BaseItemRecyclerBinding)bind(component, view, R.layout.base_item_recycler);
    }
}

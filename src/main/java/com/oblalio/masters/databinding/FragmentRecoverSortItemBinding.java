/*
 * Declares the binding type for the fragment_recover_sort_item layout. It holds one
 * CheckableString as its view model and offers static factories that either inflate that layout or
 * attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those hand the layout id
 * to ViewDataBinding. Because the class is abstract, every object the factories return is a
 * subclass, which must implement setViewModel; getViewModel only reads the protected field.
 */
package com.oblalio.masters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.CheckableString;

public abstract class FragmentRecoverSortItemBinding extends ViewDataBinding {
  @Bindable
  protected CheckableString mViewModel;

  public FragmentRecoverSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CheckableString viewModel);

  public @Nullable CheckableString getViewModel() {
    return mViewModel;
  }

  public static FragmentRecoverSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecoverSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type without a cast at the call
    // site; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentRecoverSortItemBinding>inflateInternal(inflater, com.oblalio.masters.R.layout.fragment_recover_sort_item, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentRecoverSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverSortItemBinding>inflateInternal(inflater, com.oblalio.masters.R.layout.fragment_recover_sort_item, null, false, component);
  }

  public static FragmentRecoverSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverSortItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the given view.
    return (FragmentRecoverSortItemBinding)bind(component, view, com.oblalio.masters.R.layout.fragment_recover_sort_item);
  }
}

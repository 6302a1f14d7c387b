/*
 * Declares the binding for a dialog holding three image views, with static inflate and bind
 * factories. All inflate overloads reach ViewDataBinding.inflateInternal, and both bind overloads
 * reach ViewDataBinding.bind. They share one numeric id and fall back to the default binding
 * component; there is no view model.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHomeMenuAddBinding extends ViewDataBinding {

  @NonNull
  public final ImageView tvCreateFolder;

  @NonNull
  public final ImageView tvDCIM;

  @NonNull
  public final ImageView tvSystem;

  /**
   * Views arrive by position in the order tvCreateFolder, tvDCIM, tvSystem, and the subclass call
   * must keep that order.
   */
  public DialogHomeMenuAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvCreateFolder, ImageView tvDCIM, ImageView tvSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateFolder = tvCreateFolder;
    this.tvDCIM = tvDCIM;
    this.tvSystem = tvSystem;
  }

  /**
   * Inflates with no parent view, using the default component.
   */
  @NonNull
  public static DialogHomeMenuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeMenuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keep this id equal to the one in the other inflate overload and in bind.
   */
  @Deprecated
  @NonNull
  public static DialogHomeMenuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeMenuAddBinding>inflateInternal(inflater, 2131493053, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHomeMenuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeMenuAddBinding>inflateInternal(inflater, 2131493053, null, false, component);
  }

  /**
   * Binds to an existing view rather than inflating a new one.
   */
  public static DialogHomeMenuAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeMenuAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeMenuAddBinding)bind(component, view, 2131493053);
  }
}

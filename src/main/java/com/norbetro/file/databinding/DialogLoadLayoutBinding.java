/*
 * Declares the binding for a dialog with a single loadText view, plus static factories. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind.
 * Both use one shared numeric id and the default binding component unless one is given.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView loadText;

  /**
   * A subclass passes the found text view here; the field is final and set only once.
   */
  public DialogLoadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadText = loadText;
  }

  @NonNull
  public static DialogLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, and whether the new view is added to it depends on attachToRoot.
   */
  @NonNull
  public static DialogLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is where the id is actually used for inflating; keep it equal to the one in bind.
   */
  @Deprecated
  @NonNull
  public static DialogLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadLayoutBinding>inflateInternal(inflater, 2131493054, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoadLayoutBinding>inflateInternal(inflater, 2131493054, null, false, component);
  }

  public static DialogLoadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadLayoutBinding)bind(component, view, 2131493054);
  }
}

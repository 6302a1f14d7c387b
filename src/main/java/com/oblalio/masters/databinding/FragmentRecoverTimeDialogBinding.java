/*
 * Declares the binding type for the fragment_recover_time_dialog layout. It exposes the layout's
 * DatePicker and one TextView as final fields and declares no bindable variable, so it only gives
 * typed access to views. The inflate and bind overloads without a component use DataBindingUtil's
 * default component, and every overload passes the fragment_recover_time_dialog layout id to
 * ViewDataBinding; a concrete subclass supplies the views to the constructor.
 */
package com.oblalio.masters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecoverTimeDialogBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes as the first view argument.
   */
  @NonNull
  public final DatePicker picker;

  @NonNull
  public final TextView tvToday;

  /**
   * The views are stored as given, with no checks; their order must match the parameter order.
   */
  public FragmentRecoverTimeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DatePicker picker, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picker = picker;
    this.tvToday = tvToday;
  }

  public static FragmentRecoverTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecoverTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentRecoverTimeDialogBinding>inflateInternal(inflater, com.oblalio.masters.R.layout.fragment_recover_time_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentRecoverTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentRecoverTimeDialogBinding>inflateInternal(inflater, com.oblalio.masters.R.layout.fragment_recover_time_dialog, null, false, component);
  }

  public static FragmentRecoverTimeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverTimeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the given view.
    return (FragmentRecoverTimeDialogBinding)bind(component, view, com.oblalio.masters.R.layout.fragment_recover_time_dialog);
  }
}

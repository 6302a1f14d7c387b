/*
 * Gives typed access to the dialog_create_new_folder layout: the name EditText, the clear
 * ImageView and the cancel and confirm TextViews, each a final field set once by the subclass
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * using either the default binding component or one passed in. bind wraps a view tree that is
 * already inflated. Callers read the entered name and attach click listeners through the fields.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.file.R;

/**
 * Binding for the new-folder dialog: the name field, its clear icon and the cancel and confirm
 * buttons; no variables.
 */
public abstract class DialogCreateNewFolderBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Receives views the subclass has already found in the inflated tree. The local field count is
   * the number of observable fields the binding watches; the shown subclass passes 0.
   */
  protected DialogCreateNewFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView ivClear, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters for the top view.
   */
  @NonNull
  public static DialogCreateNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateNewFolderBinding>inflateInternal(inflater, R.layout.dialog_create_new_folder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has nothing to resolve its own
   * width and height attributes against.
   */
  @NonNull
  public static DialogCreateNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreateNewFolderBinding>inflateInternal(inflater, R.layout.dialog_create_new_folder, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout; the cast holds because the lookup is keyed on the same
   * layout id.
   */
  public static DialogCreateNewFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateNewFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateNewFolderBinding)bind(component, view, R.layout.dialog_create_new_folder);
  }
}

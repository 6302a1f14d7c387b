/*
 * Gives typed access to the dialog_delete_layout confirmation: a close TextView and a confirm
 * TextView, both set once by the subclass constructor. The inflate overloads all go to
 * inflateInternal with this layout id. bind wraps a tree that is already inflated, and callers
 * attach their click handling to the two fields.
 */
package com.norbetro.file.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.file.R;
/**
 * Binding for dialog_delete_layout: the delete confirmation: close and confirm.
 */
public abstract class DialogDeleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogClose;

  @NonNull
  public final android.widget.TextView dialogNotarize;

  /**
   * The subclass passes the two views in field-name order, close first, then confirm.
   */
  protected DialogDeleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dialogClose,
      android.widget.TextView dialogNotarize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteLayoutBinding>inflateInternal(inflater, R.layout.dialog_delete_layout, root, attachToRoot, component);
  }

  /**
   * Skips the overload chain and calls inflateInternal directly with no parent and the default
   * component.
   */
  @NonNull
  public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogDeleteLayoutBinding>inflateInternal(inflater, R.layout.dialog_delete_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast because the lookup returns the base binding type for this layout id.
   */
  public static DialogDeleteLayoutBinding bind(@NonNull View view) {
    return (DialogDeleteLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_delete_layout);
  }
}

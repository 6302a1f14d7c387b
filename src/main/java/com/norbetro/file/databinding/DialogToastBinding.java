/*
 * Gives typed access to the dialog_toast layout: a single message TextView set once by the
 * subclass. Inflate overloads end in inflateInternal with this layout id, and bind wraps a tree
 * already inflated. Callers set the message text through the field.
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
 * Binding for dialog_toast: a toast-like message.
 */
public abstract class DialogToastBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTxt;

  /**
   * Takes the message view located by the subclass.
   */
  protected DialogToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTxt = tvTxt;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether root receives the view.
   */
  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogToastBinding>inflateInternal(inflater, R.layout.dialog_toast, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogToastBinding>inflateInternal(inflater, R.layout.dialog_toast, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout and casts to this type.
   */
  public static DialogToastBinding bind(@NonNull View view) {
    return (DialogToastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_toast);
  }
}

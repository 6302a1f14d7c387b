/*
 * Gives typed access to the dialog_file_del_tip layout: a cancel TextView and a confirm TextView
 * set once by the subclass. All inflate overloads resolve to inflateInternal with this layout id,
 * and bind wraps an existing tree. Callers use the two fields to hook up the dialog's buttons.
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
 * Binding for dialog_file_del_tip: the delete tip with cancel and confirm.
 */
public abstract class DialogFileDelTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Views arrive already located, cancel before confirm, as the subclass casts them.
   */
  protected DialogFileDelTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static DialogFileDelTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileDelTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFileDelTipBinding>inflateInternal(inflater, R.layout.dialog_file_del_tip, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attachment.
   */
  @NonNull
  public static DialogFileDelTipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogFileDelTipBinding>inflateInternal(inflater, R.layout.dialog_file_del_tip, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a view from this layout; the lookup is keyed on its id, so the cast matches.
   */
  public static DialogFileDelTipBinding bind(@NonNull View view) {
    return (DialogFileDelTipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_file_del_tip);
  }
}

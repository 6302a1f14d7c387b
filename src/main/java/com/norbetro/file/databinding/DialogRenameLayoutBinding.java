/*
 * Gives typed access to the dialog_rename_layout input dialog: a title TextView, an EditText, a
 * clear ImageView and close and confirm TextViews, set once by the subclass. Inflate overloads end
 * in inflateInternal with this layout id, and bind wraps an existing tree. Callers set the title,
 * read the entered text and hook the buttons through these fields.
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
 * Binding for dialog_rename_layout: the name/password input: title, field, clear, close and confirm.
 */
public abstract class DialogRenameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogClose;

  @NonNull
  public final android.widget.EditText dialogEt;

  @NonNull
  public final android.widget.TextView dialogNotarize;

  @NonNull
  public final android.widget.TextView dialogTitleText;

  @NonNull
  public final android.widget.ImageView ivClear;

  /**
   * The parameters follow field-name order: close, edit text, confirm, title, clear.
   */
  protected DialogRenameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dialogClose,
      android.widget.EditText dialogEt,
      android.widget.TextView dialogNotarize,
      android.widget.TextView dialogTitleText,
      android.widget.ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogEt = dialogEt;
    this.dialogNotarize = dialogNotarize;
    this.dialogTitleText = dialogTitleText;
    this.ivClear = ivClear;
  }

  /**
   * Uses the default component; root is only a parent when attachToRoot is true.
   */
  @NonNull
  public static DialogRenameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenameLayoutBinding>inflateInternal(inflater, R.layout.dialog_rename_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, without a parent.
   */
  @NonNull
  public static DialogRenameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogRenameLayoutBinding>inflateInternal(inflater, R.layout.dialog_rename_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from this layout and casts to this type.
   */
  public static DialogRenameLayoutBinding bind(@NonNull View view) {
    return (DialogRenameLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_rename_layout);
  }
}

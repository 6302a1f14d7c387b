/*
 * Exposes the five action text views of dialog_unzip_layout and the static ways to inflate or bind
 * that layout into this type. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_unzip_layout. The concrete subclass resolves the views from its id table and
 * passes them to the constructor, which stores them in final fields that stay fixed for the
 * binding's life.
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
 * Binding for dialog_unzip_layout: the action sheet of an archive: unzip, share, rename, move/copy, delete.
 */
public abstract class DialogUnzipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogDeleteIc;

  @NonNull
  public final android.widget.TextView dialogMoveOrCopy;

  @NonNull
  public final android.widget.TextView dialogRenameIc;

  @NonNull
  public final android.widget.TextView dialogShareIc;

  @NonNull
  public final android.widget.TextView dialogUnzipIc;

  /**
   * Views arrive in alphabetical order of their ids, not layout order: dialogDeleteIc comes first
   * and dialogUnzipIc last.
   */
  protected DialogUnzipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dialogDeleteIc,
      android.widget.TextView dialogMoveOrCopy,
      android.widget.TextView dialogRenameIc,
      android.widget.TextView dialogShareIc,
      android.widget.TextView dialogUnzipIc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDeleteIc = dialogDeleteIc;
    this.dialogMoveOrCopy = dialogMoveOrCopy;
    this.dialogRenameIc = dialogRenameIc;
    this.dialogShareIc = dialogShareIc;
    this.dialogUnzipIc = dialogUnzipIc;
  }

  @NonNull
  public static DialogUnzipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this is identical to calling the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnzipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnzipLayoutBinding>inflateInternal(inflater, R.layout.dialog_unzip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnzipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params are not resolved against a container,
    // and the caller adds getRoot() itself.
    return ViewDataBinding.<DialogUnzipLayoutBinding>inflateInternal(inflater, R.layout.dialog_unzip_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUnzipLayoutBinding bind(@NonNull View view) {
    return (DialogUnzipLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_unzip_layout);
  }
}

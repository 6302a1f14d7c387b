/*
 * Gives typed access to the dialog_gzip_layout action sheet: five TextViews for zip, share,
 * rename, move or copy, and delete, each a final field. The fields are set once by the subclass
 * constructor in field-name order. Inflate overloads end in inflateInternal with this layout id,
 * and bind wraps a tree already inflated. Callers attach one click handler per action field.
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
 * Binding for dialog_gzip_layout: the action sheet of a plain file: zip, share, rename, move/copy, delete.
 */
public abstract class DialogGzipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogDeleteIc;

  @NonNull
  public final android.widget.TextView dialogGzipIc;

  @NonNull
  public final android.widget.TextView dialogMoveOrCopy;

  @NonNull
  public final android.widget.TextView dialogRenameIc;

  @NonNull
  public final android.widget.TextView dialogShareIc;

  /**
   * The parameters are in alphabetical field order, which differs from the order the views appear
   * in the layout's id map.
   */
  protected DialogGzipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dialogDeleteIc,
      android.widget.TextView dialogGzipIc,
      android.widget.TextView dialogMoveOrCopy,
      android.widget.TextView dialogRenameIc,
      android.widget.TextView dialogShareIc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDeleteIc = dialogDeleteIc;
    this.dialogGzipIc = dialogGzipIc;
    this.dialogMoveOrCopy = dialogMoveOrCopy;
    this.dialogRenameIc = dialogRenameIc;
    this.dialogShareIc = dialogShareIc;
  }

  /**
   * Uses the default binding component and lets attachToRoot decide whether root receives the
   * view.
   */
  @NonNull
  public static DialogGzipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGzipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGzipLayoutBinding>inflateInternal(inflater, R.layout.dialog_gzip_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static DialogGzipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogGzipLayoutBinding>inflateInternal(inflater, R.layout.dialog_gzip_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already-inflated view of this layout.
   */
  public static DialogGzipLayoutBinding bind(@NonNull View view) {
    return (DialogGzipLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_gzip_layout);
  }
}

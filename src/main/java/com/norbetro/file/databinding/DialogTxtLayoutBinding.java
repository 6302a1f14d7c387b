/*
 * Gives typed access to the three text views of dialog_txt_layout and the static entry points that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_txt_layout, and bind attaches to a view tree already inflated from that layout.
 * The concrete subclass looks the views up and hands them to the constructor here, which only
 * stores them.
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
 * Binding for dialog_txt_layout: a text preview: title, text, close.
 */
public abstract class DialogTxtLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtCancel;

  @NonNull
  public final android.widget.TextView txtText;

  @NonNull
  public final android.widget.TextView txtTittle;

  protected DialogTxtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtCancel,
      android.widget.TextView txtText,
      android.widget.TextView txtTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtText = txtText;
    this.txtTittle = txtTittle;
  }

  @NonNull
  public static DialogTxtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both forms take the
    // same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTxtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTxtLayoutBinding>inflateInternal(inflater, R.layout.dialog_txt_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTxtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<DialogTxtLayoutBinding>inflateInternal(inflater, R.layout.dialog_txt_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTxtLayoutBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from R.layout.dialog_txt_layout, since the result
    // is cast to this type.
    return (DialogTxtLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_txt_layout);
  }
}

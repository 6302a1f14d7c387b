/*
 * Declares the views of a dialog with five archive-type buttons, password fields and file name and
 * size labels, plus an Integer view model and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind. Each
 * passes the same numeric id and uses the default binding component unless one is given. A
 * subclass hands the found views to the constructor and must implement setViewModel.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGzipTypeLayoutBinding extends ViewDataBinding {

  @NonNull
  public final EditText confirmPsd;

  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final EditText dialogEt;

  @NonNull
  public final TextView goGzip;

  @NonNull
  public final TextView gzip7z;

  @NonNull
  public final TextView gzipGzip;

  @NonNull
  public final TextView gzipJar;

  @NonNull
  public final TextView gzipRar;

  @NonNull
  public final TextView gzipZip;

  @NonNull
  public final LinearLayout isHasPsd;

  @NonNull
  public final LinearLayout layoutPsd;

  @NonNull
  public final FrameLayout psdStatus;

  @NonNull
  public final SwitchCompat recommandSwitcher;

  @NonNull
  public final EditText setPsd;

  @NonNull
  public final TextView zipFileName;

  @NonNull
  public final TextView zipFileSize;

  /**
   * Holds the selected archive type; the implementation in this document treats null like 0, which
   * matches no button, so none is highlighted.
   */
  @Bindable
  protected Integer mViewModel;

  /**
   * Views are passed by position, so the parameter order must match the casts in the subclass
   * call; each field is final and is set only here.
   */
  public DialogGzipTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPsd, TextView dialogClose, EditText dialogEt, TextView goGzip,
      TextView gzip7z, TextView gzipGzip, TextView gzipJar, TextView gzipRar, TextView gzipZip,
      LinearLayout isHasPsd, LinearLayout layoutPsd, FrameLayout psdStatus,
      SwitchCompat recommandSwitcher, EditText setPsd, TextView zipFileName, TextView zipFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPsd = confirmPsd;
    this.dialogClose = dialogClose;
    this.dialogEt = dialogEt;
    this.goGzip = goGzip;
    this.gzip7z = gzip7z;
    this.gzipGzip = gzipGzip;
    this.gzipJar = gzipJar;
    this.gzipRar = gzipRar;
    this.gzipZip = gzipZip;
    this.isHasPsd = isHasPsd;
    this.layoutPsd = layoutPsd;
    this.psdStatus = psdStatus;
    this.recommandSwitcher = recommandSwitcher;
    this.setPsd = setPsd;
    this.zipFileName = zipFileName;
    this.zipFileSize = zipFileSize;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind instead of updating
   * views at once.
   */
  public abstract void setViewModel(@Nullable Integer viewModel);

  /**
   * Returns the stored Integer unchanged, so callers must handle null.
   */
  @Nullable
  public Integer getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogGzipTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGzipTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The numeric id here must stay identical to the one used by the other inflate overload and by
   * bind in this class.
   */
  @Deprecated
  @NonNull
  public static DialogGzipTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGzipTypeLayoutBinding>inflateInternal(inflater, 2131493052, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params.
   */
  @Deprecated
  @NonNull
  public static DialogGzipTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGzipTypeLayoutBinding>inflateInternal(inflater, 2131493052, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component, instead of creating a new
   * one.
   */
  public static DialogGzipTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGzipTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGzipTypeLayoutBinding)bind(component, view, 2131493052);
  }
}

/*
 * Exposes the close image and three text views of dialog_zip_report, together with the static ways
 * to inflate or bind that layout. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.dialog_zip_report. The concrete subclass finds the views and passes them to the
 * constructor, which stores them unchanged.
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
 * Binding for dialog_zip_report: the import choice: open VIP or watch an ad.
 */
public abstract class DialogZipReportBinding extends ViewDataBinding {
  /**
   * ivClose is an ImageView while the other three are TextViews, so the subclass's casts must keep
   * those types slot by slot.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvOpenVip;

  @NonNull
  public final android.widget.TextView tvWatchAd;

  protected DialogZipReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvContent,
      android.widget.TextView tvOpenVip,
      android.widget.TextView tvWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvOpenVip = tvOpenVip;
    this.tvWatchAd = tvWatchAd;
  }

  @NonNull
  public static DialogZipReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component and so shares the deprecated overload's path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZipReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogZipReportBinding>inflateInternal(inflater, R.layout.dialog_zip_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZipReportBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogZipReportBinding>inflateInternal(inflater, R.layout.dialog_zip_report, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogZipReportBinding bind(@NonNull View view) {
    // view must be the root of a dialog_zip_report inflation, since the result is cast to this
    // type.
    return (DialogZipReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_zip_report);
  }
}

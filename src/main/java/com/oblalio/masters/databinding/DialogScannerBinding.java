/*
 * Abstract binding for the dialog_scanner layout that holds its confirm and scanned-count
 * TextViews and offers static ways to inflate the layout or bind an already inflated view. Every
 * factory passes R.layout.dialog_scanner to the library, which builds the concrete subclass and
 * returns it as this type.
 */
package com.oblalio.masters.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.oblalio.masters.R;
/**
 * Binding for dialog_scanner: the scan progress: count and confirm.
 */
public abstract class DialogScannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView tvScannedNum;

  /**
   * Receives the views found by the concrete binding, confirm first and count second; the local
   * field count is passed straight to the superclass.
   */
  protected DialogScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnConfirm,
      android.widget.TextView tvScannedNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvScannedNum = tvScannedNum;
  }

  @NonNull
  public static DialogScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScannerBinding>inflateInternal(inflater, R.layout.dialog_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // window or container itself.
    return ViewDataBinding.<DialogScannerBinding>inflateInternal(inflater, R.layout.dialog_scanner, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogScannerBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated dialog_scanner layout for the cast to
    // hold.
    return (DialogScannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_scanner);
  }
}

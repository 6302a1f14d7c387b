/*
 * An abstract binding for the pay dialog that holds two nullable click listeners. The getters read
 * the protected fields; the setters, implemented in PeldeLorDialogBindingImpl, store a listener
 * and schedule a rebind that applies it to its view.
 */
package com.welsalia.huifuwepay.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for huifu_pay_dialog: the wait-for-payment dialog with its cancel and confirm buttons.
 */
public abstract class PeldeLorDialogBinding extends ViewDataBinding {

  @Nullable
  protected View.OnClickListener mOnClickCancel;

  @Nullable
  protected View.OnClickListener mOnClickConfirm;

  /**
   * No observable local fields are tracked.
   */
  protected PeldeLorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickCancel(@Nullable View.OnClickListener onClickCancel);

  @Nullable
  public View.OnClickListener getOnClickCancel() {
    return mOnClickCancel;
  }

  public abstract void setOnClickConfirm(@Nullable View.OnClickListener onClickConfirm);

  @Nullable
  public View.OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }
}

/*
 * Maps the one layout huifu_pay_dialog to its binding. getLayoutId turns a tag into the layout id,
 * and getDataBinder checks the root's tag before building PeldeLorDialogBindingImpl. Other layouts
 * and multi-root views give null.
 */
package com.welsalia.huifuwepay;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data-binding mapper of the maker's module com.welsalia.huifuwepay: its one layout, huifu_pay_dialog. */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final String TAG = "layout/huifu_pay_dialog_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.huifu_pay_dialog) {
      return null;
    }
    // A root whose tag differs from the expected one, including a null tag, throws instead of
    // being bound.
    if (!TAG.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for huifu_pay_dialog is invalid. Received: " + view.getTag());
    }
    return new com.welsalia.huifuwepay.databinding.PeldeLorDialogBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any other tag maps to 0.
    return TAG.equals(tag) ? R.layout.huifu_pay_dialog : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are declared, so no id has a name.
    return null;
  }
}

/*
 * Maps layout ids and root-view tags to bindings for this module's single data-bound layout, so
 * DataBindingUtil can build the privacy dialog's binding. Any other id or tag gives null or 0,
 * which leaves it to other mappers.
 */
package com.welsalia.common;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data-binding mapper of the maker's module com.welsalia.common: its one layout, dialog_privacy_policy_layout. */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The root tag of the data-binding version of the layout. getDataBinder and getLayoutId both
   * compare against it.
   */
  private static final String TAG = "layout/dialog_privacy_policy_layout_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.dialog_privacy_policy_layout) {
      return null;
    }
    // A root without this exact tag was not inflated from this layout, so binding it is refused
    // with an exception instead of binding the wrong views.
    if (!TAG.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for dialog_privacy_policy_layout is invalid. Received: " + view.getTag());
    }
    return new com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null: no multi-root layout is mapped by this module.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 tells the caller that this mapper does not know the tag.
    return TAG.equals(tag) ? R.layout.dialog_privacy_policy_layout : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

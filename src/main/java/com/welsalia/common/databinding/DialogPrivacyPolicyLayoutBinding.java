/*
 * Base binding of the privacy dialog layout: it exposes the message, disagree and agree views as
 * final fields. Both static entry points pass this layout's id and the default binding component,
 * so DataBinderMapperImpl builds the concrete class.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welsalia.common.R;

/**
 * Binding for dialog_privacy_policy_layout: the consent message with its links, disagree and agree.
 */
public abstract class DialogPrivacyPolicyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvMessage;

  /**
   * The view arguments come in the order submit, disagree, message, and the implementation must
   * pass its slots in exactly that order.
   */
  protected DialogPrivacyPolicyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, TextView tvDisagree, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.tvDisagree = tvDisagree;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogPrivacyPolicyLayoutBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrivacyPolicyLayoutBinding bind(@NonNull View view) {
    // The mapper throws if the view's root tag does not belong to this layout.
    return (DialogPrivacyPolicyLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_privacy_policy_layout);
  }
}

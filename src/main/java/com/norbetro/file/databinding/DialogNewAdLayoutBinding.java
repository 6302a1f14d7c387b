/*
 * Declares the binding for a dialog with a background frame, a close image and two text views,
 * with static inflate and bind factories. Every overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same numeric id. Unless a component is passed in, each uses the
 * default binding component; no variables are declared.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNewAdLayoutBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogNotarize;

  @NonNull
  public final TextView tvReward;

  /**
   * Views are passed by position in the order background, dialogClose, dialogNotarize, tvReward,
   * so a subclass must cast its slots in this order.
   */
  public DialogNewAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout background, ImageView dialogClose, TextView dialogNotarize, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.tvReward = tvReward;
  }

  @NonNull
  public static DialogNewAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form delegates to this one; keep its id equal to the other overloads.
   */
  @Deprecated
  @NonNull
  public static DialogNewAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewAdLayoutBinding>inflateInternal(inflater, 2131493055, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view.
   */
  @Deprecated
  @NonNull
  public static DialogNewAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewAdLayoutBinding>inflateInternal(inflater, 2131493055, null, false, component);
  }

  public static DialogNewAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result to this type; the id must match the one in the inflate methods.
   */
  @Deprecated
  public static DialogNewAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewAdLayoutBinding)bind(component, view, 2131493055);
  }
}

/*
 * Declares the binding type for the fragment_recover_time layout. It exposes five TextViews as
 * public final fields and a RecoverViewModel as its bindable variable. The constructor only stores
 * the views it is handed, so which view lands in which field is decided by the subclass that
 * passes them in. The inflate and bind overloads without a component use DataBindingUtil's default
 * component, and every overload passes the fragment_recover_time layout id to ViewDataBinding.
 */
package com.oblalio.masters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.masters.module.recover.RecoverViewModel;

public abstract class FragmentRecoverTimeBinding extends ViewDataBinding {
  /**
   * The five TextView fields are final and assigned once in the constructor.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel; it may be null.
   */
  @Bindable
  protected RecoverViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views must arrive in the declared
   * order (all, month, pick, week, year) or the fields get swapped.
   */
  public FragmentRecoverTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAll, TextView tvMonth, TextView tvPick, TextView tvWeek, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAll = tvAll;
    this.tvMonth = tvMonth;
    this.tvPick = tvPick;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  /**
   * Implementations store the model and schedule a rebind so the option colors follow it.
   */
  public abstract void setViewModel(@Nullable RecoverViewModel viewModel);

  public @Nullable RecoverViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentRecoverTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecoverTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, typed by the type
    // argument.
    return ViewDataBinding.<FragmentRecoverTimeBinding>inflateInternal(inflater, com.oblalio.masters.R.layout.fragment_recover_time, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentRecoverTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverTimeBinding>inflateInternal(inflater, com.oblalio.masters.R.layout.fragment_recover_time, null, false, component);
  }

  public static FragmentRecoverTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the given view.
    return (FragmentRecoverTimeBinding)bind(component, view, com.oblalio.masters.R.layout.fragment_recover_time);
  }
}

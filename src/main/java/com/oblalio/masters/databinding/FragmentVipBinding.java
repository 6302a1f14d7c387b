/*
 * Binds the VIP screen layout to three variables (a VIP flag, the VipFragment page and its view
 * model) and exposes the three views the layout gives ids to. Callers get an instance through
 * inflate or bind, which pass R.layout.fragment_vip to the data binding library. They then call
 * the setters, which the concrete subclass implements by storing the value and scheduling a
 * rebind. Getters return the stored field as is.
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
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.masters.R;
import com.oblalio.masters.module.vip.VipFragment;
import com.oblalio.masters.module.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass finds in the inflated layout, so
   * it is not null afterwards.
   */
  @NonNull
  public final TextView recheckTv;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Protected so the subclass setters can write it; getIsVip and the subclass's rebinding read it
   * back.
   */
  @Bindable
  protected boolean mIsVip;

  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recheckTv, RecyclerView rvGoods, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recheckTv = recheckTv;
    this.rvGoods = rvGoods;
    this.tvProtocol = tvProtocol;
  }

  /**
   * Abstract so the implementation can mark its dirty flag and request a rebind as well as storing
   * the value.
   */
  public abstract void setIsVip(boolean isVip);

  public boolean getIsVip() {
    return mIsVip;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is not attached to any
   * ViewGroup.
   */
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root at once; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the overload assumes the view came
   * from fragment_vip.
   */
  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}

/*
 * Declares the binding type for the fragment_vest_3_vip layout. It exposes ten views as public
 * final fields: four ImageViews, two RelativeLayouts, a RecyclerView and three TextViews. It
 * declares two bindable variables, a Vest3VipFragment page and a Vest3VipViewModel, each held in a
 * protected field that a subclass writes through its abstract setter while the getters only read.
 * The inflate and bind overloads without a component use DataBindingUtil's default component, and
 * every overload passes the fragment_vest_3_vip layout id to ViewDataBinding.
 */
package com.oblalio.masters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.masters.module.member.Vest3VipFragment;
import com.oblalio.masters.module.member.Vest3VipViewModel;

public abstract class FragmentVest3VipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPayAliStatus;

  @NonNull
  public final ImageView ivPayWechatStatus;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout layoutPayAli;

  @NonNull
  public final RelativeLayout layoutPayWechat;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView reCheckVip;

  @NonNull
  public final TextView tvAppPrivacy;

  @NonNull
  public final TextView tvSureMoney;

  /**
   * The page is held as a second bindable variable beside the view model; it may be null until
   * setPage runs.
   */
  @Bindable
  protected Vest3VipFragment mPage;

  @Bindable
  protected Vest3VipViewModel mViewModel;

  /**
   * All ten views are stored as given. A subclass must pass them in this parameter order, or
   * fields such as the two status images would point at each other's views.
   */
  public FragmentVest3VipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivPayAliStatus, ImageView ivPayWechatStatus, ImageView ivTop,
      RelativeLayout layoutPayAli, RelativeLayout layoutPayWechat, RecyclerView priceRecyclerView,
      TextView reCheckVip, TextView tvAppPrivacy, TextView tvSureMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPayAliStatus = ivPayAliStatus;
    this.ivPayWechatStatus = ivPayWechatStatus;
    this.ivTop = ivTop;
    this.layoutPayAli = layoutPayAli;
    this.layoutPayWechat = layoutPayWechat;
    this.priceRecyclerView = priceRecyclerView;
    this.reCheckVip = reCheckVip;
    this.tvAppPrivacy = tvAppPrivacy;
    this.tvSureMoney = tvSureMoney;
  }

  /**
   * Implementations store the page and schedule a rebind, in the same way as setViewModel.
   */
  public abstract void setPage(@Nullable Vest3VipFragment page);

  public @Nullable Vest3VipFragment getPage() {
    return mPage;
  }

  /**
   * Implementations store the model, which may be null, so the layout's views can be rebound from
   * it.
   */
  public abstract void setViewModel(@Nullable Vest3VipViewModel viewModel);

  public @Nullable Vest3VipViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentVest3VipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVest3VipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVest3VipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the type argument,
    // honoring root and attachToRoot as LayoutInflater does.
    return ViewDataBinding.<FragmentVest3VipBinding>inflateInternal(inflater, com.oblalio.masters.R.layout.fragment_vest_3_vip, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentVest3VipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentVest3VipBinding>inflateInternal(inflater, com.oblalio.masters.R.layout.fragment_vest_3_vip, null, false, component);
  }

  public static FragmentVest3VipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVest3VipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the given view.
    return (FragmentVest3VipBinding)bind(component, view, com.oblalio.masters.R.layout.fragment_vest_3_vip);
  }
}

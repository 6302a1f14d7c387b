/*
 * Binds the goods list item layout to one GoodInfoWrap and exposes its four text views. Instances
 * come from inflate for a new item view, or from bind for an existing one. Both use
 * R.layout.fragment_vip_goods_item, with the default component unless one is passed. setViewModel
 * is left to the subclass, which stores the value and schedules a rebind.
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

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.oblalio.masters.R;

public abstract class FragmentVipGoodsItemBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the subclass's view lookup.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Written by the subclass setter and read by getViewModel and by the subclass's rebinding.
   */
  @Bindable
  protected GoodInfoWrap mViewModel;

  public FragmentVipGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvName, TextView tvPrice, TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static FragmentVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once.
    return ViewDataBinding.<FragmentVipGoodsItemBinding>inflateInternal(inflater, R.layout.fragment_vip_goods_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipGoodsItemBinding>inflateInternal(inflater, R.layout.fragment_vip_goods_item, null, false, component);
  }

  /**
   * The view must come from fragment_vip_goods_item for the cast in the overload to succeed.
   */
  public static FragmentVipGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipGoodsItemBinding)bind(component, view, R.layout.fragment_vip_goods_item);
  }
}

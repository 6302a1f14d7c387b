/*
 * Abstract binding for item_member_detail. It exposes seven views (a FrameLayout, a LinearLayout
 * and five TextViews) as final public fields, plus a nullable GoodInfoWrap view model whose setter
 * a subclass supplies. The constructor first sets up the superclass with the component, root and
 * local field count, then stores the views it receives in parameter order. Its static inflate and
 * bind overloads all resolve to R.layout.item_member_detail, and the ones without a component use
 * DataBindingUtil's default.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.norbetro.file.R;

public abstract class ItemMemberDetailBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout layoutItemCont;

  @NonNull
  public final LinearLayout layoutMemberBg;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvHuobao;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMoneyMark;

  @NonNull
  public final TextView tvShowMoney;

  @Bindable
  protected GoodInfoWrap mViewModel;

  /**
   * Views are assigned strictly by position. A subclass that swapped two of the TextView arguments
   * would still compile, yet each field would then hold the other view.
   */
  public ItemMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutItemCont, LinearLayout layoutMemberBg, TextView tvCostPrice,
      TextView tvHuobao, TextView tvMemberName, TextView tvMoneyMark, TextView tvShowMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemCont = layoutItemCont;
    this.layoutMemberBg = layoutMemberBg;
    this.tvCostPrice = tvCostPrice;
    this.tvHuobao = tvHuobao;
    this.tvMemberName = tvMemberName;
    this.tvMoneyMark = tvMoneyMark;
    this.tvShowMoney = tvShowMoney;
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap ViewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_member_detail, attaching it to root only when attachToRoot is true, and
    // returns its binding cast to this type.
    return (ItemMemberDetailBinding)ViewDataBinding.<ItemMemberDetailBinding>inflateInternal(inflater, R.layout.item_member_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMemberDetailBinding)ViewDataBinding.<ItemMemberDetailBinding>inflateInternal(inflater, R.layout.item_member_detail, null, false, component);
  }

  public static ItemMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_member_detail.
    return (ItemMemberDetailBinding)bind(component, view, R.layout.item_member_detail);
  }
}

/*
 * Abstract binding for the item_member_detail layout, holding its seven views and a bindable
 * GoodInfoWrap view model. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is given, it uses
 * DataBindingUtil's default component, and it casts the result to this type. Storing and applying
 * the view model is left to the abstract setViewModel.
 */
package com.oblalio.masters.databinding;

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
import com.oblalio.masters.R;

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

  /**
   * It is written through setViewModel and returned by getViewModel, and stays null until a model
   * is supplied.
   */
  @Bindable
  protected GoodInfoWrap mViewModel;

  public ItemMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutItemCont, LinearLayout layoutMemberBg, TextView tvCostPrice,
      TextView tvHuobao, TextView tvMemberName, TextView tvMoneyMark, TextView tvShowMoney) {
    // _localFieldCount tells the base class how many observable fields a concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemCont = layoutItemCont;
    this.layoutMemberBg = layoutMemberBg;
    this.tvCostPrice = tvCostPrice;
    this.tvHuobao = tvHuobao;
    this.tvMemberName = tvMemberName;
    this.tvMoneyMark = tvMoneyMark;
    this.tvShowMoney = tvShowMoney;
  }

  /**
   * A concrete subclass decides how the model is kept and pushed into the views.
   */
  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal build the binding that matches
    // item_member_detail.
    return ViewDataBinding.<ItemMemberDetailBinding>inflateInternal(inflater, R.layout.item_member_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemMemberDetailBinding>inflateInternal(inflater, R.layout.item_member_detail, null, false, component);
  }

  public static ItemMemberDetailBinding bind(@NonNull View view) {
    // It binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_member_detail, since that layout id
    // selects the binding.
    return (ItemMemberDetailBinding)bind(component, view, R.layout.item_member_detail);
  }
}

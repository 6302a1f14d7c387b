/*
 * Holds the ten id-bearing views of fragment_member and two bindable variables: the
 * Vest3MemberFragment page and its Vest3MemberViewModel. The constructor stores the views once.
 * The variables are read through plain getters and written through abstract setters, whose bodies
 * belong to the concrete subclass. All inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.fragment_member, and bind casts its result to this type.
 */
package com.norbetro.file.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.file.R;
/**
 * Binding for fragment_member: the member (VIP) page: prices, pay channels and the pay button.
 */
public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * The two status images are separate fields from the two pay-channel RelativeLayouts, so a
   * status image and its row are changed through different fields.
   */
  @NonNull
  public final android.widget.ImageView ivPayAliStatus;

  @NonNull
  public final android.widget.ImageView ivPayWechatStatus;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final android.widget.RelativeLayout layoutPayAli;

  @NonNull
  public final android.widget.RelativeLayout layoutPayWechat;

  /**
   * The price options are a RecyclerView, so no items show until the page sets its adapter and
   * layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView priceRecyclerView;

  @NonNull
  public final android.widget.TextView reCheckVip;

  @NonNull
  public final android.widget.TextView tvAppPrivacy;

  @NonNull
  public final android.widget.TextView tvSureMoney;

  @Bindable
  protected com.norbetro.file.module.member.Vest3MemberFragment mPage;

  @Bindable
  protected com.norbetro.file.module.member.Vest3MemberViewModel mViewModel;

  /**
   * Parameters follow alphabetical order of the ids, from ivClose through tvSureMoney, and each is
   * stored in the field of the same name.
   */
  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivPayAliStatus,
      android.widget.ImageView ivPayWechatStatus,
      android.widget.ImageView ivTop,
      android.widget.RelativeLayout layoutPayAli,
      android.widget.RelativeLayout layoutPayWechat,
      androidx.recyclerview.widget.RecyclerView priceRecyclerView,
      android.widget.TextView reCheckVip,
      android.widget.TextView tvAppPrivacy,
      android.widget.TextView tvSureMoney) {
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
   * The getters only reflect what the subclass bodies of this setter and setViewModel store in
   * mPage and mViewModel.
   */
  public abstract void setPage(com.norbetro.file.module.member.Vest3MemberFragment page);

  @Nullable
  public com.norbetro.file.module.member.Vest3MemberFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(com.norbetro.file.module.member.Vest3MemberViewModel viewModel);

  @Nullable
  public com.norbetro.file.module.member.Vest3MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMemberBinding bind(@NonNull View view) {
    // view must be the root of a fragment_member inflation, since the result is cast to this type.
    return (FragmentMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_member);
  }
}

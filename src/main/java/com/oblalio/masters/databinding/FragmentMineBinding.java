/*
 * Abstract binding for the fragment_mine layout. It holds eleven child views (the account area,
 * avatar, user name, VIP title and subtitle, the item-row container, the version label, the
 * background views and an ATNativeAdView for a native ad) and three bindable variables: the
 * fragment as page, an auditing flag and the view model. The concrete binding passes the views to
 * the constructor and implements the abstract setters; the getters return the last stored value.
 * Static factories inflate the layout or bind an existing root view.
 */
package com.oblalio.masters.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.oblalio.masters.R;
/**
 * Binding for fragment_mine: the mine page: account, VIP state, item rows and a native ad.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The container that shows a native ad from the anythink library.
   */
  @NonNull
  public final com.anythink.nativead.api.ATNativeAdView adView;

  @NonNull
  public final android.widget.FrameLayout flBar;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  /**
   * Typed as a plain View, so callers must cast to use any layout-specific methods.
   */
  @NonNull
  public final android.view.View lAccount;

  /**
   * Container for the mine page's rows.
   */
  @NonNull
  public final android.widget.LinearLayout llMineItem;

  @NonNull
  public final android.widget.TextView tvUser;

  @NonNull
  public final android.widget.TextView tvVipSub;

  @NonNull
  public final android.widget.TextView tvVipTitle;

  @NonNull
  public final android.view.View vBGTop;

  @NonNull
  public final android.widget.ImageView vBGVip;

  /**
   * Shows the version text.
   */
  @NonNull
  public final android.widget.TextView versionTv;

  /**
   * The hosting fragment; null until setPage is called.
   */
  @Bindable
  protected com.oblalio.masters.module.mine.MineFragment mPage;

  /**
   * A boxed Boolean that stays null until set, so code that unboxes it must handle null.
   */
  @Bindable
  protected java.lang.Boolean mIsAuditing;

  /**
   * The mine view model; null until setViewModel is called.
   */
  @Bindable
  protected com.oblalio.masters.module.mine.MineViewModel mViewModel;

  /**
   * The concrete binding must pass the views in exactly this order; the parameters are listed
   * alphabetically, not in layout order.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.anythink.nativead.api.ATNativeAdView adView,
      android.widget.FrameLayout flBar,
      android.widget.ImageView ivAvatar,
      android.view.View lAccount,
      android.widget.LinearLayout llMineItem,
      android.widget.TextView tvUser,
      android.widget.TextView tvVipSub,
      android.widget.TextView tvVipTitle,
      android.view.View vBGTop,
      android.widget.ImageView vBGVip,
      android.widget.TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.flBar = flBar;
    this.ivAvatar = ivAvatar;
    this.lAccount = lAccount;
    this.llMineItem = llMineItem;
    this.tvUser = tvUser;
    this.tvVipSub = tvVipSub;
    this.tvVipTitle = tvVipTitle;
    this.vBGTop = vBGTop;
    this.vBGVip = vBGVip;
    this.versionTv = versionTv;
  }

  public abstract void setPage(com.oblalio.masters.module.mine.MineFragment page);

  @Nullable
  public com.oblalio.masters.module.mine.MineFragment getPage() {
    return mPage;
  }

  /**
   * Accepts null, because the value is a boxed Boolean.
   */
  public abstract void setIsAuditing(java.lang.Boolean isAuditing);

  @Nullable
  public java.lang.Boolean getIsAuditing() {
    return mIsAuditing;
  }

  public abstract void setViewModel(com.oblalio.masters.module.mine.MineViewModel viewModel);

  @Nullable
  public com.oblalio.masters.module.mine.MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete binding for R.layout.fragment_mine and returns it as this
    // type.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_mine layout.
    return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}

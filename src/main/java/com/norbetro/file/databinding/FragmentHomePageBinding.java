/*
 * Holds the five id-bearing views of fragment_home_page plus two bindable variables: the page
 * fragment and its view model. The getters here only read mPage and mViewModel. The setters are
 * abstract, so these values change only through the concrete subclass. That subclass is also what
 * the inflate and bind entry points return via ViewDataBinding.inflateInternal with
 * R.layout.fragment_home_page.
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
 * Binding for fragment_home_page: the library/file tab: import buttons, choose mode, menu, VIP and the tab pages.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIRadiusImageView ivScan;

  @NonNull
  public final android.widget.ImageView appBarLayout;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIRadiusImageView ivToVip;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIViewPager viewPager;

  /**
   * getPage returns this field, so it is null until the subclass's setPage stores a value.
   */
  @Bindable
  protected com.norbetro.file.module.home_page.HomePageFragment mPage;

  /**
   * Same rule as mPage: it is null until a value is set through setViewModel.
   */
  @Bindable
  protected com.norbetro.file.module.home_page.HomePageViewModel mViewModel;

  /**
   * The local field count comes from the subclass and sizes how many observables the base class
   * can track for this layout.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.QMUIRadiusImageView ivScan,
      android.widget.ImageView appBarLayout,
      com.qmuiteam.qmui.widget.QMUIRadiusImageView ivToVip,
      com.google.android.material.tabs.TabLayout tab,
      com.qmuiteam.qmui.widget.QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScan = ivScan;
    this.appBarLayout = appBarLayout;
    this.ivToVip = ivToVip;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  /**
   * The body lives in the subclass, and getPage sees a new value only once that body has stored it
   * in mPage.
   */
  public abstract void setPage(com.norbetro.file.module.home_page.HomePageFragment page);

  @Nullable
  public com.norbetro.file.module.home_page.HomePageFragment getPage() {
    return mPage;
  }

  /**
   * Same contract as setPage, applied to mViewModel.
   */
  public abstract void setViewModel(com.norbetro.file.module.home_page.HomePageViewModel viewModel);

  @Nullable
  public com.norbetro.file.module.home_page.HomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() to a container.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    return (FragmentHomePageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_page);
  }
}

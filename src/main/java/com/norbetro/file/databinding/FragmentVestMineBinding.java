/*
 * Abstract binding for fragment_vest_mine that exposes one view by id, the ivTop ImageView. It
 * declares a MineFragment page and a MineViewModel as bindable variables whose setters the
 * subclass implements. The static inflate and bind methods that take no component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.fragment_vest_mine or bind an existing view of it.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.file.R;
import com.norbetro.file.module.mine.MineFragment;
import com.norbetro.file.module.mine.MineViewModel;

public abstract class FragmentVestMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  public FragmentVestMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
  }

  public abstract void setPage(@Nullable MineFragment page);

  /**
   * Returns the mPage field, which is null until a subclass setter assigns it.
   */
  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVestMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVestMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVestMineBinding bind(@NonNull View view) {
    // Takes a view already inflated from fragment_vest_mine rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVestMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_vest_mine with the given parent and attach flag
    // and returns its binding typed as this class.
    return ViewDataBinding.<FragmentVestMineBinding>inflateInternal(inflater, R.layout.fragment_vest_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVestMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVestMineBinding>inflateInternal(inflater, R.layout.fragment_vest_mine, null, false, component);
  }

  @Deprecated
  public static FragmentVestMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVestMineBinding)bind(component, view, R.layout.fragment_vest_mine);
  }
}

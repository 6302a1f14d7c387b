/*
 * Declares the abstract binding type for the file migrate screen. It exposes the page state
 * container, the top background, the bottom menu, the recycler view and the refresh layout as
 * final fields, plus the bindable app, page and view model. Static inflate and bind methods
 * resolve R.layout.fragment_file_migrate, and a subclass supplies the setters that store the
 * variables.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbetro.file.MyApplication;
import com.norbetro.file.R;
import com.norbetro.file.module.migrate.FileMigrateFragment;
import com.norbetro.file.module.migrate.FileMigrateViewModel;

public abstract class FragmentFileMigrateBinding extends ViewDataBinding {
  /**
   * Five view fields, assigned once in the constructor from the inflated layout.
   */
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final View bgTop;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Protected so that the implementing subclass's setters can store them; each getter returns null
   * until its variable is set.
   */
  @Bindable
  protected MyApplication mApp;

  @Bindable
  protected FileMigrateFragment mPage;

  @Bindable
  protected FileMigrateViewModel mViewModel;

  /**
   * The base class receives _localFieldCount, which is the number of observable slots the subclass
   * may register.
   */
  public FragmentFileMigrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, View bgTop, LinearLayout bottomMenu,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.bgTop = bgTop;
    this.bottomMenu = bottomMenu;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  /**
   * Abstract: storing the value and any dirty marking are left to the subclass.
   */
  public abstract void setApp(@Nullable MyApplication app);

  @Nullable
  public MyApplication getApp() {
    return mApp;
  }

  public abstract void setPage(@Nullable FileMigrateFragment page);

  @Nullable
  public FileMigrateFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FileMigrateViewModel viewModel);

  @Nullable
  public FileMigrateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and lets the caller choose whether to attach to root.
   */
  @NonNull
  public static FragmentFileMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentFileMigrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_file_migrate, null, false, component);
  }

  /**
   * Deprecated path that every inflate overload ends in, paired with the overload above for the
   * component-only case.
   */
  @Deprecated
  @NonNull
  public static FragmentFileMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_file_migrate, root, attachToRoot, component);
  }

  /**
   * Attaches to an already inflated view using the default component.
   */
  public static FragmentFileMigrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileMigrateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_file_migrate.
    return (FragmentFileMigrateBinding)bind(component, view, R.layout.fragment_file_migrate);
  }
}

/*
 * Declares the abstract binding type for the file manager list layout. It exposes that layout's
 * views as final fields and holds three bindable variables: app, page and view model. Callers get
 * an instance from one of the static inflate or bind methods, each of which resolves against
 * R.layout.file_manager_fragment_list, and then pass the variables in through the setters. The
 * setters are abstract, so storing a value and any rebinding happen in a subclass, while the
 * getters here only return the last stored value.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbetro.file.MyApplication;
import com.norbetro.file.R;
import com.norbetro.file.module.home_page.file_manager.FileManagerListFragment;
import com.norbetro.file.module.home_page.file_manager.FileManagerListViewModel;

public abstract class FileManagerFragmentListBinding extends ViewDataBinding {
  /**
   * View references are assigned once by the constructor from the inflated layout and are final,
   * so they stay fixed for the life of the binding.
   */
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final View bgTop;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final FrameLayout icDel;

  @NonNull
  public final FrameLayout icMoveOrCopy;

  @NonNull
  public final FrameLayout icRename;

  @NonNull
  public final FrameLayout icShare;

  @NonNull
  public final FrameLayout icZip;

  @NonNull
  public final ImageView ivAddFolder;

  @NonNull
  public final ImageView ivChooseFile;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvIsSelNum;

  /**
   * Bindable variables are protected so that the subclass setters can write them; each getter
   * returns null until its setter has been called.
   */
  @Bindable
  protected MyApplication mApp;

  @Bindable
  protected FileManagerListFragment mPage;

  @Bindable
  protected FileManagerListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * view arguments are stored into the fields of the same name.
   */
  public FileManagerFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, View bgTop, LinearLayout bottomMenu, FrameLayout icDel,
      FrameLayout icMoveOrCopy, FrameLayout icRename, FrameLayout icShare, FrameLayout icZip,
      ImageView ivAddFolder, ImageView ivChooseFile, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView, TextView tvChooseAll, TextView tvIsSelNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.bgTop = bgTop;
    this.bottomMenu = bottomMenu;
    this.icDel = icDel;
    this.icMoveOrCopy = icMoveOrCopy;
    this.icRename = icRename;
    this.icShare = icShare;
    this.icZip = icZip;
    this.ivAddFolder = ivAddFolder;
    this.ivChooseFile = ivChooseFile;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.tvChooseAll = tvChooseAll;
    this.tvIsSelNum = tvIsSelNum;
  }

  /**
   * Abstract: whether setting the app also marks anything dirty or schedules a rebind is decided
   * by the implementing subclass.
   */
  public abstract void setApp(@Nullable MyApplication app);

  @Nullable
  public MyApplication getApp() {
    return mApp;
  }

  public abstract void setPage(@Nullable FileManagerListFragment page);

  @Nullable
  public FileManagerListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FileManagerListViewModel viewModel);

  @Nullable
  public FileManagerListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root
   * at once, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FileManagerFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, because the delegate passes a null root and attachToRoot false, so
   * the view comes back unattached.
   */
  @NonNull
  public static FileManagerFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component is passed through unchanged to inflateInternal together with
   * the layout resource.
   */
  @Deprecated
  @NonNull
  public static FileManagerFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.file_manager_fragment_list, null, false, component);
  }

  /**
   * All non-deprecated inflate overloads end here or in the overload above, so the layout resource
   * is named in only these two places.
   */
  @Deprecated
  @NonNull
  public static FileManagerFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.file_manager_fragment_list, root, attachToRoot, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FileManagerFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileManagerFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from file_manager_fragment_list; a view from another
    // layout does not yield this type.
    return (FileManagerFragmentListBinding)bind(component, view, R.layout.file_manager_fragment_list);
  }
}

/*
 * Declares the abstract binding type for the file list layout. It exposes the bottom menu actions,
 * a list container, the recycler view and the refresh layout as final fields. It also carries
 * three bindable variables: a login click listener, the page and the view model. Instances come
 * from the static inflate and bind methods against R.layout.fragment_file_list. Subclasses
 * implement the setters, and the getters return the stored values.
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

import com.norbetro.file.R;
import com.norbetro.file.module.home_page.file.FileListFragment;
import com.norbetro.file.module.home_page.file.FileListViewModel;

public abstract class FragmentFileListBinding extends ViewDataBinding {
  /**
   * Final view fields are set once in the constructor and never reassigned.
   */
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
  public final FrameLayout list;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Listener slot with no matching view field here, so its use depends on the layout; it is null
   * until setOnLoginClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mOnLoginClickListener;

  @Bindable
  protected FileListFragment mPage;

  @Bindable
  protected FileListViewModel mViewModel;

  /**
   * The view arguments follow the constructor's parameter order, so a caller must pass them in
   * exactly that sequence to avoid swapping fields of the same FrameLayout type.
   */
  public FragmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomMenu, FrameLayout icDel, FrameLayout icMoveOrCopy, FrameLayout icRename,
      FrameLayout icShare, FrameLayout icZip, FrameLayout list, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.icDel = icDel;
    this.icMoveOrCopy = icMoveOrCopy;
    this.icRename = icRename;
    this.icShare = icShare;
    this.icZip = icZip;
    this.list = list;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  /**
   * Abstract setter; the subclass decides whether a new listener triggers a rebind.
   */
  public abstract void setOnLoginClickListener(@Nullable View.OnClickListener onLoginClickListener);

  @Nullable
  public View.OnClickListener getOnLoginClickListener() {
    return mOnLoginClickListener;
  }

  public abstract void setPage(@Nullable FileListFragment page);

  @Nullable
  public FileListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FileListViewModel viewModel);

  @Nullable
  public FileListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the result to root immediately.
   */
  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned view is detached and must be added by the caller.
   */
  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_file_list, null, false, component);
  }

  /**
   * Both deprecated inflate overloads reach inflateInternal with fragment_file_list, which is the
   * single point that picks the layout.
   */
  @Deprecated
  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_file_list, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view rather than inflating one, again with the default component.
   */
  public static FragmentFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view created from fragment_file_list.
    return (FragmentFileListBinding)bind(component, view, R.layout.fragment_file_list);
  }
}

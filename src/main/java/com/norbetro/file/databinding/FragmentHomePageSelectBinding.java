/*
 * Holds the id-bearing views of fragment_home_page_select and three bindable variables: the select
 * fragment, the application object and a FileListViewModel. The constructor sets the views once,
 * and they never change. The variables are read through plain getters and written only through
 * abstract setters, whose bodies live in the concrete subclass. inflate and bind all resolve
 * R.layout.fragment_home_page_select, the inflate overloads via ViewDataBinding.inflateInternal.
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
 * Binding for fragment_home_page_select: the select mode of the file list with its bottom bar.
 */
public abstract class FragmentHomePageSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout appPageStateContainer;

  /**
   * bgTop is declared as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final android.view.View bgTop;

  @NonNull
  public final android.widget.LinearLayout bottomMenu;

  /**
   * The five action targets, icDel, icMoveOrCopy, icRename, icShare and icZip, are FrameLayouts
   * rather than image views, so a click listener set on one covers the whole frame.
   */
  @NonNull
  public final android.widget.FrameLayout icDel;

  @NonNull
  public final android.widget.FrameLayout icMoveOrCopy;

  @NonNull
  public final android.widget.FrameLayout icRename;

  @NonNull
  public final android.widget.FrameLayout icShare;

  @NonNull
  public final android.widget.FrameLayout icZip;

  /**
   * The list and its pull-to-refresh container are exposed as separate fields, so the adapter and
   * the refresh listener are set on different objects.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final android.widget.LinearLayout title;

  @NonNull
  public final android.widget.TextView tvChooseAll;

  @NonNull
  public final android.widget.TextView tvIsSelNum;

  @Bindable
  protected com.norbetro.file.module.home_page.select.HomePageSelectFragment mPage;

  /**
   * mApp is the application object itself, exposed as a bindable variable beside the page and view
   * model; getApp returns null until setApp stores it.
   */
  @Bindable
  protected com.norbetro.file.MyApplication mApp;

  @Bindable
  protected com.norbetro.file.module.home_page.file.FileListViewModel mViewModel;

  /**
   * The thirteen views arrive in alphabetical order of their ids, from appPageStateContainer to
   * tvIsSelNum, and are stored in the same order.
   */
  protected FragmentHomePageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout appPageStateContainer,
      android.view.View bgTop,
      android.widget.LinearLayout bottomMenu,
      android.widget.FrameLayout icDel,
      android.widget.FrameLayout icMoveOrCopy,
      android.widget.FrameLayout icRename,
      android.widget.FrameLayout icShare,
      android.widget.FrameLayout icZip,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutView,
      android.widget.LinearLayout title,
      android.widget.TextView tvChooseAll,
      android.widget.TextView tvIsSelNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.bgTop = bgTop;
    this.bottomMenu = bottomMenu;
    this.icDel = icDel;
    this.icMoveOrCopy = icMoveOrCopy;
    this.icRename = icRename;
    this.icShare = icShare;
    this.icZip = icZip;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.title = title;
    this.tvChooseAll = tvChooseAll;
    this.tvIsSelNum = tvIsSelNum;
  }

  /**
   * Abstract, like setApp and setViewModel, so the getters see a new value only once the subclass
   * body stores it.
   */
  public abstract void setPage(com.norbetro.file.module.home_page.select.HomePageSelectFragment page);

  @Nullable
  public com.norbetro.file.module.home_page.select.HomePageSelectFragment getPage() {
    return mPage;
  }

  public abstract void setApp(com.norbetro.file.MyApplication app);

  @Nullable
  public com.norbetro.file.MyApplication getApp() {
    return mApp;
  }

  public abstract void setViewModel(com.norbetro.file.module.home_page.file.FileListViewModel viewModel);

  @Nullable
  public com.norbetro.file.module.home_page.file.FileListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageSelectBinding>inflateInternal(inflater, R.layout.fragment_home_page_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentHomePageSelectBinding>inflateInternal(inflater, R.layout.fragment_home_page_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomePageSelectBinding bind(@NonNull View view) {
    // view must be the root of a fragment_home_page_select inflation, since the result is cast to
    // this type.
    return (FragmentHomePageSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_page_select);
  }
}

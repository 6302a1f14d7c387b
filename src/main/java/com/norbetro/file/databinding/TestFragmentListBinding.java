/*
 * Gives typed access to the test_fragment_list layout: a FrameLayout state container, a
 * SwipeRefreshLayout and a RecyclerView, plus two bindable variables for a TestListFragment page
 * and its TestListViewModel. Instances come from inflate or bind, which go through ViewDataBinding
 * for R.layout.test_fragment_list with the default component. The subclass constructor resolves
 * the three child views and hands them to this constructor. After that they stay fixed in final
 * fields, while page and view model can be swapped through the abstract setters.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbetro.file.R;
import com.norbetro.file.module.test_tab.test_list.TestListFragment;
import com.norbetro.file.module.test_tab.test_list.TestListViewModel;

public abstract class TestFragmentListBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected TestListFragment mPage;

  @Bindable
  protected TestListViewModel mViewModel;

  /**
   * Final and set once in the constructor, so these views keep pointing at the same children for
   * the life of the binding.
   */
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Receives the child views already located by the subclass, so the field values depend on the
   * order in which that subclass passes them.
   */
  public TestFragmentListBinding(Object component, View root, int localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(component, root, localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public static TestFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets a parent supply layout params; attachToRoot decides whether the
    // root is added to that parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.test_fragment_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TestFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestFragmentListBinding>inflateInternal(inflater, R.layout.test_fragment_list, root, attachToRoot, component);
  }

  @Deprecated
  public static TestFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from test_fragment_list; a view from another layout
    // gives a mismatched binding.
    return (TestFragmentListBinding) ViewDataBinding.bind(component, view, R.layout.test_fragment_list);
  }

  @Nullable
  public TestListFragment getPage() {
    return mPage;
  }

  @Nullable
  public TestListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; getPage and getViewModel only reflect what an implementation stores here.
   */
  public abstract void setPage(@Nullable TestListFragment page);

  public abstract void setViewModel(@Nullable TestListViewModel viewModel);
}

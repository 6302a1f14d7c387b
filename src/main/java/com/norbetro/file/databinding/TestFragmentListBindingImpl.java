/*
 * Implements the test fragment list binding with a bit mask of pending changes. The constructor
 * maps the layout's views into a four-slot array, passes the three children to the superclass and
 * keeps slot 0 as the root FrameLayout. It then marks the binding dirty through invalidateAll.
 * Setting page or view model only stores the reference, and executeBindings just clears the mask.
 */
package com.norbetro.file.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbetro.file.R;
import com.norbetro.file.module.test_tab.test_list.TestListFragment;
import com.norbetro.file.module.test_tab.test_list.TestListViewModel;

public class TestFragmentListBindingImpl extends TestFragmentListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each child id to a slot in the bindings array; slot 0 is kept for the root view.
    sViewsWithIds.put(R.id.app_page_state_container, 1);
    sViewsWithIds.put(R.id.refresh_layoutView, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  // views
  @NonNull
  private final FrameLayout rootFrameLayout;

  /**
   * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public TestFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the array size: the root plus the three ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TestFragmentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order, so slot 1 maps to the state container, slot
    // 3 to the RecyclerView and slot 2 to the refresh layout.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
    this.rootFrameLayout = (FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    // setRootTag stores this binding on the root view so a later bind call can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Clears the pending mask without writing to any view, so hasPendingBindings turns false after
    // one pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPage(@Nullable TestListFragment page) {
    // Stores the reference only; it does not mark a flag or request a rebind.
    this.mPage = page;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable ids 25 and 30 route to the typed setters; any other id returns false so the caller
    // knows it was not applied.
    if (25 == variableId) {
      setPage((TestListFragment) variable);
    }
    else if (30 == variableId) {
      setViewModel((TestListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TestListViewModel viewModel) {
    this.mViewModel = viewModel;
  }
}

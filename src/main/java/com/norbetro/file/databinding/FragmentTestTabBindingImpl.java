/*
 * Wires fragment_test_tab to its binding. The tab segment and view pager are looked up by id into
 * slots 1 and 2 and handed to the parent, and the root LinearLayout fills slot 0. No layout
 * expression reads page or viewModel, so their setters only store the reference, and
 * executeBindings just clears the dirty bits that the constructor's invalidateAll set to 0x4.
 */
package com.norbetro.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTestTabBindingImpl extends FragmentTestTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices. Three slots are requested below: one for
        // the root plus these two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297836, 1);
        sViewsWithIds.put(2131298513, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTestTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTestTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welsalia.base.widget.itab.IQMUITabSegment) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the view fields are assigned, so the first rebind finds its views ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25: page, 30: viewModel
        if (25 == variableId) {
            setPage((com.norbetro.file.module.test_tab.TestTabFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norbetro.file.module.test_tab.TestTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.norbetro.file.module.test_tab.TestTabFragment Page) {
        // Stores the page without setting a dirty bit, notifying or requesting a rebind, so this
        // call alone leaves hasPendingBindings unchanged.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.norbetro.file.module.test_tab.TestTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the bits makes hasPendingBindings report false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds fragment_vest_guide_page. The view pager is found by id, while tvNext and the root
 * FrameLayout come from the layout's binding tags, and all of them arrive through the bindings
 * array. The only binding work is a single call to BindingAdapters.setRadius on tvNext, run when
 * executeBindings sees the 0x4 bit that invalidateAll sets. The page and view model setters just
 * store their values and trigger no rebind.
 */
package com.norbetro.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.BindingAdapters;

public class FragmentVestGuidePageBindingImpl extends FragmentVestGuidePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager is mapped by id. Slot 1 (tvNext) is filled from its binding tag, which is
        // why the constructor clears that tag too.
        sViewsWithIds.put(2131298513, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentVestGuidePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVestGuidePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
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
            setPage((com.norbetro.file.module.guide.VestGuidePageFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norbetro.file.module.guide.GuidePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.norbetro.file.module.guide.VestGuidePageFragment Page) {
        // Plain assignment with no dirty bit and no requestRebind, since no expression in this
        // layout reads the page.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.norbetro.file.module.guide.GuidePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x4 is set only by invalidateAll, so setRadius runs on the first bind and after each
        // explicit invalidateAll, not on page or viewModel changes. The radius argument is fixed
        // at 100f.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setRadius(100f , this.tvNext);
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

/*
 * Binds fragment_test: a click on the LinearLayout forwards to the page's onViewClick, and the
 * TextView shows the text of the view model's test item. Setting page or viewModel marks a dirty
 * bit and requests a rebind. executeBindings copies and clears the bits under the lock, then
 * applies only the parts those bits cover. Bit 0x4 marks the first bind, which installs the click
 * listener once, and the text is refreshed when either the view-model bit or the first-bind bit is
 * set.
 */
package com.norbetro.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.BindingAdapters;

import callbacks.ClickCallback;

public class FragmentTestBindingImpl extends FragmentTestBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No view ids are mapped, so mapBindings fills the 3 slots from the layout's binding tags:
        // the root, the LinearLayout and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickCallback(this, 1);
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
            setPage((com.norbetro.file.module.test_tab.test_list.test.TestFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norbetro.file.module.test_tab.test_list.test.TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.norbetro.file.module.test_tab.test_list.test.TestFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is not tested in executeBindings, because the page is read only at click time. A
        // setPage therefore triggers a rebind that changes no view.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norbetro.file.module.test_tab.test_list.test.TestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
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
        com.norbetro.file.module.test_tab.test_list.test.TestViewModel viewModel = mViewModel;
        java.lang.String viewModelTestText = null;
        com.norbetro.file.data.bean.Test viewModelTest = null;

        // Mask 0x6 covers viewModel (0x2) and the first-bind bit (0x4). Each read is null-guarded,
        // so a null view model or a null test sets the text to null. For example, dirtyFlags 0x1
        // from setPage alone skips this block, and the TextView keeps its old text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.test
                    viewModelTest = viewModel.test;
                }

                if (viewModelTest != null) {
                    // read viewModel.test.text
                    viewModelTestText = viewModelTest.getText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the first bind or after invalidateAll, since the listener object never
            // changes.
            BindingAdapters.setOnClickWithInterval(this.mboundView1, mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTestText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // page
        com.norbetro.file.module.test_tab.test_list.test.TestFragment page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = false;

        // Reads mPage when the click happens rather than at bind time, so a page set later is used
        // without a rebind. With no page, the click does nothing.
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {

            page.onViewClick();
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

/*
 * Builds the fragment_load_data binding from its two unnamed views and tracks the two variables
 * with a bit mask. Each setter stores its value, ORs its bit into mDirtyFlags, notifies listeners
 * with its property id and requests a rebind. setVariable routes generic id-based calls to the
 * same setters, and executeBindings takes the mask and clears it under the lock.
 */
package com.norbetro.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.file.R;
public class FragmentLoadDataBindingImpl extends FragmentLoadDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null id table, mapBindings records only views that carry binding tags: here the
        // root FrameLayout at slot 0 and the ProgressBar at slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLoadDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLoadDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initialisers, including the all-ones mDirtyFlags, run right after super
                // returns, so this call at the end of the constructor leaves the mask at 0x4.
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
        // Ids 25 and 30 are the same ones setPage and setViewModel pass to notifyPropertyChanged;
        // a value of the wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setPage((com.norbetro.file.module.home_page.load_data.LoadDataActivity) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norbetro.file.module.home_page.load_data.LoadDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.norbetro.file.module.home_page.load_data.LoadDataActivity page) {
        this.mPage = page;
        synchronized(this) {
            // Example: after construction the mask is 0x4, setPage makes it 0x5, a following
            // setViewModel makes it 0x7, and executeBindings resets it to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // The rebind is only scheduled here, not run, so several setter calls in a row share one
        // executeBindings pass.
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.norbetro.file.module.home_page.load_data.LoadDataViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

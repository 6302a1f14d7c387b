/*
 * Concrete binding for one row of the home list: a LinearLayout root, an ImageView and a TextView,
 * all filled from a HomeItem. setViewModel stores the item and sets flag 0x1; invalidateAll sets
 * 0x2; executeBindings takes the flags under the lock and, if either bit is set and the item is
 * not null, copies the item's colour, icon resource and text into the three views.
 */
package com.oblalio.masters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblalio.masters.R;
public class FragmentHomeItemBindingImpl extends FragmentHomeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: all three views are written by the layout's own expressions, so mapBindings
        // finds them by their layout tags and puts them in slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for each view: root, image and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "rebind everything" flag; 0x1 belongs to viewModel.
                mDirtyFlags = 0x2L;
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
        // Id 30 is the one setViewModel notifies; any other id returns false and stores nothing.
        if (30 == variableId) {
            setViewModel((app.model.HomeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores before flagging so the rebind sees the new item; the OR keeps any bit already
     * pending.
     */
    public void setViewModel(@Nullable app.model.HomeItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        app.model.HomeItem viewModel = mViewModel;
        // The mask 0x3 covers both flags. After construction the flags are 0x2, and 0x2 & 0x3 is
        // 0x2, so a non-null item is applied on the first pass. A null item leaves the views as
        // they were, so setting null does not clear an earlier row.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Colour goes on the root background, the icon as a resource id on the ImageView and
            // the text on the TextView.
            this.mboundView0.setBackgroundColor(viewModel.getColor());
            this.mboundView1.setImageResource(viewModel.getIcon());
            this.mboundView2.setText(viewModel.getText());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

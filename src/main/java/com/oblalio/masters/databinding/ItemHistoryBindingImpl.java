/*
 * Binds one export-history row. An ExportHistory item's file path goes to the image view through
 * BindingAdapters.loadImage, and its video flag drives the frame view's visibility. Setters and
 * invalidateAll record bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and pushes values only when
 * the item bit or the full-invalidate bit is set. The click listener is stored but never read
 * while binding.
 */
package com.oblalio.masters.databinding;

import app.binding2.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ExportHistory;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    /**
     * There are no included layouts and no extra id map, so mapBindings finds only the tagged
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.FrameLayout frameView;

    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into the array that the private constructor reads, in the
        // order root layout, image, frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no locally observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's mapping tag is cleared once the view is read, and setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.frameView = (android.widget.FrameLayout) bindings[2];
        this.frameView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with 0x4, so the first executeBindings applies
        // item values even if no item was set, giving a null path and a false video flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flags are assigned rather than OR-ed, so a pending item bit is dropped, but
                // 0x4 alone already triggers every binding in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (23 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setItem((ExportHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        // No dirty bit is set and no rebind is requested, because executeBindings never reads the
        // listener.
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setItem(@Nullable ExportHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            // This sets bit 0x2, then notifies observers with id 15, the same id that setVariable
            // routes to setItem.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reports false and triggers no
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExportHistory item = mItem;
        java.lang.String itemFilePath = null;
        boolean itemVideoFlag = false;
        java.lang.Boolean itemVideoFlagJavaLangBooleanFalseItemVideoFlag = null;

        // 0x6 matches either the item bit (0x2) or a full invalidate (0x4). For example, setItem
        // alone leaves 0x2, and 0x2 & 0x6 = 0x2, so the values are read.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves both filePath and the boxed flag null, and safeUnbox then
                // turns the null Boolean into false.
                if (item != null) {
                    // read item.videoFlag
                    itemVideoFlagJavaLangBooleanFalseItemVideoFlag = item.videoFlag;
                    // read item.filePath
                    itemFilePath = item.filePath;
                }


                // read safeUnbox(item.videoFlag)
                itemVideoFlag = androidx.databinding.ViewDataBinding.safeUnbox(itemVideoFlagJavaLangBooleanFalseItemVideoFlag);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the path is supplied; the two trailing adapter arguments are null.
            BindingAdapters.loadImage(this.imageView, itemFilePath, null, null);
            BindingAdapters.setVisible(this.frameView, itemVideoFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

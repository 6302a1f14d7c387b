/*
 * Concrete binding for one row of the mine page: a LinearLayout root, an icon ImageView, a title
 * TextView, a hint TextView and a divider View. Each setter stores its value, sets its own dirty
 * bit (hideLine 0x1, hint 0x2, icon 0x4, title 0x8), notifies and requests a rebind; invalidateAll
 * sets 0x10. executeBindings takes the flags under the lock and updates only the views whose
 * variable bit or the 0x10 bit is set.
 */
package com.oblalio.masters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblalio.masters.R;
public class FragmentMineItemBindingImpl extends FragmentMineItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: every child view is driven by a layout expression and is found by its
        // layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, icon, title, hint and divider, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the "rebind everything" bit; it sits in every mask in
                // executeBindings, so the first pass after construction updates all four views.
                mDirtyFlags = 0x10L;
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
        // Ids 8, 9, 10 and 27 match the ids the hideLine, hint, icon and title setters notify; any
        // other id stores nothing and returns false.
        if (8 == variableId) {
            setHideLine((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (27 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag, so a rebind already pending sees the new value; the OR
     * keeps bits set by other setters, so one executeBindings applies every change made since the
     * last pass.
     */
    public void setHideLine(@Nullable java.lang.Boolean hideLine) {
        this.mHideLine = hideLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setHint(@Nullable java.lang.String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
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
        // hideLine and icon are read into locals while hint and title are read from their fields;
        // either way, the value in the field at the time of the pass is used.
        java.lang.Boolean hideLine = mHideLine;
        android.graphics.drawable.Drawable icon = mIcon;
        // Mask 0x11 is the hideLine bit or the "everything" bit. For example, setHint alone gives
        // flags 0x2: 0x2 & 0x11 is 0, so the divider is left as it was.
        if ((dirtyFlags & 0x11L) != 0) {
            // Only a non-null true hides the divider, with GONE so it takes no space; null or
            // false shows it.
            this.mboundView4.setVisibility(hideLine != null && hideLine ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Mask 0x12: the hint bit or the "everything" bit. The hint goes into mboundView3, the
        // second TextView.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mHint);
        }
        // Mask 0x14: the icon bit or the "everything" bit.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        // Mask 0x18: the title bit or the "everything" bit. For example, setTitle alone gives
        // flags 0x8, which passes only this check, so only mboundView2 is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideLine
        flag 1 (0x2L): hint
        flag 2 (0x4L): icon
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}

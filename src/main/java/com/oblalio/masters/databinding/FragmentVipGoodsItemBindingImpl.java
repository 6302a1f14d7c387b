/*
 * Keeps one goods item row in step with its GoodInfoWrap: the name and bottom-copy texts, the
 * price text and the row's selected state. Setting the view model marks flag 0x2, and a change of
 * its observed select boolean marks 0x1. executeBindings takes and clears the flags and updates
 * only what they touch, so toggling the selection does not rewrite the texts. Flag 0x4 covers the
 * fixed radius on tvDesc, applied on the first pass and after invalidateAll.
 */
package com.oblalio.masters.databinding;

import app.binding.GoodPriceBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblalio.masters.R;

import app.binding2.BindingAdapters;

public class FragmentVipGoodsItemBindingImpl extends FragmentVipGoodsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvSymbol is found by id into slot 4 of the 5 slots that mapBindings fills.
        sViewsWithIds.put(R.id.tvSymbol, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVipGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVipGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model's select boolean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps the masks 0x7, 0x6 and 0x4, so every block in executeBindings runs
                // on the next pass.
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
        // 30 is the id setViewModel passes to notifyPropertyChanged; any other id returns false,
        // and a value of the wrong type throws ClassCastException.
        if (30 == variableId) {
            setViewModel((com.welsalia.common.data.bean.GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welsalia.common.data.bean.GoodInfoWrap ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
        // Only fieldId 0 marks flag 0x1; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change during this pass sets its flag for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsalia.common.data.bean.GoodInfoWrap viewModel = mViewModel;
        com.welsalia.common.data.bean.GoodInfo viewModelGoodInfoJavaLangObjectNull = null;
        java.lang.String viewModelGoodInfoName = null;
        java.lang.String viewModelGoodInfoBottomCopy = null;
        boolean viewModelSelectJavaLangObjectNullviewModelSelectGetBoolean = false;
        androidx.databinding.ObservableBoolean viewModelSelect = null;

        // Example: a select toggle alone leaves 0x1, which passes 0x7 but not 0x6, so the texts
        // are skipped and only the selected state is read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodInfo
                    viewModelGoodInfoJavaLangObjectNull = viewModel.getGoodInfo();
                }


                // A null model or goodInfo leaves name and bottom copy null, and those nulls are
                // what the two text views receive.
                if (viewModelGoodInfoJavaLangObjectNull != null) {
                    // read viewModel.goodInfo.name
                    viewModelGoodInfoName = viewModelGoodInfoJavaLangObjectNull.getName();
                    // read viewModel.goodInfo.bottomCopy
                    viewModelGoodInfoBottomCopy = viewModelGoodInfoJavaLangObjectNull.getBottomCopy();
                }
            }


            // Select is read again on every pass through this block, so after a new view model the
            // observer in slot 0 moves to that model's boolean.
            if (viewModel != null) {
                // read viewModel.select
                viewModelSelect = viewModel.getSelect();
            }

            updateRegistration(0, viewModelSelect);


            // With no select object the row's selected state falls back to false.
            if (viewModelSelect != null) {
                // read viewModel.select.get()
                viewModelSelectJavaLangObjectNullviewModelSelectGetBoolean = viewModelSelect.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setSelected(viewModelSelectJavaLangObjectNullviewModelSelectGetBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelGoodInfoBottomCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelGoodInfoName);
            // The whole goodInfo object, which may be null, goes to the price binding.
            GoodPriceBinding.bindPriceText(this.tvPrice, viewModelGoodInfoJavaLangObjectNull, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only under flag 0x4, because it depends on no variable.
            BindingAdapters.setRadius(-1.0f, this.tvDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.select
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    !flag mapping end*/
}

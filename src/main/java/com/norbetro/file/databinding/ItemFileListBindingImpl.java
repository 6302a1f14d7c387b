/*
 * Binds one FileBean to the item_file_list row, redrawing only the views whose inputs changed.
 * Setters and LiveData callbacks set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears the mask, re-reads the bean's four LiveData and
 * MyApplication.isMovingOrCopying, and registers each as local field 0 to 4 so later changes
 * return through onFieldChange. It then writes the results into the views. A null bean or null
 * LiveData value is read as false, so such a row shows isExists, ivMenu and two text views and
 * hides ivSelected and mboundView9.
 */
package com.norbetro.file.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.norbetro.file.BR;
import com.norbetro.file.MyApplication;
import com.norbetro.file.data.bean.FileBean;
import com.norbetro.file.module.home_page.file.FileListViewModel;

import app.binding2.BindingAdapters;


import file.binding.FileBindingAdapters;

public class ItemFileListBindingImpl extends ItemFileListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;

    public ItemFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve bound views with no includes: indexes 0 to 4 and 9 to 11 are the private views, 5
        // to 8 the public ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot for each LiveData registered in executeBindings, ids 0
        // to 4.
        super(bindingComponent, root, 5
            , (QMUIRoundLinearLayout) bindings[7]
            , (QMUIRoundLinearLayout) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.isExists.setTag(null);
        this.isExplorer.setTag(null);
        this.ivMenu.setTag(null);
        this.ivSelected.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Storing this binding on the root lets later lookups for the same view, such as the
        // static bind, return this instance.
        setRootTag(root);
        // Starts with everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x100 is in every mask that
                // executeBindings tests, so every block runs on the next pass.
                mDirtyFlags = 0x100L;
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
        // Any other id changes nothing and returns false.
        if (1 == variableId) {
            setApp((MyApplication) variable);
        }
        else if (23 == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setViewModel((FileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApp(@Nullable MyApplication App) {
        this.mApp = App;
    }
    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // 0x40 is tested only in mask 0x140, so a new listener only reattaches click handling;
            // visibility and text are left alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FileBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every view-model mask, so a new bean re-reads all four LiveData and the
            // name, and replaces the observers registered for the previous bean.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; each handler turns it
        // into one dirty bit, and a true return has the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppCompanionIsMovingOrCopying((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFileExplorer((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelect((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelExists((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsChoosing((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppCompanionIsMovingOrCopying(MutableLiveData<Boolean> AppCompanionIsMovingOrCopying, int fieldId) {
        // Only BR._all is acted on; any other field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFileExplorer(MutableLiveData<Boolean> ViewModelIsFileExplorer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelect(MutableLiveData<Boolean> ViewModelSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExists(MutableLiveData<Boolean> ViewModelExists, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChoosing(MutableLiveData<Boolean> ViewModelIsChoosing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the mask under the lock means a change that arrives while views are
        // being set adds fresh bits and gets its own pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so a single pass uses one listener and one bean even if a
        // setter runs meanwhile.
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        FileBean viewModel = mViewModel;
        boolean notChoosing = false;
        boolean explorerVisible = false;
        boolean notExists = false;
        boolean choosing = false;
        Drawable selectDrawable = null;
        String viewModelName = null;

        // 0x19f is the union of the bits for LiveData ids 0 to 4 plus viewModel and the all bit.
        if ((dirtyFlags & 0x19fL) != 0) {
            long explorerFlags = dirtyFlags & 0x183L;
            if (explorerFlags != 0) {
                LiveData viewModelIsFileExplorer = null;
                if (viewModel != null) {
                    viewModelIsFileExplorer = viewModel.isFileExplorer();
                }
                updateLiveDataRegistration(1, viewModelIsFileExplorer);
                boolean notFileExplorer = !safeUnbox(viewModelIsFileExplorer != null
                        ? (Boolean) viewModelIsFileExplorer.getValue() : null);
                if (explorerFlags != 0) {
                    // This only records in the local copy which way the explorer test went;
                    // mDirtyFlags is not touched.
                    dirtyFlags |= notFileExplorer ? 0x400L : 0x200L;
                }
                // the explorer entry only shows outside the file explorer while a move or copy runs
                if (notFileExplorer) {
                    // The moving-or-copying state is registered here, so a change to it alone
                    // rebinds this row.
                    updateLiveDataRegistration(0, MyApplication.isMovingOrCopying);
                    explorerVisible = safeUnbox(MyApplication.isMovingOrCopying.getValue());
                }
            }
            // Example: the select LiveData fires, so 0x4 is set. The mask matches 0x19f and 0x184,
            // but not 0x183, 0x188, 0x190, 0x180 or 0x140. So only the selected value and the
            // ivSelected drawable at the end are recomputed.
            long selectFlags = dirtyFlags & 0x184L;
            if (selectFlags != 0) {
                LiveData viewModelSelect = null;
                if (viewModel != null) {
                    viewModelSelect = viewModel.getSelect();
                }
                updateLiveDataRegistration(2, viewModelSelect);
                boolean selected = safeUnbox(viewModelSelect != null ? (Boolean) viewModelSelect.getValue() : null);
                if (selectFlags != 0) {
                    dirtyFlags |= selected ? 0x1000L : 0x800L;
                }
                // Picks one of two drawables by the selected value; a missing bean or null value
                // takes the false branch.
                selectDrawable = AppCompatResources.getDrawable(this.ivSelected.getContext(),
                        selected ? 2131165758 : 2131165759);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelExists = null;
                if (viewModel != null) {
                    viewModelExists = viewModel.isExists();
                }
                updateLiveDataRegistration(3, viewModelExists);
                // A null bean or null value counts as false, so notExists becomes true and
                // isExists is shown.
                notExists = safeUnbox(Boolean.valueOf(!safeUnbox(viewModelExists != null
                        ? (Boolean) viewModelExists.getValue() : null)));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelIsChoosing = null;
                if (viewModel != null) {
                    viewModelIsChoosing = viewModel.isChoosing();
                }
                updateLiveDataRegistration(4, viewModelIsChoosing);
                choosing = safeUnbox(viewModelIsChoosing != null ? (Boolean) viewModelIsChoosing.getValue() : null);
                // choosing and notChoosing are always opposite, so ivSelected and mboundView9 show
                // exactly when ivMenu and the other two text views are hidden.
                notChoosing = safeUnbox(Boolean.valueOf(!choosing));
            }
            // The bean's own fields are not observed, so a changed name on the same bean appears
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelName = viewModel.getName();
            }
        }
        // Views are written only after all values are computed; each block repeats the mask of the
        // value it uses, so views whose input did not change are left alone.
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.setVisible(this.isExists, notExists);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The same listener serves all eight views; the handler must tell them apart by the
            // clicked view.
            BindingAdapters.setOnClickWithInterval(this.isExists, onItemClickListener);
            BindingAdapters.setOnClickWithInterval(this.isExplorer, onItemClickListener);
            BindingAdapters.setOnClickWithInterval(this.ivMenu, onItemClickListener);
            BindingAdapters.setOnClickWithInterval(this.ivSelected, onItemClickListener);
            BindingAdapters.setOnClickWithInterval(this.mboundView1, onItemClickListener);
            BindingAdapters.setOnClickWithInterval(this.mboundView2, onItemClickListener);
            BindingAdapters.setOnClickWithInterval(this.mboundView9, onItemClickListener);
            BindingAdapters.setOnClickWithInterval(this.mboundView10, onItemClickListener);
        }
        // explorerVisible stays false whenever the bean reports being in the file explorer,
        // whatever the move or copy state.
        if ((dirtyFlags & 0x183L) != 0) {
            BindingAdapters.setVisible(this.isExplorer, explorerVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setVisible(this.ivMenu, notChoosing);
            BindingAdapters.setVisible(this.mboundView10, notChoosing);
            BindingAdapters.setVisible(this.mboundView11, notChoosing);
            BindingAdapters.setVisible(this.ivSelected, choosing);
            BindingAdapters.setVisible(this.mboundView9, choosing);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSelected, selectDrawable);
        }
        // Icon, size and time are drawn by static adapters from the whole bean, so they change
        // only with bit 0x80 or 0x100.
        if ((dirtyFlags & 0x180L) != 0) {
            FileListViewModel.loadFileIcon(this.mboundView1, viewModel);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            FileBindingAdapters.bindFileSize(this.mboundView3, viewModel);
            FileBindingAdapters.bindFileTime(this.mboundView4, viewModel);
        }
    }
    /**
     * Bits: 0x1 isMovingOrCopying, 0x2 isFileExplorer, 0x4 select, 0x8 exists and 0x10 isChoosing
     * (local fields 0 to 4), then 0x40 the listener, 0x80 the bean and 0x100 everything. The
     * constructor's invalidateAll replaces this starting value with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one file row. A FileBean supplies the icon, name, size and time. Its isFileExplorer and
 * isExists LiveData, together with the static MyApplication.isMovingOrCopying LiveData, decide the
 * visibility of three views, and one click listener is put on two of them. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and updates just the views whose mask overlaps them. The constructor's invalidateAll makes
 * the first pass fill every view.
 */
package com.norbetro.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.BindingAdapters;


import file.binding.FileBindingAdapters;

/**
 * The unchecked warnings silenced here come from casting the Object received in onFieldChange to
 * MutableLiveData<Boolean>.
 */
@SuppressWarnings("unchecked")
public class ItemFileMigrateBindingImpl extends ItemFileMigrateBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id lookup for views
     * outside the bound set.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root FrameLayout and the four views that show the icon, name, size and time, taken from
     * binding slots 0 to 4.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemFileMigrateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 0 to 4 feed this class's fields and slots 5 to
        // 7 go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFileMigrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per LiveData id 0 to 3 used with
        // updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        this.isExists.setTag(null);
        this.isExplorer.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The root is tagged with this binding before invalidateAll sets 0x80 and schedules the
        // first pass, which fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask tested in executeBindings (0xcf, 0xc1, 0xc6,
                // 0xc0, 0xc8, 0xa0), so this one bit is enough to make every binding run again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a setter, LiveData change or invalidateAll has not been applied
        // yet; the lock is the same one the other writers of mDirtyFlags take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter: 1 goes to setApp, 23 to the click listener
     * and 30 to the view model. Any other id returns false, so the caller knows this layout lacks
     * that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setApp((com.norbetro.file.MyApplication) variable);
        }
        else if (23 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norbetro.file.data.bean.FileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApp(@Nullable com.norbetro.file.MyApplication App) {
        this.mApp = App;
    }
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // 0x20 falls only in mask 0xa0 and outside the 0xcf guard, so a new listener
            // reattaches the two click handlers without rereading any view model value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norbetro.file.data.bean.FileBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x40 reaches every viewModel-driven binding, since 0x40 is part of masks
            // 0xc0, 0xc1, 0xc6, 0xc8 and 0xcf.
            mDirtyFlags |= 0x40L;
        }
        // The new bean's LiveData instances replace the old registrations on the next pass, while
        // the click handlers are left as they are because 0xa0 does not include 0x40.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the LiveData was registered under in executeBindings. Each id
        // sets its own bit (0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8), and true reports that a
        // rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFileExplorer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppCompanionIsMovingOrCopying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFileExplorer1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelExists((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is treated as a change; any other fieldId leaves the flags untouched and
     * returns false. The three handlers below follow the same rule for their own bit.
     */
    private boolean onChangeViewModelIsFileExplorer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFileExplorer, int fieldId) {
        if (fieldId == com.norbetro.file.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppCompanionIsMovingOrCopying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AppCompanionIsMovingOrCopying, int fieldId) {
        if (fieldId == com.norbetro.file.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same isFileExplorer LiveData is also registered under id 2, so one change sets both 0x1
     * and 0x4, and both the ivMore and isExplorer paths run again.
     */
    private boolean onChangeViewModelIsFileExplorer1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFileExplorer1, int fieldId) {
        if (fieldId == com.norbetro.file.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExists(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExists, int fieldId) {
        if (fieldId == com.norbetro.file.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set by another thread during this
        // pass stay in mDirtyFlags and lead to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFileExplorer = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFileExplorer1 = null;
        boolean viewModelIsFileExplorer1BooleanInverse = false;
        java.lang.String viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExists = null;
        java.lang.Boolean viewModelIsFileExplorerGet = null;
        boolean viewModelIsFileExplorerBoolean = false;
        boolean viewModelExistsBoolean = false;
        // Fields are read once into locals so the whole pass uses the same view model and
        // listener.
        com.norbetro.file.data.bean.FileBean viewModel = mViewModel;
        java.lang.Boolean viewModelExistsGet = null;
        boolean viewModelExistsBooleanInverse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFileExplorerGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExistsBooleanInverse = false;
        java.lang.Boolean viewModelIsFileExplorer1Get = null;

        // 0xcf is the union of the four masks below; when only the listener bit 0x20 is set, no
        // viewModel value is read.
        if ((dirtyFlags & 0xcfL) != 0) {


            // Mask 0xc1: ivMore gets the isFileExplorer value. A null bean, null LiveData or null
            // value all unbox to false, and false is what reaches setVisible.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFileExplorer
                        viewModelIsFileExplorer = viewModel.isFileExplorer();
                    }
                    // Registering null (when the bean is null) drops the id 0 observer; a
                    // different LiveData instance replaces the old one.
                    updateLiveDataRegistration(0, viewModelIsFileExplorer);

                    if (viewModelIsFileExplorer != null) {
                        // read viewModel.isFileExplorer.get()
                        viewModelIsFileExplorerGet = viewModelIsFileExplorer.getValue();
                    }
                    viewModelIsFileExplorerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFileExplorerGet);
            }
            // Mask 0xc6 also runs when only isMovingOrCopying changed (0x2). Example:
            // isFileExplorer false and isMovingOrCopying true give true for isExplorer's
            // visibility; isFileExplorer true gives false without reading the static value.
            if ((dirtyFlags & 0xc6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFileExplorer
                        viewModelIsFileExplorer1 = viewModel.isFileExplorer();
                    }
                    updateLiveDataRegistration(2, viewModelIsFileExplorer1);

                    if (viewModelIsFileExplorer1 != null) {
                        // read viewModel.isFileExplorer.get()
                        viewModelIsFileExplorer1Get = viewModelIsFileExplorer1.getValue();
                    }

                    // read !viewModel.isFileExplorer.get()
                    viewModelIsFileExplorer1BooleanInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFileExplorer1Get);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsFileExplorer1BooleanInverse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // The static LiveData is registered under id 1 on each pass through this
                    // block, even when the bean is null.
                    updateLiveDataRegistration(1, com.norbetro.file.MyApplication.isMovingOrCopying);
                    // read (!viewModel.isFileExplorer.get()) ? (app.companion.isMovingOrCopying.get()) : (false)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFileExplorerGet = viewModelIsFileExplorer1BooleanInverse ? androidx.databinding.ViewDataBinding.safeUnbox(com.norbetro.file.MyApplication.isMovingOrCopying.getValue()) : false;
            }
            // The name comes from a plain getter, not LiveData, so a name change inside the same
            // FileBean shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
            }
            // Mask 0xc8: isExists gets the inverse of the exists value. Example: a null value
            // unboxes to false, so true is passed to setVisible.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExists
                        viewModelExists = viewModel.isExists();
                    }
                    updateLiveDataRegistration(3, viewModelExists);

                    if (viewModelExists != null) {
                        // read viewModel.isExists.get()
                        viewModelExistsGet = viewModelExists.getValue();
                    }
                    viewModelExistsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistsGet);

                    // read !viewModel.isExists.get()
                    viewModelExistsBooleanInverse = !viewModelExistsBoolean;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.isExists.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExistsBooleanInverse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistsBooleanInverse);
            }
        }
        // The view writes below reuse the masks of the reads above, so each view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingAdapters.setVisible(this.isExists, androidxDatabindingViewDataBindingSafeUnboxViewModelExistsBooleanInverse);
        }
        // Mask 0xa0: the same listener, possibly null, is set on both views; a view model change
        // alone does not reach here.
        if ((dirtyFlags & 0xa0L) != 0) {

            BindingAdapters.setOnClick(this.isExists, onItemClickListener);
            BindingAdapters.setOnClick(this.isExplorer, onItemClickListener);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            BindingAdapters.setVisible(this.isExplorer, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFileExplorerGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdapters.setVisible(this.ivMore, viewModelIsFileExplorerBoolean);
        }
        // Mask 0xc0: a null viewModel is passed as is to the icon, size and time adapters, and a
        // null name to setText.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.norbetro.file.module.home_page.file.FileListViewModel.loadFileIcon(this.mboundView1, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            FileBindingAdapters.bindFileSize(this.mboundView3, viewModel);
            FileBindingAdapters.bindFileTime(this.mboundView4, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFileExplorer
        flag 1 (0x2L): app.companion.isMovingOrCopying
        flag 2 (0x4L): viewModel.isFileExplorer, registered a second time
        flag 3 (0x8L): viewModel.isExists
        flag 5 (0x20L): onItemClickListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.isFileExplorer.get() ? app.companion.isMovingOrCopying.get() : false, false branch
        flag 9 (0x200L): !viewModel.isFileExplorer.get() ? app.companion.isMovingOrCopying.get() : false, true branch
    flag mapping end*/
}

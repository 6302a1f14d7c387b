/*
 * Binds the file-list screen's layout to a FileListFragment and a FileListViewModel. Setting the
 * page, the view model or any of six observed Boolean LiveData values ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views whose masks overlap them. The page supplies five click callbacks,
 * cached in nested Function0 classes, which read the adapter's selected FileBean items to delete,
 * rename, share, zip or move them. The view model's LiveData drive bottomMenu's visibility and the
 * visibility flags of five other views.
 */
package com.norbetro.file.databinding

import app.binding2.BindingAdapters
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.permission.PermissionRequester
import com.rainy.dialog.bindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.home_page.file.BindFileDialog
import com.norbetro.file.module.home_page.file.DeleteDialogSetup
import com.norbetro.file.module.home_page.file.FileListFragment
import com.norbetro.file.module.home_page.file.FileListViewModel
import com.norbetro.file.module.home_page.file.ShareFileAction
import com.norbetro.file.module.home_page.file.ZipRewardCallback
import com.norbetro.file.module.migrate.FileMigrateFragment

/**
 * Views at binding slots 0–11 are found through layout tags and slots 12–19 through the ids in
 * sViewsWithIds. Slot 1 and slots 12–19 go to the superclass; the rest are kept as mboundViewN
 * fields.
 */
class FragmentFileListBindingImpl : FragmentFileListBinding {
    
    /**
     * Bit layout: 0x1 to 0x20 are LiveData slots 0–5, 0x40 is the page, 0x100 the view model and
     * 0x200 a full invalidation. The initial all-bits value is replaced by 0x200 when the
     * constructor calls invalidateAll.
     */
    private var mDirtyFlags: Long = -0x1L
    
    private val mboundView0: android.widget.FrameLayout
    
    private val mboundView10: android.widget.TextView
    
    private val mboundView11: android.view.View
    
    private val mboundView2: android.widget.TextView
    
    private val mboundView3: android.view.View
    
    private val mboundView4: android.widget.TextView
    
    private val mboundView5: android.view.View
    
    private val mboundView6: android.widget.TextView
    
    private val mboundView7: android.view.View
    
    private val mboundView8: android.widget.TextView
    
    private val mboundView9: android.view.View
    
    /**
     * Maps 20 slots of the view tree; each view's index in the resulting array is what the private
     * constructor casts.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View) : 
            this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds))
    /**
     * The 6 passed to super is the number of LiveData observer slots that onFieldChange dispatches
     * on; the remaining arguments hand nine views to the superclass in its parameter order.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>
) : super(bindingComponent, root, 6
        , bindings[1] as android.widget.LinearLayout
        , bindings[19] as android.widget.FrameLayout
        , bindings[17] as android.widget.FrameLayout
        , bindings[18] as android.widget.FrameLayout
        , bindings[16] as android.widget.FrameLayout
        , bindings[15] as android.widget.FrameLayout
        , bindings[12] as android.widget.FrameLayout
        , bindings[14] as androidx.recyclerview.widget.RecyclerView
        , bindings[13] as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
        ) {
        // Tags are only needed to find views during mapping, so each bound view's tag is cleared
        // afterwards.
        this.bottomMenu.tag = null
        
        this.mboundView0 = bindings[0] as android.widget.FrameLayout
        this.mboundView0.tag = null
        
        this.mboundView10 = bindings[10] as android.widget.TextView
        this.mboundView10.tag = null
        
        this.mboundView11 = bindings[11] as android.view.View
        this.mboundView11.tag = null
        
        this.mboundView2 = bindings[2] as android.widget.TextView
        this.mboundView2.tag = null
        
        this.mboundView3 = bindings[3] as android.view.View
        this.mboundView3.tag = null
        
        this.mboundView4 = bindings[4] as android.widget.TextView
        this.mboundView4.tag = null
        
        this.mboundView5 = bindings[5] as android.view.View
        this.mboundView5.tag = null
        
        this.mboundView6 = bindings[6] as android.widget.TextView
        this.mboundView6.tag = null
        
        this.mboundView7 = bindings[7] as android.view.View
        this.mboundView7.tag = null
        
        this.mboundView8 = bindings[8] as android.widget.TextView
        this.mboundView8.tag = null
        
        this.mboundView9 = bindings[9] as android.view.View
        this.mboundView9.tag = null
        
        // setRootTag ties this binding to the root view, and invalidateAll schedules the first
        // full pass.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Any nonzero bit means executeBindings still has work, including the page-only bit 0x40.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings, so it
     * already covers all earlier bits.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 isDeleteMode, 1 isShareMode,
     * 2 isCopyMode, 3 isSearchMode, 4 isSelectMode, 5 isMoveMode. Unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObject: Any?, localFieldId_ : Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelWhetherDel(localFieldObject as androidx.lifecycle.MutableLiveData<Boolean>?, localFieldId_)
            }
            1 -> {
                return onChangeViewModelWhetherShare(localFieldObject as androidx.lifecycle.MutableLiveData<Boolean>?, localFieldId_)
            }
            2 -> {
                return onChangeViewModelWhetherRename(localFieldObject as androidx.lifecycle.MutableLiveData<Boolean>?, localFieldId_)
            }
            3 -> {
                return onChangeViewModelWhetherZip(localFieldObject as androidx.lifecycle.MutableLiveData<Boolean>?, localFieldId_)
            }
            4 -> {
                return onChangeViewModelChoosingStatus(localFieldObject as androidx.lifecycle.MutableLiveData<Boolean>?, localFieldId_)
            }
            5 -> {
                return onChangeViewModelWhetherMoveOrCopy(localFieldObject as androidx.lifecycle.MutableLiveData<Boolean>?, localFieldId_)
            }
        }
        return false
    }
    /**
     * Only field id 0, the whole-object change a LiveData observer reports, marks the slot dirty.
     * The other five handlers follow the same pattern with bits 0x2 to 0x20.
     */
    private fun onChangeViewModelWhetherDel(ViewModelWhetherDel: androidx.lifecycle.MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelWhetherShare(ViewModelWhetherShare: androidx.lifecycle.MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelWhetherRename(ViewModelWhetherRename: androidx.lifecycle.MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelWhetherZip(ViewModelWhetherZip: androidx.lifecycle.MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelChoosingStatus(ViewModelChoosingStatus: androidx.lifecycle.MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelWhetherMoveOrCopy(ViewModelWhetherMoveOrCopy: androidx.lifecycle.MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * Stores the listener only; no dirty bit is set and no rebind is requested.
     */
    override fun setOnLoginClickListener(OnLoginClickListener: android.view.View.OnClickListener?) {
        this.mOnLoginClickListener = OnLoginClickListener
    }
    /**
     * Bit 0x40 only rebinds the five click callbacks (mask 0x240); LiveData observation is left
     * alone.
     */
    override fun setPage(Page: com.norbetro.file.module.home_page.file.FileListFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }
    /**
     * Bit 0x100 is in every LiveData mask (0x301 to 0x320), so a new view model re-reads and
     * re-registers all six LiveData values.
     */
    override fun setViewModel(ViewModel: com.norbetro.file.module.home_page.file.FileListViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    /**
     * Variable ids 25, 24 and 30 route to the setters above; any other id returns false, telling
     * the caller this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            25 -> {
                setPage(variable as com.norbetro.file.module.home_page.file.FileListFragment?)
            }
            24 -> {
                setOnLoginClickListener(variable as android.view.View.OnClickListener?)
            }
            30 -> {
                setViewModel(variable as com.norbetro.file.module.home_page.file.FileListViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives during this pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmWhetherDel: androidx.lifecycle.MutableLiveData<Boolean>? = null
        var notVmWhetherDel = false
        var vmWhetherShare: androidx.lifecycle.MutableLiveData<Boolean>? = null
        var notVmWhetherShare = false
        var vmWhetherRename: androidx.lifecycle.MutableLiveData<Boolean>? = null
        var notVmWhetherRename = false
        var vmWhetherZip: androidx.lifecycle.MutableLiveData<Boolean>? = null
        var notVmWhetherZip = false
        var vmChoosingStatus: androidx.lifecycle.MutableLiveData<Boolean>? = null
        var vmChoosingStatusValue = false
        var vmWhetherMoveOrCopy: androidx.lifecycle.MutableLiveData<Boolean>? = null
        var notVmWhetherMoveOrCopy = false
        var pageFileShareJavaLangObjectNullCallback: Function0Impl? = null
        var pageMoveOrCopyJavaLangObjectNullCallback: Function0Impl3? = null
        var page: com.norbetro.file.module.home_page.file.FileListFragment? = null
        var pageFileDelsJavaLangObjectNullCallback: Function0Impl4? = null
        var pageFileRenameJavaLangObjectNullCallback: Function0Impl2? = null
        var vm = mViewModel
        var pageFileZipJavaLangObjectNullCallback: Function0Impl1? = null

        // Example: after setPage alone, dirtyFlags is 0x40. It overlaps 0x240, so the callbacks
        // are rebuilt, but not 0x33f, so no LiveData is touched.
        if ((dirtyFlags and 0x240L) != 0L) {
                // read page
                page = mPage
                // With a null page the five locals stay null, so setOnClick receives null below.
                if (page != null) {
                    // read page::fileDels(page)
                    pageFileDelsJavaLangObjectNullCallback = mPageFileDelsKotlinJvmFunctionsFunction0
                    if (pageFileDelsJavaLangObjectNullCallback == null) {
                            pageFileDelsJavaLangObjectNullCallback = Function0Impl4()
                        mPageFileDelsKotlinJvmFunctionsFunction0 = pageFileDelsJavaLangObjectNullCallback
                    }
                    // setValue retargets the cached instance at the current page and returns it,
                    // so one object per action is reused across rebinds.
                    pageFileDelsJavaLangObjectNullCallback = pageFileDelsJavaLangObjectNullCallback.setValue(page)
                    // read page::fileRename(page)
                    pageFileRenameJavaLangObjectNullCallback = mPageFileRenameKotlinJvmFunctionsFunction0
                    if (pageFileRenameJavaLangObjectNullCallback == null) {
                            pageFileRenameJavaLangObjectNullCallback = Function0Impl2()
                        mPageFileRenameKotlinJvmFunctionsFunction0 = pageFileRenameJavaLangObjectNullCallback
                    }
                    pageFileRenameJavaLangObjectNullCallback = pageFileRenameJavaLangObjectNullCallback.setValue(page)
                    // read page::fileShare(page)
                    pageFileShareJavaLangObjectNullCallback = mPageFileShareKotlinJvmFunctionsFunction0
                    if (pageFileShareJavaLangObjectNullCallback == null) {
                            pageFileShareJavaLangObjectNullCallback = Function0Impl()
                        mPageFileShareKotlinJvmFunctionsFunction0 = pageFileShareJavaLangObjectNullCallback
                    }
                    pageFileShareJavaLangObjectNullCallback = pageFileShareJavaLangObjectNullCallback.setValue(page)
                    // read page::fileZip(page)
                    pageFileZipJavaLangObjectNullCallback = mPageFileZipKotlinJvmFunctionsFunction0
                    if (pageFileZipJavaLangObjectNullCallback == null) {
                            pageFileZipJavaLangObjectNullCallback = Function0Impl1()
                        mPageFileZipKotlinJvmFunctionsFunction0 = pageFileZipJavaLangObjectNullCallback
                    }
                    pageFileZipJavaLangObjectNullCallback = pageFileZipJavaLangObjectNullCallback.setValue(page)
                    // read page::moveOrCopy(page)
                    pageMoveOrCopyJavaLangObjectNullCallback = mPageMoveOrCopyKotlinJvmFunctionsFunction0
                    if (pageMoveOrCopyJavaLangObjectNullCallback == null) {
                            pageMoveOrCopyJavaLangObjectNullCallback = Function0Impl3()
                        mPageMoveOrCopyKotlinJvmFunctionsFunction0 = pageMoveOrCopyJavaLangObjectNullCallback
                    }
                    pageMoveOrCopyJavaLangObjectNullCallback = pageMoveOrCopyJavaLangObjectNullCallback.setValue(page)
                }
        }
        // 0x33f groups the view model bit, the invalidate bit and all six LiveData bits, so all
        // the reads can be skipped together.
        if ((dirtyFlags and 0x33fL) != 0L) {
                if ((dirtyFlags and 0x301L) != 0L) {
                        // read vm.whetherDel
                        vmWhetherDel = null
                        if (vm != null) {
                            vmWhetherDel = vm.isDeleteMode
                        }
                    // Registering slot 0 replaces any observer on a previous LiveData, and passing
                    // null drops it when the view model is null. safeUnbox turns a null LiveData
                    // or null value into false, so the negated flag becomes true.
                    updateLiveDataRegistration(0, vmWhetherDel)

                        // read !safeUnbox(vm.whetherDel.getValue())
                        notVmWhetherDel = !androidx.databinding.ViewDataBinding.safeUnbox(vmWhetherDel?.value)
                }
                if ((dirtyFlags and 0x302L) != 0L) {
                        // read vm.whetherShare
                        vmWhetherShare = null
                        if (vm != null) {
                            vmWhetherShare = vm.isShareMode
                        }
                    updateLiveDataRegistration(1, vmWhetherShare)

                        // read !safeUnbox(vm.whetherShare.getValue())
                        notVmWhetherShare = !androidx.databinding.ViewDataBinding.safeUnbox(vmWhetherShare?.value)
                }
                if ((dirtyFlags and 0x304L) != 0L) {
                        // read vm.whetherRename
                        vmWhetherRename = null
                        if (vm != null) {
                            // Slot 2 follows isCopyMode; its negation later drives mboundView9.
                            vmWhetherRename = vm.isCopyMode
                        }
                    updateLiveDataRegistration(2, vmWhetherRename)

                        // read !safeUnbox(vm.whetherRename.getValue())
                        notVmWhetherRename = !androidx.databinding.ViewDataBinding.safeUnbox(vmWhetherRename?.value)
                }
                if ((dirtyFlags and 0x308L) != 0L) {
                        // read vm.whetherZip
                        vmWhetherZip = null
                        if (vm != null) {
                            // Slot 3 follows isSearchMode; its negation later drives mboundView3.
                            vmWhetherZip = vm.isSearchMode
                        }
                    updateLiveDataRegistration(3, vmWhetherZip)

                        // read !safeUnbox(vm.whetherZip.getValue())
                        notVmWhetherZip = !androidx.databinding.ViewDataBinding.safeUnbox(vmWhetherZip?.value)
                }
                if ((dirtyFlags and 0x310L) != 0L) {
                        // read vm.choosingStatus
                        vmChoosingStatus = null
                        if (vm != null) {
                            // Unlike the other five, this value is used without negation: it
                            // drives bottomMenu directly.
                            vmChoosingStatus = vm.isSelectMode
                        }
                    updateLiveDataRegistration(4, vmChoosingStatus)

                        // read safeUnbox(vm.choosingStatus.getValue())
                        vmChoosingStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(vmChoosingStatus?.value)
                }
                if ((dirtyFlags and 0x320L) != 0L) {
                        // read vm.whetherMoveOrCopy
                        vmWhetherMoveOrCopy = null
                        if (vm != null) {
                            vmWhetherMoveOrCopy = vm.isMoveMode
                        }
                    updateLiveDataRegistration(5, vmWhetherMoveOrCopy)

                        // read !safeUnbox(vm.whetherMoveOrCopy.getValue())
                        notVmWhetherMoveOrCopy = !androidx.databinding.ViewDataBinding.safeUnbox(vmWhetherMoveOrCopy?.value)
                }
        }
        // Example: setting isSelectMode to true marks 0x10, so only the 0x310 read above and this
        // block run, passing true to setVisible for bottomMenu.
        if ((dirtyFlags and 0x310L) != 0L) {
            BindingAdapters.setVisible(this.bottomMenu, vmChoosingStatusValue)
        }
        // Each action view gets its own callback: mboundView10 delete, 2 zip, 4 share, 6 move or
        // copy, 8 rename.
        if ((dirtyFlags and 0x240L) != 0L) {
            BindingAdapters.setOnClick(this.mboundView10, pageFileDelsJavaLangObjectNullCallback)
            BindingAdapters.setOnClick(this.mboundView2, pageFileZipJavaLangObjectNullCallback)
            BindingAdapters.setOnClick(this.mboundView4, pageFileShareJavaLangObjectNullCallback)
            BindingAdapters.setOnClick(this.mboundView6, pageMoveOrCopyJavaLangObjectNullCallback)
            BindingAdapters.setOnClick(this.mboundView8, pageFileRenameJavaLangObjectNullCallback)
        }
        // Each remaining view gets a negated mode flag; for example, isDeleteMode true yields
        // false for mboundView11. The pairs are 11 with delete, 3 with search, 5 with share, 7
        // with move and 9 with copy.
        if ((dirtyFlags and 0x301L) != 0L) {
            BindingAdapters.setVisible(this.mboundView11, notVmWhetherDel)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            BindingAdapters.setVisible(this.mboundView3, notVmWhetherZip)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            BindingAdapters.setVisible(this.mboundView5, notVmWhetherShare)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            BindingAdapters.setVisible(this.mboundView7, notVmWhetherMoveOrCopy)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            BindingAdapters.setVisible(this.mboundView9, notVmWhetherRename)
        }
    }
    // callback impls
    open class Function0Impl : Function0<kotlin.Unit> {
        /**
         * Target fragment, set by setValue and required to be non-null by invoke.
         */
        private var value: FileListFragment? = null

            /**
             * Walks the adapter's current list. For each selected item it requests the fragment's
             * permissions, passing two user-facing messages and a ShareFileAction for that item,
             * then calls toggleSelectMode and refresh. Those two calls run once per selected item,
             * inside the loop.
             */
            override fun invoke() {
val page = value!!
// The cast assumes the RecyclerView already holds a CommonAdapter<FileBean>; a null or different
// adapter throws here.
val adapter = page.binding.recyclerView.adapter as CommonAdapter<FileBean>
adapter.currentList.forEach {
    // Comparing with true treats a null select value as unselected.
    if (it.select.value == true) {
        PermissionRequester.requestPermissionsFromFragment(
            page,
            page.permissions.toList(),
            "存储权限：用于帮助您实现分享压缩包的相关功能",
            "拒绝后将无法分享",
            ShareFileAction(it, page)
        )
        page.viewModel.toggleSelectMode()
        page.viewModel.refresh()
    }
}
            }

        /**
         * Returns null for a null fragment, so the caller can pass null as the listener; every
         * nested callback class follows this same contract.
         */
        open fun setValue(value_: FileListFragment?) : Function0Impl? {
            this.value = value_
                return if (value_ == null) null else this
        }
    }
    open class Function0Impl1 : Function0<kotlin.Unit> {
        private var value: FileListFragment? = null

            override fun invoke() {
val page = value!!
// Zip is gated by checkLoginAndVip, which receives the fragment's login and VIP observers and a
// ZipRewardCallback. requireActivity throws if the fragment is not attached.
page.viewModel.checkLoginAndVip(page.requireActivity(), page.loginObserver, page.vipObserver, ZipRewardCallback(page))
            }

        open fun setValue(value_: FileListFragment?) : Function0Impl1? {
            this.value = value_
                return if (value_ == null) null else this
        }
    }
    open class Function0Impl2 : Function0<kotlin.Unit> {
        private var value: FileListFragment? = null

            /**
             * Opens one BindFileDialog per selected item, so two selected items show two dialogs
             * and an empty selection shows none.
             */
            override fun invoke() {
val page = value!!
val adapter = page.binding.recyclerView.adapter as CommonAdapter<FileBean>
adapter.currentList.forEach {
    if (it.select.value == true) {
          bindDialog(BindFileDialog(it, page)).show(page)
    }
}
            }

        open fun setValue(value_: FileListFragment?) : Function0Impl2? {
            this.value = value_
                return if (value_ == null) null else this
        }
    }
    open class Function0Impl3 : Function0<kotlin.Unit> {
        private var value: FileListFragment? = null

            /**
             * Collects the selected items' absolute paths as strings and passes them under
             * select_items_path to FileMigrateFragment through BundleIntentBuilder. It then leaves
             * select mode and refreshes once. An empty selection still starts the screen, with an
             * empty list.
             */
            override fun invoke() {
val page = value!!
val list = ArrayList<String>()
val adapter = page.binding.recyclerView.adapter as CommonAdapter<FileBean>
adapter.currentList.forEach {
    if (it.select.value == true) {
        list.add(it.absolutePath.toString())
    }
}
val builder = BundleIntentBuilder(page)
builder.put("select_items_path", list)
BundleIntentBuilder.start(builder, FileMigrateFragment::class.java)
page.viewModel.toggleSelectMode()
page.viewModel.refresh()
            }

        open fun setValue(value_: FileListFragment?) : Function0Impl3? {
            this.value = value_
                return if (value_ == null) null else this
        }
    }
    open class Function0Impl4 : Function0<kotlin.Unit> {
        private var value: FileListFragment? = null

            /**
             * Gathers all selected FileBean items into one list and shows a single
             * DeleteDialogSetup dialog for them, even when the list is empty.
             */
            override fun invoke() {
val page = value!!
val list = ArrayList<FileBean>()
val adapter = page.binding.recyclerView.adapter as CommonAdapter<FileBean>
adapter.currentList.forEach {
    if (it.select.value == true) {
        list.add(it)
    }
}
bindDialog(DeleteDialogSetup(list, page)).show(page)
            }

        open fun setValue(value_: FileListFragment?) : Function0Impl4? {
            this.value = value_
                return if (value_ == null) null else this
        }
    }
    companion object {
        /**
         * There are no included layouts, so mapBindings receives null for them.
         */
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
    
        /**
         * Maps view ids that carry no binding tag to slots 12–19, which the private constructor
         * casts to the superclass views.
         */
        private val sViewsWithIds: android.util.SparseIntArray = android.util.SparseIntArray()
        init {
            sViewsWithIds.put(R.id.ll_top_select_bar, 12)
            sViewsWithIds.put(R.id.swipe_refresh, 13)
            sViewsWithIds.put(R.id.recyclerView, 14)
            sViewsWithIds.put(R.id.fl_del, 15)
            sViewsWithIds.put(R.id.fl_rename, 16)
            sViewsWithIds.put(R.id.fl_move_or_copy, 17)
            sViewsWithIds.put(R.id.fl_zip, 18)
            sViewsWithIds.put(R.id.fl_share, 19)
        }
    }
    // cached click callbacks, reused across rebinds
    private var mPageFileDelsKotlinJvmFunctionsFunction0: Function0Impl4? = null
    /**
     * When the page later becomes null, these keep their last target, but executeBindings passes
     * null to setOnClick instead of them.
     */
    private var mPageFileRenameKotlinJvmFunctionsFunction0: Function0Impl2? = null
    private var mPageFileShareKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mPageFileZipKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mPageMoveOrCopyKotlinJvmFunctionsFunction0: Function0Impl3? = null
}

/*
 * Binds the file-manager list screen to its page fragment and view model. It caches the views of
 * the inflated layout, observes seven LiveData values of the view model and turns each change into
 * a bit of mDirtyFlags. setPage, setViewModel, invalidateAll and the onChange handlers only set
 * bits and request a rebind. executeBindings later reads and clears those bits and updates just
 * the views tied to them. The nested Function0Impl classes wrap the page or view model as click
 * actions for the toolbar and bottom menu, and most of them read the selected FileBean items from
 * the RecyclerView adapter when invoked.
 */
package com.norbetro.file.databinding

import app.binding2.BindingAdapters
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.BundleIntentBuilder
import com.google.gson.Gson
import com.rainy.dialog.bindDialog
import com.norbetro.file.MyApplication
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.home_page.file_manager.CreateFolderDialogConfig
import com.norbetro.file.module.home_page.file_manager.DeleteDialogConfig
import com.norbetro.file.module.home_page.file_manager.FileManagerListFragment
import com.norbetro.file.module.home_page.file_manager.FileManagerListViewModel
import com.norbetro.file.module.home_page.file_manager.RefreshAction
import com.norbetro.file.module.home_page.file_manager.RenameDoneAction
import com.norbetro.file.module.home_page.file_manager.ZipResultCallback
import com.norbetro.file.module.migrate.FileMigrateFragment
import app.logging.LogDispatcher
import callbacks.ClickCallback

open class FileManagerFragmentListBindingImpl : FileManagerFragmentListBinding, ClickCallback.Listener {

    /**
     * Click actions are kept in these fields and reused on every rebind; later passes only swap
     * the page or view model held inside them through setValue.
     */
    private var mPageChooseAllKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mPageCreateNewFolderKotlinJvmFunctionsFunction0: Function0Impl4? = null
    private var mPageFileDelsKotlinJvmFunctionsFunction0: Function0Impl6? = null
    private var mPageFileRenameKotlinJvmFunctionsFunction0: Function0Impl3? = null
    private var mPageFileShareKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mPageFileZipKotlinJvmFunctionsFunction0: Function0Impl2? = null
    private var mPageMoveOrCopyKotlinJvmFunctionsFunction0: Function0Impl5? = null
    private var mViewModelChangeChooseStatusKotlinJvmFunctionsFunction0: Function0Impl7? = null
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x400 before
     * any binding runs. It is read and written only inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout
    private val mboundView1: LinearLayout
    /**
     * The plain Views 10, 12, 14, 16 and 18 are masks over bottom-menu items, shown when the
     * matching action is disabled. The TextViews 9, 11, 13, 15 and 17 receive the zip, share,
     * move-or-copy, rename and delete click actions.
     */
    private val mboundView10: View
    private val mboundView11: TextView
    private val mboundView12: View
    private val mboundView13: TextView
    private val mboundView14: View
    private val mboundView15: TextView
    private val mboundView16: View
    private val mboundView17: TextView
    private val mboundView18: View
    private val mboundView2: ImageView
    private val mboundView4: TextView
    private val mboundView9: TextView
    /**
     * Click listener for mboundView1. It is attached only when the full-invalidate bit 0x400 is
     * processed.
     */
    private val mCallback5: View.OnClickListener?

    override fun onItemClick(i: Int, view: View?) {
        // Handles the click on mboundView1 routed through mCallback5, and does nothing without a
        // page. When MyApplication.dialogLiveData holds true it asks the view model to toggle
        // selection. Otherwise it finishes the host activity with result code 0, or logs an error
        // if the activity is gone or already finishing.
        val fragment = mPage ?: return
        if (MyApplication.dialogLiveData.value == true) {
            fragment.viewModel.toggleSelectAll()
        } else {
            val activity = fragment.activity
            if (activity != null && !activity.isFinishing) {
                activity.setResult(0)
                activity.finish()
            } else {
                LogDispatcher.logError(null, "IntentUtils activity is null or is finishing")
            }
        }
    }

    /**
     * Maps the 28 views of the layout, array slots 0 to 27, into an array and hands it to the
     * private constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?, root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds))

    /**
     * Passes the tagged and id-found views to the base binding in the order of its properties. The
     * 7 is the number of observed LiveData slots, matching ids 0 to 6 in onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 7,
        bindings[20] as FrameLayout, bindings[19] as View, bindings[8] as LinearLayout,
        bindings[27] as FrameLayout, bindings[25] as FrameLayout, bindings[26] as FrameLayout,
        bindings[24] as FrameLayout, bindings[23] as FrameLayout,
        bindings[5] as ImageView, bindings[6] as ImageView,
        bindings[22] as RecyclerView, bindings[21] as SwipeRefreshLayout,
        bindings[7] as TextView, bindings[3] as TextView
    ) {
        // Each tag is cleared after mapBindings has used it to find the view, and setRootTag then
        // marks the root as owned by this binding.
        this.bottomMenu.tag = null
        this.ivAddFolder.tag = null
        this.ivChooseFile.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        mboundView10 = bindings[10] as View
        mboundView10.tag = null
        mboundView11 = bindings[11] as TextView
        mboundView11.tag = null
        mboundView12 = bindings[12] as View
        mboundView12.tag = null
        mboundView13 = bindings[13] as TextView
        mboundView13.tag = null
        mboundView14 = bindings[14] as View
        mboundView14.tag = null
        mboundView15 = bindings[15] as TextView
        mboundView15.tag = null
        mboundView16 = bindings[16] as View
        mboundView16.tag = null
        mboundView17 = bindings[17] as TextView
        mboundView17.tag = null
        mboundView18 = bindings[18] as View
        mboundView18.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView9 = bindings[9] as TextView
        mboundView9.tag = null
        this.tvChooseAll.tag = null
        this.tvIsSelNum.tag = null
        setRootTag(root)
        // Click id 1 is passed back as i to onItemClick, which ignores it because
        // this binding has only one such callback.
        mCallback5 = ClickCallback(this, 1)
        // Sets only the 0x400 bit and requests a rebind, so the first executeBindings refreshes
        // every view.
        invalidateAll()
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views found by id rather than by tag, stored in array slots 19 to 27. They are passed to
         * the base binding but get no bound values here.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.whole_mask, 19)
            put(R.id.delete_layout_menu, 20)
            put(R.id.swipe_refresh, 21)
            put(R.id.recyclerView, 22)
            put(R.id.share_divider, 23)
            put(R.id.move_divider, 24)
            put(R.id.rename_divider, 25)
            put(R.id.zip_divider, 26)
            put(R.id.delete_divider, 27)
        }
    }

    override fun executeBindings() {
        // The dirty bits are copied and cleared under the lock. A LiveData change that arrives
        // while views are being updated then sets new bits for the next pass instead of being
        // lost.
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        val viewModel = mViewModel
        var shareAction: Function0Impl? = null
        var chooseAllAction: Function0Impl1? = null
        var zipAction: Function0Impl2? = null
        var renameAction: Function0Impl3? = null
        var createFolderAction: Function0Impl4? = null
        var moveOrCopyAction: Function0Impl5? = null
        var deleteAction: Function0Impl6? = null
        // page changed: rebuild the click actions bound to the page
        if ((dirtyFlags and 0x480L) != 0L && page != null) {
            // Each action object is created once and cached in its field. With a null page all
            // seven actions stay null, so setOnClick receives null for each of them.
            shareAction = (mPageFileShareKotlinJvmFunctionsFunction0
                ?: Function0Impl().also { mPageFileShareKotlinJvmFunctionsFunction0 = it }).setValue(page)
            chooseAllAction = (mPageChooseAllKotlinJvmFunctionsFunction0
                ?: Function0Impl1().also { mPageChooseAllKotlinJvmFunctionsFunction0 = it }).setValue(page)
            zipAction = (mPageFileZipKotlinJvmFunctionsFunction0
                ?: Function0Impl2().also { mPageFileZipKotlinJvmFunctionsFunction0 = it }).setValue(page)
            renameAction = (mPageFileRenameKotlinJvmFunctionsFunction0
                ?: Function0Impl3().also { mPageFileRenameKotlinJvmFunctionsFunction0 = it }).setValue(page)
            createFolderAction = (mPageCreateNewFolderKotlinJvmFunctionsFunction0
                ?: Function0Impl4().also { mPageCreateNewFolderKotlinJvmFunctionsFunction0 = it }).setValue(page)
            moveOrCopyAction = (mPageMoveOrCopyKotlinJvmFunctionsFunction0
                ?: Function0Impl5().also { mPageMoveOrCopyKotlinJvmFunctionsFunction0 = it }).setValue(page)
            deleteAction = (mPageFileDelsKotlinJvmFunctionsFunction0
                ?: Function0Impl6().also { mPageFileDelsKotlinJvmFunctionsFunction0 = it }).setValue(page)
        }
        // Defaults for the computed values. Each value is written to a view only under the same
        // mask bits that compute it, so a default never replaces a value that was computed
        // earlier.
        var delMaskVisible = false
        var choosingDrawable: Drawable? = null
        var changeChooseStatusAction: Function0Impl7? = null
        var choosing = false
        var moveOrCopyMaskVisible = false
        var notChoosing = false
        var title: String? = null
        var shareMaskVisible = false
        var renameMaskVisible = false
        var selectedNumText: String? = null
        var zipMaskVisible = false
        // Bit layout of mDirtyFlags: 0x1 delete, 0x2 share, 0x4 rename, 0x8
        // zip, 0x10 selectedCount, 0x20 isSelecting, 0x40 moveOrCopy, 0x80 page,
        // 0x200 viewModel, 0x400 invalidateAll. 0x67f is the union of every bit that needs
        // viewModel state, so a change to page alone (0x80) skips this block.
        if ((dirtyFlags and 0x67fL) != 0L) {
            // safeUnbox turns a null view model, LiveData or value into false, so the delete mask
            // shows unless deleteEnabledLiveData holds true. Registering under id 0 routes later
            // changes to onFieldChange, which sets bit 0x1.
            if ((dirtyFlags and 0x601L) != 0L) {
                val whetherDel = viewModel?.deleteEnabledLiveData
                updateLiveDataRegistration(0, whetherDel)
                delMaskVisible = !ViewDataBinding.safeUnbox(whetherDel?.value)
            }
            if ((dirtyFlags and 0x602L) != 0L) {
                // Same pattern as delete, with slot 1 and bit 0x2. The share mask hides only when
                // shareEnabledLiveData is true, and likewise slots 2, 3 and 6 handle rename, zip
                // and move-or-copy.
                val whetherShare = viewModel?.shareEnabledLiveData
                updateLiveDataRegistration(1, whetherShare)
                shareMaskVisible = !ViewDataBinding.safeUnbox(whetherShare?.value)
            }
            if ((dirtyFlags and 0x604L) != 0L) {
                val whetherRename = viewModel?.renameEnabledLiveData
                updateLiveDataRegistration(2, whetherRename)
                renameMaskVisible = !ViewDataBinding.safeUnbox(whetherRename?.value)
            }
            if ((dirtyFlags and 0x608L) != 0L) {
                val whetherZip = viewModel?.zipEnabledLiveData
                updateLiveDataRegistration(3, whetherZip)
                zipMaskVisible = !ViewDataBinding.safeUnbox(whetherZip?.value)
            }
            if ((dirtyFlags and 0x610L) != 0L) {
                // Slot 4 and bit 0x10. A missing view model or value still produces text, because
                // toString of null gives the word null between the fixed prefix and suffix. A
                // count of 3 gives the prefix, 3 and the suffix.
                val chooseNum = viewModel?.selectedCount
                updateLiveDataRegistration(4, chooseNum)
                selectedNumText = "已选 " + chooseNum?.value.toString() + " 项"
            }
            // fileName and toggleSelectAll are not LiveData, so only a viewModel change (0x200) or
            // invalidateAll (0x400) refreshes them. Mask 0x600 covers both bits.
            if ((dirtyFlags and 0x600L) != 0L && viewModel != null) {
                title = viewModel.fileName
                // This action wraps the view model, not the page, so it is rebuilt on bits 0x600
                // rather than 0x480.
                changeChooseStatusAction = (mViewModelChangeChooseStatusKotlinJvmFunctionsFunction0
                    ?: Function0Impl7().also { mViewModelChangeChooseStatusKotlinJvmFunctionsFunction0 = it }).setValue(viewModel)
            }
            // isSelecting (0x20) drives several views at once: bottomMenu, the two add/choose
            // icons, the title and the select-all/count texts.
            val choosingFlags = dirtyFlags and 0x620L
            if (choosingFlags != 0L) {
                val choosingStatus = viewModel?.isSelecting
                updateLiveDataRegistration(5, choosingStatus)
                // Example: when isSelecting is true, bottomMenu, tvChooseAll and tvIsSelNum show.
                // The add-folder icon, the choose icon and the title hide, and mboundView2 gets
                // the cancel icon as background. When it is false, each of these is reversed.
                choosing = ViewDataBinding.safeUnbox(choosingStatus?.value)
                if (choosingFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (choosing) 4096L else 2048L)
                }
                if (choosing) {
                    choosingDrawable = AppCompatResources.getDrawable(
                        mboundView2.context, R.drawable.ic_file_choose_dark_cancel
                    )
                } else {
                    choosingDrawable = AppCompatResources.getDrawable(
                        mboundView2.context, R.drawable.ic_file_choose_dark
                    )
                }
                notChoosing = !choosing
            }
            if ((dirtyFlags and 0x640L) != 0L) {
                val whetherMoveOrCopy = viewModel?.moveEnabledLiveData
                updateLiveDataRegistration(6, whetherMoveOrCopy)
                moveOrCopyMaskVisible = !ViewDataBinding.safeUnbox(whetherMoveOrCopy?.value)
            }
        }
        // Uses the same 0x620 mask as the block that computed choosing, so the values applied here
        // were always just computed.
        if ((dirtyFlags and 0x620L) != 0L) {
            BindingAdapters.setVisible(bottomMenu, choosing)
            BindingAdapters.setVisible(ivAddFolder, notChoosing)
            BindingAdapters.setVisible(ivChooseFile, notChoosing)
            ViewBindingAdapter.setBackground(mboundView2, choosingDrawable)
            BindingAdapters.setVisible(mboundView4, notChoosing)
            BindingAdapters.setVisible(tvChooseAll, choosing)
            BindingAdapters.setVisible(tvIsSelNum, choosing)
        }
        // Runs on a page change or on invalidateAll. The seven page actions go to the add-folder
        // icon, the five menu texts and the select-all text.
        if ((dirtyFlags and 0x480L) != 0L) {
            BindingAdapters.setOnClick(ivAddFolder, createFolderAction)
            BindingAdapters.setOnClick(mboundView11, shareAction)
            BindingAdapters.setOnClick(mboundView13, moveOrCopyAction)
            BindingAdapters.setOnClick(mboundView15, renameAction)
            BindingAdapters.setOnClick(mboundView17, deleteAction)
            BindingAdapters.setOnClick(mboundView9, zipAction)
            BindingAdapters.setOnClick(tvChooseAll, chooseAllAction)
        }
        // The title and the choose-icon action depend only on the view model object. A null view
        // model leaves both null here.
        if ((dirtyFlags and 0x600L) != 0L) {
            BindingAdapters.setOnClick(ivChooseFile, changeChooseStatusAction)
            TextViewBindingAdapter.setText(mboundView4, title)
        }
        // mCallback5 never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags and 0x400L) != 0L) {
            BindingAdapters.setOnClick(mboundView1, mCallback5)
        }
        if ((dirtyFlags and 0x608L) != 0L) {
            // Each mask view is updated under the same bits as the LiveData block that computed
            // its flag. Example: zipEnabledLiveData false gives bit 0x8, zipMaskVisible true, and
            // mboundView10 shown over the zip item.
            BindingAdapters.setVisible(mboundView10, zipMaskVisible)
        }
        if ((dirtyFlags and 0x602L) != 0L) {
            BindingAdapters.setVisible(mboundView12, shareMaskVisible)
        }
        if ((dirtyFlags and 0x640L) != 0L) {
            BindingAdapters.setVisible(mboundView14, moveOrCopyMaskVisible)
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            BindingAdapters.setVisible(mboundView16, renameMaskVisible)
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            BindingAdapters.setVisible(mboundView18, delMaskVisible)
        }
        if ((dirtyFlags and 0x610L) != 0L) {
            TextViewBindingAdapter.setText(tvIsSelNum, selectedNumText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit, including the full-invalidate bit, is still waiting for
            // executeBindings.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the bits instead of OR-ing them. The 0x400 bit alone is enough because
            // every block mask in executeBindings includes it.
            mDirtyFlags = 1024L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, `fun`: Any?, repeat: Int
    ): Boolean {
        // Called when an observed LiveData changes, where localFieldId is the slot given to
        // updateLiveDataRegistration in executeBindings. Returning true means a bit was set and a
        // rebind is wanted, and unknown ids return false.
        return when (localFieldId) {
            0 -> onChangeViewModelWhetherDel(`fun` as MutableLiveData<Boolean>?, repeat)
            1 -> onChangeViewModelWhetherShare(`fun` as MutableLiveData<Boolean>?, repeat)
            2 -> onChangeViewModelWhetherRename(`fun` as MutableLiveData<Boolean>?, repeat)
            3 -> onChangeViewModelWhetherZip(`fun` as MutableLiveData<Boolean>?, repeat)
            4 -> onChangeViewModelChooseNum(`fun` as MutableLiveData<Int>?, repeat)
            5 -> onChangeViewModelChoosingStatus(`fun` as MutableLiveData<Boolean>?, repeat)
            6 -> onChangeViewModelWhetherMoveOrCopy(`fun` as MutableLiveData<Boolean>?, repeat)
            else -> false
        }
    }

    private fun onChangeViewModelChooseNum(viewModelVar: MutableLiveData<Int>?, repetitionId: Int): Boolean {
        // Only repetition 0 counts as a change. It sets bit 0x10 so the selected-count text is
        // rebuilt.
        return when (repetitionId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 16
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeViewModelChoosingStatus(viewModelVar: MutableLiveData<Boolean>?, repetitionId: Int): Boolean {
        // Bit 0x20 reruns the selection-mode block, which touches more views than any other bit.
        return when (repetitionId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 32
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeViewModelWhetherDel(viewModelWhether: MutableLiveData<Boolean>?, androidxDatabindingBr: Int): Boolean {
        // Bit 0x1 refreshes only the delete mask mboundView18.
        return when (androidxDatabindingBr) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeViewModelWhetherMoveOrCopy(viewModelWhether: MutableLiveData<Boolean>?, repeat: Int): Boolean {
        // Bit 0x40 refreshes only the move-or-copy mask mboundView14.
        return when (repeat) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 64
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeViewModelWhetherRename(viewModelWhether: MutableLiveData<Boolean>?, androidxDatabindingBr: Int): Boolean {
        // Bit 0x4 refreshes only the rename mask mboundView16.
        return when (androidxDatabindingBr) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeViewModelWhetherShare(viewModelWhether: MutableLiveData<Boolean>?, androidxDatabindingBr: Int): Boolean {
        // Bit 0x2 refreshes only the share mask mboundView12.
        return when (androidxDatabindingBr) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeViewModelWhetherZip(viewModelWhether: MutableLiveData<Boolean>?, androidxDatabindingBr: Int): Boolean {
        // Bit 0x8 refreshes only the zip mask mboundView10.
        return when (androidxDatabindingBr) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8
                }
                true
            }

            else -> false
        }
    }

    override fun setVariable(any: Int, value: Any?): Boolean {
        // Routes a variable id to its setter, where ids 25, 1 and 30 are the ones setPage, setApp
        // and setViewModel use. Any other id returns false, telling the caller it was not handled.
        var result = true
        when (any) {
            25 -> {
                this.setPage(value as FileManagerListFragment?)
            }

            1 -> {
                this.setApp(value as MyApplication?)
            }

            30 -> {
                this.setViewModel(value as FileManagerListViewModel?)
            }

            else -> result = false
        }
        return result
    }

    override fun setApp(any: MyApplication?) {
        // Only stores the value, with no dirty bit, no property notice and no rebind.
        // executeBindings never reads mApp.
        mApp = any
    }

    override fun setPage(page: FileManagerListFragment?) {
        // Bit 0x80 rebuilds only the page click actions. notifyPropertyChanged uses the same id 25
        // that setVariable accepts.
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 128
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    override fun setViewModel(any: FileManagerListViewModel?) {
        // Bit 0x200 re-registers every LiveData of the new view model, so observation moves off
        // the old one, and it refreshes the title and the choose-status action.
        mViewModel = any
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 512
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    /**
     * Click action for ivChooseFile that forwards to the view model's toggleSelectAll. setValue
     * returns null for a null view model, so no listener wraps it, while invoke asserts non-null.
     */
    class Function0Impl7 : Function0<Unit> {
        private var value: FileManagerListViewModel? = null

        override fun invoke() {
            value!!.toggleSelectAll()
        }

        fun setValue(value: FileManagerListViewModel?): Function0Impl7? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Delete action. It collects every adapter item whose select LiveData holds true and opens a
     * DeleteDialogConfig with that list and the fragment through bindDialog. An empty selection
     * still opens the dialog, with an empty list.
     */
    class Function0Impl6 : Function0<Unit> {
        private var value: FileManagerListFragment? = null
        override fun invoke() {
            val vm = value!!
            val selectedFiles = arrayListOf<FileBean>()
            ((vm.binding as FileManagerFragmentListBinding).recyclerView.adapter as CommonAdapter<FileBean>).currentList
                .forEach { if (it.select.value == true) selectedFiles.add(it) }

            DeleteDialogConfig(selectedFiles, vm).also {
                bindDialog(it)
                    .show(vm)
            }
        }

        fun setValue(value: FileManagerListFragment?): Function0Impl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl5 : Function0<Unit> {
        private var value: FileManagerListFragment? = null

        /**
         * Move-or-copy action that turns the selected items into their absolute paths and passes
         * them on as an ArrayList.
         */
        override fun invoke() {
            val vm = value!!
            val items = ((vm.binding as FileManagerFragmentListBinding).recyclerView.adapter as CommonAdapter<FileBean>).currentList
                .filter { it.select.value == true }
                .map { it.absolutePath.toString() }

            openMigratePage(
                vm,
                ArrayList(
                    items
                )
            )
        }

        /**
         * The paths travel under the key select_items_path. After starting FileMigrateFragment it
         * calls toggleSelectAll on the page's view model.
         */
        private fun openMigratePage(vm: FileManagerListFragment, selectedFilePaths: ArrayList<String>) {
            val builder = BundleIntentBuilder(vm)
            builder.put("select_items_path", selectedFilePaths)
            BundleIntentBuilder.startFragment(builder, FileMigrateFragment::class.java)
            vm.viewModel.toggleSelectAll()
        }

        fun setValue(value: FileManagerListFragment?): Function0Impl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl4 : Function0<Unit>  {
        private var value: FileManagerListFragment? = null
        /**
         * Opens the create-folder dialog for the page. Unlike the other page actions, it does not
         * read the selection.
         */
        override fun invoke() {
            val vm = value!!
            bindDialog(CreateFolderDialogConfig(vm))
                .show(vm)
        }

        fun setValue(value: FileManagerListFragment?): Function0Impl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl3 : Function0<Unit> {
        private var value: FileManagerListFragment? = null
        override fun invoke() {
            val vm = value!!
            // Only the first selected path is logged as JSON and renamed. At least one item must
            // be selected, since index 0 of an empty list throws IndexOutOfBoundsException.
            val filePaths = ((vm.binding as FileManagerFragmentListBinding).recyclerView.adapter as CommonAdapter<FileBean>).currentList
                .filter { it.select.value == true }
                .map { it.absolutePath.toString() }
            LogDispatcher.logDebug(
                "选中的文件==>>" + Gson().toJson(filePaths[0])
            )
            // requireActivity needs the fragment to be attached when the rename dialog is shown.
            vm.viewModel.showRenameDialog(vm.requireActivity(),
                filePaths[0],
                RenameDoneAction(vm))
        }

        fun setValue(value: FileManagerListFragment?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl2 : Function0<Unit> {
        private var value: FileManagerListFragment? = null

        override fun invoke() {
            val vm = value!!
            // The page's login and VIP result observers gate the zip through checkLoginAndVip.
            vm.viewModel.checkLoginAndVip(vm.requireActivity(),
                vm.loginResultObserver,
                vm.vipResultObserver,
                ZipResultCallback(vm)
            )
        }

        fun setValue(value: FileManagerListFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl1 : Function0<Unit> {
        private var value: FileManagerListFragment? = null
        override fun invoke() {
            // Select-all action. Example: with three items and allSelectedLiveData false, the
            // value becomes true and all three select values become true. The list is then redrawn
            // and updateSelectionState runs.
            val vm = value!!
            vm.run {
                // toggle select all
                this.viewModel.run {
                    // allSelectedLiveData must already hold a value, or the non-null assertion throws. Its
                    // new value is then copied to every item below.
                    allSelectedLiveData.value = !allSelectedLiveData.value!!
                }
                // 遍历所有 item，设置其 select状态；全选/全不选
                ((this.binding as FileManagerFragmentListBinding).recyclerView.adapter as CommonAdapter<FileBean>).currentList.forEach {
                    // Reads the flipped value back, so every item gets the same state.
                    it.select.value = this.viewModel.allSelectedLiveData.value
                }
                ((vm.binding as FileManagerFragmentListBinding).recyclerView.adapter as CommonAdapter<FileBean>).notifyDataSetChanged()
                // 更新一下选择后的状态
                vm.updateSelectionState()
            }
        }

        fun setValue(value: FileManagerListFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl : Function0<Unit> {
        private var value: FileManagerListFragment? = null

        override fun invoke() {
            // Share action. It calls shareFile once per selected item, each with its own
            // RefreshAction. An item whose absolutePath is null throws at the non-null assertion
            // and stops the loop.
            val vm = value!!
            vm.run {
                val selectedFiles = ((this.binding as FileManagerFragmentListBinding).recyclerView.adapter as CommonAdapter<FileBean>).currentList
                    .filter { it.select.value == true }
                selectedFiles.forEach {
                    this.viewModel.shareFile(requireActivity(), it.absolutePath!!, RefreshAction(vm))
                }
            }
        }

        /**
         * Like the other actions, a null page gives a null action, so setOnClick receives no
         * listener.
         */
        fun setValue(value: FileManagerListFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

}

/*
 * Binds the recover screen's layout to a RecoverFragment, a RecoverViewModel and the isVip and
 * isAuditing flags, turning their state into visibility, text, enabled state and click handlers on
 * the views. The setters and the StateFlow change callbacks OR bits into one shared dirty mask
 * under a lock and request a rebind. executeBindings takes and clears that mask, then recomputes
 * only the view groups whose mask overlaps it. Click handlers that need the page are small nested
 * listener classes, created once and re-pointed at the current page on each rebind. The select-all
 * and stop-scan taps come back through onItemClick and write straight into the view model's flows.
 */
package com.oblalio.masters.databinding

import android.os.Build
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BindingAdapters
import callbacks.ClickCallback
import com.oblalio.masters.R
import com.oblalio.masters.util.requestPermissions
import com.oblalio.masters.module.recover.BindDialogLambda
import com.oblalio.masters.module.recover.BottomDialogSetupAction
import com.oblalio.masters.module.recover.RecoverFragment
import com.oblalio.masters.module.recover.RecoverViewModel
import com.oblalio.masters.module.recover.ScanProgress
import com.oblalio.masters.module.recover.ShareImagesAction
import com.oblalio.masters.module.recover.ShowDeleteListLambda
import com.oblalio.masters.module.recover.ShowSecondListLambda
import com.oblalio.masters.module.recover.SortOptionSelectedAction
import com.oblalio.masters.module.recover.TurnFromReference
import com.oblalio.masters.module.recover.TurnSizeReference
import com.oblalio.masters.module.recover.TurnTypeReference
import com.rainy.dialog.bindDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import app.model.CheckableString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.io.File

/**
 * The 4 passed to the base class is the number of observed local fields; executeBindings registers
 * the four StateFlows under ids 0 to 3. The bindings array slots cast here must match the slot
 * numbers used in the init block and in sViewsWithIds.
 */
class FragmentRecoverBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentRecoverBinding(
    component, view, 4,
    bindings[22] as ImageView?,
    bindings[24] as RecyclerView?,
    bindings[3] as TextView?,
    bindings[10] as LinearLayout?,
    bindings[12] as LinearLayout?,
    bindings[9] as TextView?,
    bindings[11] as LinearLayout?,
    bindings[13] as LinearLayout?,
    bindings[5] as TextView?,
    bindings[23] as TextView?,
    bindings[6] as TextView?,
    bindings[2] as TextView?
), ClickCallback.Listener {

    /**
     * mapBindings walks the inflated view tree and fills an array of 25 slots (0 to 24). Tagged
     * views land in their layout slot, and views listed in sViewsWithIds land in the slot given
     * there.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 25, sIncludes, sViewsWithIds)
    )

    /**
     * Each cached listener is created on the first rebind with a non-null page and then reused.
     * Later rebinds only overwrite its page field, so the views keep the same listener instance.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: BackClickListener? = null
    private var mPageOnDelClickAndroidViewViewOnClickListener: DeleteClickListener? = null
    private var mPageOnExportClickAndroidViewViewOnClickListener: ExportClickListener? = null
    private var mPageOnFromClickAndroidViewViewOnClickListener: FromFilterClickListener? = null
    private var mPageOnRewardClickAndroidViewViewOnClickListener: RewardClickListener? = null
    private var mPageOnShareClickAndroidViewViewOnClickListener: ShareClickListener? = null
    private var mPageOnSizeClickAndroidViewViewOnClickListener: SizeFilterClickListener? = null
    private var mPageOnSortClickAndroidViewViewOnClickListener: SortClickListener? = null
    private var mPageOnTimeClickAndroidViewViewOnClickListener: TimeFilterClickListener? = null
    private var mPageOnTypeClickAndroidViewViewOnClickListener: TypeFilterClickListener? = null

    // Dirty bits: 0x1 freeCount, 0x2 selectedCount, 0x4 progressState, 0x8 isLoading,
    // 0x10 isVip, 0x20 page, 0x40 isAuditing, 0x80 viewModel, 0x100 full rebind
    private var mDirtyFlags: Long = -1L

    /**
     * Bound views that are used only inside this class and are not exposed by the base class.
     */
    private val mboundView0: ConstraintLayout
    private val mboundView1: ImageView
    private val mboundView14: LinearLayout
    private val mboundView15: TextView
    private val mboundView16: TextView
    private val mboundView17: TextView
    private val mboundView18: LinearLayout
    private val mboundView19: TextView
    private val mboundView20: TextView
    private val mboundView21: TextView
    private val mboundView4: ConstraintLayout
    private val mboundView7: LinearLayout
    private val mboundView8: LinearLayout
    /**
     * mCallback3 (id 1) drives the select-all toggle and mCallback4 (id 2) drives stop-scan. Both
     * are routed through onItemClick.
     */
    private val mCallback4: View.OnClickListener?
    private val mCallback3: View.OnClickListener?

    init {
        // Clearing each bound view's tag after it is picked out of the array leaves the tags free
        // for other use. setRootTag then marks the root so the binding can be found again from the
        // view.
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView14 = bindings[14] as LinearLayout
        mboundView14.tag = null
        mboundView15 = bindings[15] as TextView
        mboundView15.tag = null
        mboundView16 = bindings[16] as TextView
        mboundView16.tag = null
        mboundView17 = bindings[17] as TextView
        mboundView17.tag = null
        mboundView18 = bindings[18] as LinearLayout
        mboundView18.tag = null
        mboundView19 = bindings[19] as TextView
        mboundView19.tag = null
        mboundView20 = bindings[20] as TextView
        mboundView20.tag = null
        mboundView21 = bindings[21] as TextView
        mboundView21.tag = null
        mboundView4 = bindings[4] as ConstraintLayout
        mboundView4.tag = null
        mboundView7 = bindings[7] as LinearLayout
        mboundView7.tag = null
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.tag = null
        tabAll.tag = null
        tabFrom.tag = null
        tabSize.tag = null
        tabSort.tag = null
        tabTime.tag = null
        tabType.tag = null
        tvCount.tag = null
        tvStop.tag = null
        tvTitle.tag = null
        setRootTag(view)
        // The ids 1 and 2 passed here are the values onItemClick switches on, so they must stay in
        // step with the when branches there.
        mCallback4 = ClickCallback(this, 2)
        mCallback3 = ClickCallback(this, 1)
        // Sets the dirty mask to the full-rebind bit so the first executeBindings fills every
        // view.
        invalidateAll()
    }

    /**
     * Handles the two ClickCallback ids. Both branches do nothing when no view model is set yet.
     */
    override fun onItemClick(i: Int, view: View?) {
        when (i) {
            1 -> {
                val mViewModel = mViewModel
                if (mViewModel != null) {
                    // The flag is flipped first and read back afterwards, so isSelectAll holds the
                    // new state. For example, false becomes true and every filtered item is
                    // selected.
                    val allChecked = mViewModel.isLoading
                    allChecked.value = !allChecked.value
                    val isSelectAll = allChecked.value
                    val allItems = mViewModel.allItems
                    // Only items also present in filteredItems take the new selection. Items
                    // hidden by the current filters keep their own isSelected, so select-all never
                    // touches items the user cannot see.
                    allItems.value = allItems.value.map {
                        if (mViewModel.filteredItems.value.contains(it)) {
                            it.copy(isSelected = isSelectAll)
                        } else {
                            it
                        }
                    }

                    // The count is taken over allItems, not just the filtered ones. For example,
                    // with 5 items, 3 of them filtered and newly selected, and 1 unfiltered item
                    // already selected, the count becomes 4.
                    mViewModel.selectedCount.update {
                        allItems.value.count { it.isSelected }
                    }
                    // Re-applies the filters after allItems changes, so the filtered view reflects
                    // the new selection flags.
                    mViewModel.applyFilters()
                }

            }
            // Publishes a ScanProgress built from 100 and the current item count. executeBindings
            // treats a progress of 100 or more as finished, so this switches the screen into its
            // finished-scan layout.
            2 -> {
                val mViewModel = mViewModel
                if (mViewModel != null) {
                    mViewModel.progressState.value = ScanProgress(100, mViewModel.allItems.value.size)
                }

            }
        }
    }


    /**
     * Snapshots the dirty mask, derives values only for the groups whose bits are set, and then
     * writes them to the views. The high bits (0x200 and above) are OR-ed into the local copy as
     * the branches are chosen. Only 0x800000 and 0x2000 among them are tested later, and they
     * trigger extra reads of the scan progress.
     */
    override fun executeBindings() {
        var flags: Long
        // The mask is read and zeroed together under the lock, so a change that arrives during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // The == true comparison turns a null isVip into false.
        var isVipBool1 = this.mIsVip == true
        val page = this.mPage
        val isAuditingBool = this.mIsAuditing
        val viewModel = this.mViewModel
        val isNotVip: Boolean
        // 0x194 covers full rebind, viewModel, isVip and progressState, which are the inputs of
        // mboundView17's visibility. When the user is a VIP (not isNotVip), bit 0x800000 is set,
        // so the scan progress is read below even if the progress block did not run.
        if (flags and 0x194L != 0L) {
            isNotVip = !isVipBool1
            flags = if (isNotVip) flags or 0x1000000L else flags or 0x800000L
        } else {
            isNotVip = false
        }

        val pageOnExportClickAndroidViewViewOnClickListener: ExportClickListener?
        val pageOnShareClickAndroidViewViewOnClickListener: ShareClickListener?
        val pageOnSortClickAndroidViewViewOnClickListener: SortClickListener?
        val pageOnClickBackAndroidViewViewOnClickListener: BackClickListener?
        val pageOnDelClickAndroidViewViewOnClickListener: DeleteClickListener?
        val pageOnRewardClickAndroidViewViewOnClickListener: RewardClickListener?
        val pageOnTypeClickAndroidViewViewOnClickListener: TypeFilterClickListener?
        val pageOnTimeClickAndroidViewViewOnClickListener: TimeFilterClickListener?
        val pageOnSizeClickAndroidViewViewOnClickListener: SizeFilterClickListener?
        val pageOnFromClickAndroidViewViewOnClickListener: FromFilterClickListener?
        if (flags and 0x120L != 0L && page != null) {
            // This block runs only when the page or a full rebind is dirty and a page is set. Each
            // listener is fetched from its cache field, created on first use, and re-pointed at
            // the current page.
            var listener = mPageOnFromClickAndroidViewViewOnClickListener
            if (listener == null) {
                listener = FromFilterClickListener()
                mPageOnFromClickAndroidViewViewOnClickListener = listener
            }
            listener.page = page
            pageOnFromClickAndroidViewViewOnClickListener = listener

            var pageOnExportClickAndroidViewViewOnClickListenerTemp
                    = mPageOnExportClickAndroidViewViewOnClickListener
            if (pageOnExportClickAndroidViewViewOnClickListenerTemp == null) {
                pageOnExportClickAndroidViewViewOnClickListenerTemp = ExportClickListener()
                mPageOnExportClickAndroidViewViewOnClickListener =
                    pageOnExportClickAndroidViewViewOnClickListenerTemp
            }
            pageOnExportClickAndroidViewViewOnClickListenerTemp.page = page
            pageOnExportClickAndroidViewViewOnClickListener =
                pageOnExportClickAndroidViewViewOnClickListenerTemp

            var pageOnShareClickAndroidViewViewOnClickListenerTemp
                    = mPageOnShareClickAndroidViewViewOnClickListener
            if (pageOnShareClickAndroidViewViewOnClickListenerTemp == null) {
                pageOnShareClickAndroidViewViewOnClickListenerTemp = ShareClickListener()
                mPageOnShareClickAndroidViewViewOnClickListener =
                    pageOnShareClickAndroidViewViewOnClickListenerTemp
            }
            pageOnShareClickAndroidViewViewOnClickListenerTemp.page = page
            pageOnShareClickAndroidViewViewOnClickListener =
                pageOnShareClickAndroidViewViewOnClickListenerTemp

            var pageOnSortClickAndroidViewViewOnClickListenerTemp
                    = mPageOnSortClickAndroidViewViewOnClickListener
            if (pageOnSortClickAndroidViewViewOnClickListenerTemp == null) {
                pageOnSortClickAndroidViewViewOnClickListenerTemp = SortClickListener()
                mPageOnSortClickAndroidViewViewOnClickListener =
                    pageOnSortClickAndroidViewViewOnClickListenerTemp
            }
            pageOnSortClickAndroidViewViewOnClickListenerTemp.page = page
            pageOnSortClickAndroidViewViewOnClickListener =
                pageOnSortClickAndroidViewViewOnClickListenerTemp

            var listener1 = mPageOnClickBackAndroidViewViewOnClickListener
            if (listener1 == null) {
                listener1 = BackClickListener()
                mPageOnClickBackAndroidViewViewOnClickListener = listener1
            }
            listener1.page = page
            pageOnClickBackAndroidViewViewOnClickListener = listener1

            var listener2 = mPageOnRewardClickAndroidViewViewOnClickListener
            if (listener2 == null) {
                listener2 = RewardClickListener()
                mPageOnRewardClickAndroidViewViewOnClickListener = listener2
            }
            listener2.page = page
            pageOnRewardClickAndroidViewViewOnClickListener = listener2

            var pageOnTypeClickAndroidViewViewOnClickListenerTemp
                    = mPageOnTypeClickAndroidViewViewOnClickListener
            if (pageOnTypeClickAndroidViewViewOnClickListenerTemp == null) {
                pageOnTypeClickAndroidViewViewOnClickListenerTemp = TypeFilterClickListener()
                mPageOnTypeClickAndroidViewViewOnClickListener =
                    pageOnTypeClickAndroidViewViewOnClickListenerTemp
            }
            pageOnTypeClickAndroidViewViewOnClickListenerTemp.page = page
            pageOnTypeClickAndroidViewViewOnClickListener =
                pageOnTypeClickAndroidViewViewOnClickListenerTemp

            var listener3 = mPageOnDelClickAndroidViewViewOnClickListener
            if (listener3 == null) {
                listener3 = DeleteClickListener()
                mPageOnDelClickAndroidViewViewOnClickListener = listener3
            }
            listener3.page = page
            pageOnDelClickAndroidViewViewOnClickListener = listener3

            var pageOnTimeClickAndroidViewViewOnClickListenerTemp
                    = mPageOnTimeClickAndroidViewViewOnClickListener
            if (pageOnTimeClickAndroidViewViewOnClickListenerTemp == null) {
                pageOnTimeClickAndroidViewViewOnClickListenerTemp = TimeFilterClickListener()
                mPageOnTimeClickAndroidViewViewOnClickListener =
                    pageOnTimeClickAndroidViewViewOnClickListenerTemp
            }
            pageOnTimeClickAndroidViewViewOnClickListenerTemp.page = page
            pageOnTimeClickAndroidViewViewOnClickListener =
                pageOnTimeClickAndroidViewViewOnClickListenerTemp

            var listener4 = mPageOnSizeClickAndroidViewViewOnClickListener
            if (listener4 == null) {
                listener4 = SizeFilterClickListener()
                mPageOnSizeClickAndroidViewViewOnClickListener = listener4
            }
            listener4.page = page
            pageOnSizeClickAndroidViewViewOnClickListener = listener4
        } else {
            // With no page, or with nothing page-related dirty, every listener local is null. The
            // setOnClick calls below run only under 0x120, so a null page hands null listeners to
            // the views.
            pageOnFromClickAndroidViewViewOnClickListener = null
            pageOnExportClickAndroidViewViewOnClickListener = null
            pageOnShareClickAndroidViewViewOnClickListener = null
            pageOnSortClickAndroidViewViewOnClickListener = null
            pageOnClickBackAndroidViewViewOnClickListener = null
            pageOnRewardClickAndroidViewViewOnClickListener = null
            pageOnTypeClickAndroidViewViewOnClickListener = null
            pageOnDelClickAndroidViewViewOnClickListener = null
            pageOnTimeClickAndroidViewViewOnClickListener = null
            pageOnSizeClickAndroidViewViewOnClickListener = null
        }

        // 0x1d4 covers every input of mboundView14's visibility: full rebind, viewModel,
        // isAuditing, isVip and progressState.
        if (flags and 0x1d4L != 0L) {
            flags = if (isAuditingBool) flags or 0x400L else flags or 0x200L
        }

        var deletedCountFloat = 0.0f
        var tabAllTextStr: String? = null
        var titleText: String? = null
        var freeCountStr: String? = null
        var isAllCheckedValueGet = false
        var scanFinished = false
        var deletedCountStr: String? = null
        var mboundView7VisibleInt = View.VISIBLE
        var scanningValueOBJ1: ScanProgress? = null
        var scanningValuestart = 0
        var progressStateFlow: MutableStateFlow<ScanProgress>? = null
        var isScanning = false
        var deletedCountBool = false
        // 0x18f holds full rebind, viewModel and the four StateFlow bits. Each inner block
        // re-registers its own flow, so a new view model's flows replace the old observations, and
        // then reads the current value.
        if (flags and 0x18fL != 0L) {
            if (flags and 0x181L != 0L) {
                val freeCountState = viewModel?.freeCount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, freeCountState)
                // The current free count is placed between two literal pieces of text. For
                // example, a count of 3 puts 3 between them.
                freeCountStr = "剩余免费操作" + freeCountState?.value + "张，"
            }

            if (flags and 0x182L != 0L) {
                val selectedCountState = viewModel?.selectedCount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectedCountState)
                // safeUnbox turns a null value into 0, so a missing flow counts as nothing
                // selected. The result drives the enabled state of the three action views.
                deletedCountBool = ViewDataBinding.safeUnbox(selectedCountState?.value) > 0
                flags = if (deletedCountBool) flags or 0x400000L else flags or 0x200000L
                // The export view is shown at full opacity when something is selected and at 0.42
                // when nothing is. For example, a selectedCount of 0 gives 0.42.
                deletedCountFloat = if (deletedCountBool) 1.0f else 0.42f
            }

            if (flags and 0x184L != 0L) {
                progressStateFlow = viewModel?.progressState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, progressStateFlow)
                scanningValueOBJ1 = progressStateFlow?.value
                var scanCount = 0
                // With no progress value, progress and count both stay 0. That reads as still
                // scanning and shows a count of 0.
                if (scanningValueOBJ1 != null) {
                    scanningValuestart = scanningValueOBJ1.progress
                    scanCount = scanningValueOBJ1.count
                }
                // A progress of exactly 100 counts as finished. For example, 99 gives isScanning
                // true and scanFinished false, while 100 gives the reverse.
                isScanning = scanningValuestart < 100
                scanFinished = scanningValuestart >= 100
                val scannedText = "扫描到" + scanCount
                flags = if (isScanning) flags or 0x1000L else flags or 0x800L
                // mboundView7 is hidden while scanning and visible once finished. The other
                // scan-dependent views use setVisible further down.
                mboundView7VisibleInt = if (isScanning) View.GONE else View.VISIBLE
                deletedCountStr = scannedText + "张"
            }

            // The isLoading flow is registered as local field 3 and acts as the select-all state.
            // It chooses both tabAll's selected state and which of the two literal labels tabAll
            // shows.
            if (flags and 0x188L != 0L) {
                val allCheckedState = viewModel?.isLoading
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, allCheckedState)
                isAllCheckedValueGet = ViewDataBinding.safeUnbox(allCheckedState?.value)
                flags = if (isAllCheckedValueGet) flags or 0x40000L else flags or 0x20000L
                tabAllTextStr = if (isAllCheckedValueGet) {
                    "取消全选"
                } else {
                    "全选"
                }
            }

            // The title is set only when the view model or a full rebind is dirty, because
            // recoverType is read as a plain property and not observed.
            if (flags and 0x180L != 0L && viewModel != null) {
                titleText = viewModel.recoverType
            }
        }

        // This runs only when the user is a VIP and 0x194 was hit. Its purpose is to refresh
        // isScanning for mboundView17 when only isVip or viewModel changed and the progress block
        // above did not run.
        if (flags and 0x800000L != 0L) {
            if (viewModel != null) {
                progressStateFlow = viewModel.progressState
            }
            // Registers the progress flow again under id 2, keeping the observation current even
            // when the progress block above was skipped.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, progressStateFlow)
            if (progressStateFlow != null) {
                scanningValueOBJ1 = progressStateFlow.value
            }
            if (scanningValueOBJ1 != null) {
                scanningValuestart = scanningValueOBJ1.progress
            }
            isScanning = scanningValuestart < 100
            if (flags and 0x184L != 0L) {
                flags = if (isScanning) flags or 0x1000L else flags or 0x800L
            }
        }

        // Auditing is treated like VIP from here on. For example, isVip false with isAuditing true
        // makes isVipBool1 true, which hides mboundView14.
        if (flags and 0x1d4L != 0L) {
            if (isAuditingBool) {
                isVipBool1 = true
            }
            flags = if (isVipBool1) flags or 0x4000L else flags or 0x2000L
        } else {
            isVipBool1 = false
        }

        val mboundView17VisibleInt: Int
        if (flags and 0x194L != 0L) {
            // mboundView17 is shown only to a VIP user while no scan is running. For example, VIP
            // with progress 40 is GONE, and VIP with progress 100 is VISIBLE.
            val hideView17 = if (isNotVip) true else isScanning
            flags = if (hideView17) flags or 0x100000L else flags or 0x80000L
            mboundView17VisibleInt = if (hideView17) View.GONE else View.VISIBLE
        } else {
            mboundView17VisibleInt = View.VISIBLE
        }

        // Bit 0x2000 is set only for a user who is neither VIP nor auditing. In that case
        // mboundView14's visibility depends on isScanning, so progress is read here again, falling
        // back to any value already read.
        if (flags and 0x2000L != 0L) {
            if (viewModel != null) {
                progressStateFlow = viewModel.progressState
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, progressStateFlow)
            val progressValue = if (progressStateFlow != null) progressStateFlow.value else scanningValueOBJ1
            isScanning = (if (progressValue != null) progressValue.progress else scanningValuestart) < 100
            if (flags and 0x184L != 0L) {
                flags = if (isScanning) flags or 0x1000L else flags or 0x800L
            }
        }

        val mboundView14VisibleInt: Int
        if (flags and 0x1d4L != 0L) {
            // mboundView14 is the inverse of mboundView17 for non-VIP users. It is shown only when
            // the user is neither VIP nor auditing and the scan has finished, so progress 100
            // makes it VISIBLE and progress 50 makes it GONE.
            val hideView14 = if (isVipBool1) true else isScanning
            flags = if (hideView14) flags or 0x10000L else flags or 0x8000L
            mboundView14VisibleInt = if (hideView14) View.GONE else View.VISIBLE
        } else {
            mboundView14VisibleInt = View.VISIBLE
        }

        // All page-bound click handlers are attached only when the page or a full rebind is dirty,
        // so ordinary state changes never touch them.
        if (flags and 0x120L != 0L) {
            BindingAdapters.setOnClick(mboundView1,
                pageOnClickBackAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(mboundView16,
                pageOnRewardClickAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(mboundView19,
                pageOnShareClickAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(mboundView20,
                pageOnDelClickAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(mboundView21,
                pageOnExportClickAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(mboundView8,
                pageOnSortClickAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(tabFrom,
                pageOnFromClickAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(tabSize,
                pageOnSizeClickAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(tabTime,
                pageOnTimeClickAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(tabType,
                pageOnTypeClickAndroidViewViewOnClickListener)
        }

        if (flags and 0x1d4L != 0L) {
            mboundView14.visibility = mboundView14VisibleInt
        }

        if (flags and 0x181L != 0L) {
            TextViewBindingAdapter.setText(mboundView15, freeCountStr)
        }

        // Runs only on a full rebind, because these calls depend on no variable. It also attaches
        // the select-all and stop-scan callbacks, whose clicks reach onItemClick.
        if (flags and 0x100L != 0L) {
            BindingAdapters.setRadius(-1.0f, mboundView15)
            BindingAdapters.setRadius(-1.0f, mboundView16)
            BindingAdapters.setOnClick(tabAll, mCallback3)
            BindingAdapters.setOnClick(tvStop, mCallback4)
        }

        if (flags and 0x194L != 0L) {
            mboundView17.visibility = mboundView17VisibleInt
        }

        // One scan-state change flips two view groups at once. mboundView4 shows during a scan,
        // while mboundView18, tabAll and tabSort show only after it ends. tvCount's hint shows the
        // scanned count wrapped in literal text.
        if (flags and 0x184L != 0L) {
            BindingAdapters.setVisible(mboundView18, scanFinished)
            BindingAdapters.setVisible(mboundView4, isScanning)
            mboundView7.visibility = mboundView7VisibleInt
            BindingAdapters.setVisible(tabAll, scanFinished)
            BindingAdapters.setVisible(tabSort, scanFinished)
            tvCount.hint = deletedCountStr
        }

        // Share, delete and export are enabled only while at least one item is selected.
        if (flags and 0x182L != 0L) {
            mboundView19.isEnabled = deletedCountBool
            mboundView20.isEnabled = deletedCountBool
            mboundView21.isEnabled = deletedCountBool
            // The alpha change is guarded by the build SDK level reported by ViewDataBinding.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                mboundView21.alpha = deletedCountFloat
            }
        }

        // Keeps tabAll's selected state and its label in step with the same boolean.
        if (flags and 0x188L != 0L) {
            tabAll.isSelected = isAllCheckedValueGet
            TextViewBindingAdapter.setText(tabAll, tabAllTextStr)
        }

        if (flags and 0x180L != 0L) {
            TextViewBindingAdapter.setText(tvTitle, titleText)
        }
    }

    /**
     * The variable ids accepted here are the same ones the setters pass to notifyPropertyChanged.
     * Any other id returns false, so the caller knows this binding does not hold that variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            14 -> {
                setIsVip(value as Boolean)
            }
            25 -> {
                setPage(value as RecoverFragment?)
            }
            12 -> {
                setIsAuditing(value as Boolean)
            }
            30 -> {
                setViewModel(value as RecoverViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * announce the change, then request a rebind. The rebind comes last so that it sees the new
     * value and its bit.
     */
    override fun setIsVip(isVip: Boolean) {
        this.mIsVip = isVip
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setPage(page: RecoverFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    override fun setIsAuditing(isAuditing: Boolean) {
        this.mIsAuditing = isAuditing
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: RecoverViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    /**
     * Returns true while any bit, including the full-rebind bit, is still waiting for
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the mask with only the full-rebind bit instead of OR-ing it in. Every group mask
     * tested in executeBindings includes 0x100, so this single bit refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * Dispatches a StateFlow change by the local field id it was registered under in
     * executeBindings: 0 freeCount, 1 selectedCount, 2 progressState, 3 isLoading. Returning true
     * tells the binding to schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelFreeCount(`object` as MutableStateFlow<Int>?, fieldId)
            }
            1 -> {
                return onChangeViewModelSelectedCount(`object` as MutableStateFlow<Int>?, fieldId)
            }
            2 -> {
                return onChangeViewModelScanning(`object` as MutableStateFlow<ScanProgress>?, fieldId)
            }
            3 -> {
                return onChangeViewModelAllChecked(`object` as MutableStateFlow<Boolean>?, fieldId)
            }
            else -> return false
        }
    }

    private fun onChangeViewModelFreeCount(
            ViewModelFreeCount: MutableStateFlow<Int>?,
            fieldId: Int
    ): Boolean {
        // Only a whole-value change (field id 0) marks the flow dirty. Any other field id is
        // ignored and returns false.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelSelectedCount(
            ViewModelSelectedCount: MutableStateFlow<Int>?,
            fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelScanning(
            ViewModelScanning: MutableStateFlow<ScanProgress>?,
            fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelAllChecked(
            ViewModelAllChecked: MutableStateFlow<Boolean>?,
            fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    /**
     * Opens a popup of the three media type labels. The label equal to the view model's current
     * mediaType is checked, and the choice goes to TurnTypeReference.
     */
    class TypeFilterClickListener : View.OnClickListener {
        @JvmField
        var page: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = page!!

            val currentType = page.viewModel.mediaType

            // Items are checked by exact string match, so a mediaType that matches none of the
            // labels leaves every item unchecked.
            val items = listOf("全部", "图片", "视频").map {
                CheckableString(it, isChecked = it == currentType)
            }

            page.showSortPopup(view, items, TurnTypeReference(page.viewModel))
        }
    }

    /**
     * Opens the time range popup and reports the choice through SortOptionSelectedAction on the
     * page, not through a view model reference like the other filters.
     */
    class TimeFilterClickListener : View.OnClickListener {
        @JvmField
        var page: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = page!!

            val currentRange = page.viewModel.timeRange

            // isChecked is decided from the original labels before the custom label is rewritten
            // below, so the custom entry stays checked after its text changes.
            val items = listOf("全部", "7天内", "1个月内", "1年内", "自定义").map {
                CheckableString(it, isChecked = it == currentRange)
            }.map {
                // When the custom range is active, the custom label gains the two range dates in
                // %tF format (year-month-day). For example, start and end dates become " (start ~
                // end)" after the label.
                if (it.text == "自定义" && page.viewModel.timeRange == "自定义") {
                    val formatMsg = String.format(
                        it.text + " (%tF ~ %tF)", page.viewModel.rangeStart, page.viewModel.rangeEnd
                    )
                    it.copy(text = formatMsg)
                } else {
                    it
                }
            }

            page.showSortPopup(view, items, SortOptionSelectedAction(page))
        }
    }

    /**
     * Opens the size range popup. The label equal to the current sizeRange is checked, and the
     * choice goes to TurnSizeReference.
     */
    class SizeFilterClickListener : View.OnClickListener {
        @JvmField
        var page: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = page!!

            val currentRange = page.viewModel.sizeRange

            val items = listOf("全部", "10KB以下", "10-100KB", "100KB-1M", "1M-10M", "10M以上").map {
                CheckableString(it, isChecked = it == currentRange)
            }

            page.showSortPopup(view, items, TurnSizeReference(page.viewModel))
        }
    }

    /**
     * Builds a directory filter from the items found so far, so the options depend on what the
     * scan has produced at the moment of the click.
     */
    class FromFilterClickListener : View.OnClickListener {
        @JvmField
        var page: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = page!!

            val viewModel = page.viewModel

            // Groups items by their parent directory. Only the keys are used, giving one option
            // per distinct directory.
            val allOptions = viewModel.allItems.value.groupBy {
                File(it.media.path).parent
            }

            // Each option shows the last path segment and keeps the full directory in subtitle.
            // For example, a parent of /a/b shows b with subtitle /a/b.
            val realItems = allOptions.keys.map { path ->
                CheckableString(text = path.substringAfterLast("/"), subtitle = path)
            }

            // An all option is placed first, ahead of the directory options.
            val allItems = listOf(CheckableString(text = "全部", subtitle = ""))

            // The checked option is the one whose subtitle equals the view model's directoryPath.
            val items = (allItems + realItems).map {
                if (it.subtitle == viewModel.directoryPath) {
                    it.copy(isChecked = true)
                } else {
                    it
                }
            }

            page.showSortPopup(view, items, TurnFromReference(page.viewModel))
        }
    }

    /**
     * Asks for storage write access before starting the delete flow. From SDK 30 on it asks for
     * the all-files permission, and below that for the classic write permission.
     */
    class DeleteClickListener : View.OnClickListener {
        @JvmField
        var page: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = page!!

            // Fails fast while the fragment is not attached
            page.requireContext()

            // The text argument is the reason shown for the request. ShowDeleteListLambda, bound
            // to this page, is handed over to continue the delete flow.
            page.requestPermissions(
                    listOf(
                    if (Build.VERSION.SDK_INT >= 30) {
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    } else {
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    }
            ), "删除图片需要授予本应用对应权限", null,
                    ShowDeleteListLambda(page)
            )
        }
    }

    /**
     * Same permission choice as the delete listener, but with its own reason text, and the flow
     * continues through ShowSecondListLambda.
     */
    class ExportClickListener : View.OnClickListener {
        @JvmField
        var page: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = page!!

            // Fails fast while the fragment is not attached
            page.requireContext()

            page.requestPermissions(
                    listOf(
                    if (Build.VERSION.SDK_INT >= 30) {
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    } else {
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    }
            ), "导出图片/视频需要授予本应用存储卡写入权限", null,
                    ShowSecondListLambda(page)
            )
        }
    }

    /**
     * Shares the selected items after passing their count through the page's login and VIP check.
     */
    class ShareClickListener : View.OnClickListener {
        @JvmField
        var page: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = page!!

            // A null selection makes the click do nothing.
            val selectedItems = page.viewModel.getSelectedItems()
            if (selectedItems != null) {
                page.checkLoginAndVip(
                        selectedItems.size, ShareImagesAction(page, selectedItems)
                )
            }
        }
    }

    /**
     * Marks the sort view as selected and opens a full-width bottom dialog, configured by
     * BottomDialogSetupAction, in the page's child fragment manager.
     */
    class SortClickListener : View.OnClickListener {
        @JvmField
        var page: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = page!!

            view.isSelected = true

            // The setup action receives the clicked view and the page. It is invoked after the
            // dialog's fixed settings are applied, so it can override them.
            val setupAction = BottomDialogSetupAction(view, page)
            val dialog = CommonBottomDialog<DialogBottomBinding>()
            dialog.radius = 10.0f
            dialog.setWidthScale(1.0f)
            dialog.setDimAmount(0.2f)
            dialog.heightScale = 1.0f
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setCancelableOutside(true)
            dialog.setCancelableBack(true)
            // The current time in milliseconds is used as the dialog's fragment tag and passed
            // again to show.
            dialog.dialogTag = System.currentTimeMillis().toString()
            setupAction.invoke(dialog)

            // Only show when the dialog is not already on screen
            val shownDialog = dialog.dialog
            if (shownDialog == null || !shownDialog.isShowing) {
                // Any exception from show is caught, so a failed show does not crash the click
                // handler.
                runCatching {
                    dialog.show(page.childFragmentManager, dialog.dialogTag)
                }.exceptionOrNull()?.toString()
            }
        }
    }

    /**
     * Opens the dialog built by bindDialog around a BindDialogLambda for this page.
     */
    class RewardClickListener : View.OnClickListener {
        @JvmField
        var page: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = page!!

            bindDialog(BindDialogLambda(page)).show(page)
        }
    }

    /**
     * Back taps do not pop the screen directly; they ask the page to show its exit dialog.
     */
    class BackClickListener : View.OnClickListener {
        @JvmField
        var page: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = page!!

            page.showExitDialog()
        }
    }

    /**
     * sIncludes is null because the layout has no included layouts. sViewsWithIds lists views that
     * have ids but no binding expressions, together with their slots in the bindings array.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Slots 22 to 24 are the ones the primary constructor casts to ImageView, TextView and
         * RecyclerView, so changing a slot here requires the matching change in that cast list.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.imgScan, 22)
            sViewsWithIds.put(R.id.tvScanning, 23)
            sViewsWithIds.put(R.id.rvList, 24)
        }
    }
}

/*
 * Binds the home page layout to a HomePageFragment and its HomePageViewModel, keeping the views in
 * step with two LiveData values and wiring every click. Setting the page or view model, a LiveData
 * change, or invalidateAll each ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Clicks come
 * back three ways: onItemClick for the two text labels, onCallback for the status icon, and two
 * cached Function0 holders for the VIP icon and the menu icon.
 */
package com.norbetro.file.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.binding2.BindingAdapters
import callbacks.ButtonClickCallback
import callbacks.ClickCallback
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.AdConfigHelper
import com.google.android.material.tabs.TabLayout
import com.oblalio.masters.module.login.NewVestLoginActivity
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.rainy.dialog.bindDialog
import com.norbetro.file.R
import com.norbetro.file.module.home_page.HomeMenuDialogConfigurer
import com.norbetro.file.module.home_page.HomePageAlbumResultHandler
import com.norbetro.file.module.home_page.HomePageFragment
import com.norbetro.file.module.home_page.HomePageLoadResultHandler
import com.norbetro.file.module.home_page.HomePageViewModel
import com.norbetro.file.module.home_page.ZipRewardHandler
import com.norbetro.file.module.member.Vest3MemberFragment

/**
 * Acts as its own click target for the ButtonClickCallback and both ClickCallbacks, so every view
 * click that is not a page holder ends in onCallback or onItemClick below.
 */
class FragmentHomePageBindingImpl : FragmentHomePageBinding, ButtonClickCallback.OnButtonClickListener, ClickCallback.Listener {

    /**
     * Kept across rebinds so the same listener objects are pointed at the current page instead of
     * being created again on each pass.
     */
    private var mPageOnClickMenu: Function0Impl? = null
    private var mPageOnClickVip: Function0Impl1? = null
    private val mCallback8: Function0<*>?
    private val mCallback6: View.OnClickListener?
    private val mCallback7: View.OnClickListener?
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout
    private val mboundView1: LinearLayout
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: ImageView
    private val mboundView6: ImageView
    private val mboundView11: TextView

    /**
     * The 12 slots come from mapBindings; indexes 7 to 10 are the id-only views listed in
     * sViewsWithIds, and the rest are the tagged bound views (11: the VIP icon's word).
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds)
    )

    /**
     * The 2 passed up is the number of observed LiveData slots, matching localFieldId 0 and 1 in
     * onFieldChange.
     */
    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        component, view, 2,
        bindings[8] as QMUIRadiusImageView?,
        bindings[7] as ImageView?,
        bindings[2] as QMUIRadiusImageView?,
        bindings[9] as TabLayout?,
        bindings[10] as QMUIViewPager?
    ) {
        // Clearing each tag after mapping leaves the views untagged once their slots are assigned.
        this.ivToVip.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as ImageView
        mboundView6.setTag(null)
        mboundView11 = bindings[11] as TextView
        mboundView11.setTag(null)
        setRootTag(view)
        // Callbacks are created once here and reused on every rebind. The ids 1 and 2 are what
        // onItemClick switches on.
        this.mCallback8 = ButtonClickCallback(this)
        this.mCallback6 = ClickCallback(this, 1)
        this.mCallback7 = ClickCallback(this, 2)
        // Forces the first executeBindings to set every view, including the click and visibility
        // wiring that is done only under the 0x10 bit.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags instead of ORing, which is enough because every mask executeBindings
     * tests (0x14, 0x19, 0x1a, 0x1b) includes 0x10.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is currentUser, 1 is
     * vipState. Returning true asks for a rebind; any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeViewModelOUser(`object` as MutableLiveData<User>?, fieldId)
            1 ->
                return onChangeViewModelFileChooseStatus(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelOUser(viewModelOUser: MutableLiveData<User>?, fieldId: Int): Boolean {
        // Only fieldId 0, a change of the LiveData value as a whole, marks the user bit.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFileChooseStatus(viewModelFileChooseStatus: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Same rule as above, but marks bit 0x2 for vipState.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * 25 and 30 are the same ids that setPage and setViewModel pass to notifyPropertyChanged; any
     * other id changes nothing and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            25 -> {
                setPage(variable as HomePageFragment?)
            }
            30 -> {
                setViewModel(variable as HomePageViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Marks 0x4 even for a null page, so the VIP and menu listeners are pointed at the new page or
     * cleared on the next pass.
     */
    override fun setPage(page: HomePageFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Marks 0x8, which is part of both 0x19 and 0x1a, so both LiveData registrations are re-read
     * from the new view model.
     */
    override fun setViewModel(viewModel: HomePageViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear under the lock; a change that arrives while binding sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val page = this.mPage
        val pageOnClickVipAndroidViewViewOnClickListener: Function0Impl1?
        val pageOnClickMenuAndroidViewViewOnClickListener: Function0Impl?
        val viewModelOUserValueStatusNot: Boolean
        val viewModelFileChooseStatusDrawable: Drawable?
        if (dirtyFlags and 0x14L != 0L) {
            // With a null page both listeners become null, which removes the clicks from ivToVip
            // and mboundView6.
            if (page != null) {
                // read page.onClickMenu
                val oldPageOnClickMenu = mPageOnClickMenu
                pageOnClickMenuAndroidViewViewOnClickListener = if (oldPageOnClickMenu != null) {
                    oldPageOnClickMenu
                } else {
                    val newPageOnClickMenu = Function0Impl()
                    mPageOnClickMenu = newPageOnClickMenu
                    newPageOnClickMenu
                }.setValue(page)
                // read page.onClickVip
                val oldPageOnClickVip = mPageOnClickVip
                pageOnClickVipAndroidViewViewOnClickListener = if (oldPageOnClickVip != null) {
                    oldPageOnClickVip
                } else {
                    val newPageOnClickVip = Function0Impl1()
                    mPageOnClickVip = newPageOnClickVip
                    newPageOnClickVip
                }.setValue(page)
            } else {
                pageOnClickMenuAndroidViewViewOnClickListener = null
                pageOnClickVipAndroidViewViewOnClickListener = null
            }
        } else {
            pageOnClickVipAndroidViewViewOnClickListener = null
            pageOnClickMenuAndroidViewViewOnClickListener = null
        }
        val viewModel = this.mViewModel
        // 0x1b is the union of 0x19 and 0x1a, so this skips both LiveData reads when only the page
        // changed.
        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                // read viewModel.currentUser.value.mStatus
                val viewModelOUser = viewModel?.currentUser
                // Registering slot 0 again on each pass moves observation to the current view
                // model's currentUser, or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelOUser)
                val viewModelOUserValue = viewModelOUser?.value
                // read !viewModel.currentUser.value.mStatus
                viewModelOUserValueStatusNot = !(viewModelOUserValue?.mStatus ?: false)
            } else {
                viewModelOUserValueStatusNot = false
            }
            if (dirtyFlags and 0x1aL != 0L) {
                // read viewModel.vipState.value
                val viewModelFileChooseStatus = viewModel?.vipState
                updateLiveDataRegistration(1, viewModelFileChooseStatus)
                // A null vipState or null value counts as false and selects the second drawable.
                val mValueBoolean = viewModelFileChooseStatus?.value ?: false
                if (dirtyFlags and 0x1aL != 0L) {
                    dirtyFlags = dirtyFlags or (if (mValueBoolean) 0x40L else 0x20L)
                }
                viewModelFileChooseStatusDrawable = AppCompatResources.getDrawable(
                    mboundView5.getContext(), if (mValueBoolean)
                        2131165756
                    else
                        2131165755
                )
            } else {
                viewModelFileChooseStatusDrawable = null
            }
        } else {
            viewModelOUserValueStatusNot = false
            viewModelFileChooseStatusDrawable = null
        }
        // Runs only on a full refresh, so later changes in AdConfigHelper are not seen until
        // invalidateAll. Example: appStatus "ONLINE" with isAdBlocked() false gives visible; any
        // other non-null appStatus gives hidden.
        if (dirtyFlags and 0x10L != 0L) {
            // hidden when the app status is set and not ONLINE, otherwise shown while isAdBlocked() is false
            val ivToVipVisible = if (AdConfigHelper.adOptionInfo?.appStatus != null
                && AdConfigHelper.adOptionInfo?.appStatus != "ONLINE"
            ) {
                false
            } else {
                !AdConfigHelper.isAdBlocked()
            }
            // The 4 is passed to BindingAdapters.setVisibility together with the computed
            // visibility.
            BindingAdapters.setVisibility(this.ivToVip, ivToVipVisible, 4)
            BindingAdapters.setVisibility(this.mboundView11, ivToVipVisible, 4)
            BindingAdapters.expandClickArea(10.0f, this.mboundView3)
            BindingAdapters.setOnClick(this.mboundView3, this.mCallback6)
            BindingAdapters.expandClickArea(10.0f, this.mboundView4)
            BindingAdapters.setOnClick(this.mboundView4, this.mCallback7)
            BindingAdapters.setOnClick(this.mboundView5, this.mCallback8)
        }
        // Guarded by the same mask as the listener lookup, so the nulls from the outer else are
        // never applied.
        if (dirtyFlags and 0x14L != 0L) {
            BindingAdapters.setOnClick(this.ivToVip, pageOnClickVipAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.mboundView6, pageOnClickMenuAndroidViewViewOnClickListener)
        }
        // The masks here and below match the ones that computed their values, so a default false
        // or null is never pushed to a view.
        if (dirtyFlags and 0x19L != 0L) {
            BindingAdapters.setVisible(this.mboundView1, viewModelOUserValueStatusNot)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelFileChooseStatusDrawable)
        }
    }

    /**
     * The only ButtonClickCallback is wired to mboundView5, so sourceId is not read; with a page
     * bound it runs checkVipAndLogin with a ZipRewardHandler.
     */
    override fun onCallback(sourceId: Int) {
        val page = this.mPage
        if (page != null) {
            val model = page.viewModel
            val activity = page.requireActivity()
            model.checkVipAndLogin(activity, page.loginLauncher, page.vipLauncher, ZipRewardHandler(page))
        }
    }

    /**
     * Menu click holder: invoke shows the dialog built by HomeMenuDialogConfigurer on the held
     * page. The !! holds for listeners handed out by setValue, since it returns null rather than
     * itself when the page is null.
     */
    class Function0Impl : Function0<Unit> {
        private var value: HomePageFragment? = null

        override fun invoke() {
            val value = this.value!!
            bindDialog(HomeMenuDialogConfigurer(value)).show(value)
        }

        // returns null when no page is bound
        fun setValue(value: HomePageFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * VIP click holder: a user who is not logged in goes to login, a logged-in non-VIP opens
     * Vest3MemberFragment, and a VIP gets no action.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: HomePageFragment? = null

        override fun invoke() {
            val value = this.value!!
            if (!AhzyPluginRegistry.isLogin(value.requireContext())) {
                NewVestLoginActivity.LoginLauncher.launch(value)
            } else if (!AhzyPluginRegistry.isVip(value.requireContext())) {
                BundleIntentBuilder.start(BundleIntentBuilder(value), Vest3MemberFragment::class.java)
            }
        }

        // returns null when no page is bound
        fun setValue(value: HomePageFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray

        /**
         * Maps the four id-only views to binding slots 7 to 10; sIncludes is null because there
         * are no included layouts.
         */
        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.appBarLayout, 7)
            sViewsWithIds.put(R.id.ivScan, 8)
            sViewsWithIds.put(R.id.tab, 9)
            sViewsWithIds.put(R.id.viewPager, 10)
        }
    }

    /**
     * Both label clicks pass through the same checkVipAndLogin gate and differ only in the result
     * handler: id 1 uses HomePageAlbumResultHandler and id 2 uses HomePageLoadResultHandler. Other
     * ids, or a null page, do nothing.
     */
    override fun onItemClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val page = this.mPage
                if (page != null) {
                    val model = page.viewModel
                    val activity = page.requireActivity()
                    model.checkVipAndLogin(activity, page.loginLauncher, page.vipLauncher, HomePageAlbumResultHandler(page))
                }
            }
            2 -> {
                val page = this.mPage
                if (page != null) {
                    val model = page.viewModel
                    val activity = page.requireActivity()
                    model.checkVipAndLogin(activity, page.loginLauncher, page.vipLauncher, HomePageLoadResultHandler(page))
                }
            }
        }
    }
}

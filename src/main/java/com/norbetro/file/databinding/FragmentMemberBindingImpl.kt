/*
 * Binds a member-purchase screen: a page object supplies click handlers, a view model supplies two
 * LiveData values (the selected good and the pay channel), and eight included member_item bindings
 * each show a fixed image and title. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later reads and clears those bits and touches only the
 * views whose inputs changed. The flag bits are 0x1 for oSelectGood, 0x2 for oPayChannel, 0x4 for
 * the page, 0x8 for the view model and 0x10 for a full refresh. Every refresh also passes through
 * to the eight child bindings.
 */
package com.norbetro.file.databinding

import app.binding2.BindingAdapters
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.norbetro.file.module.member.Vest3MemberFragment
import com.norbetro.file.module.member.Vest3MemberViewModel

/**
 * Generated-style data binding that fills the fields declared by FragmentMemberBinding and owns
 * the child bindings for the two included rows.
 */
class FragmentMemberBindingImpl : FragmentMemberBinding {

    /**
     * Bit set of pending changes; it is read and written only inside synchronized(this) blocks. It
     * starts at -1, and the constructor's invalidateAll then replaces it with 16, so the first
     * executeBindings runs only the full-refresh branches plus those whose masks include 0x10.
     */
    private var mDirtyFlags = -1L
    /**
     * Root and row containers that have no generated public field; they are kept here so the
     * one-time radius and child setup can reach them.
     */
    private val mboundView0: ConstraintLayout
    private val mboundView2: LinearLayout
    private val mboundView3: LinearLayout
    private val mboundView4: LinearLayout
    /**
     * Child bindings for the four member_item includes inside mboundView4; they are created by
     * mapBindings, not inflated here.
     */
    private val mboundView41: MemberItemBinding
    private val mboundView42: MemberItemBinding
    private val mboundView43: MemberItemBinding
    private val mboundView44: MemberItemBinding
    private val mboundView5: LinearLayout
    private val mboundView51: MemberItemBinding
    private val mboundView52: MemberItemBinding
    private val mboundView53: MemberItemBinding
    private val mboundView54: MemberItemBinding
    /**
     * Listener instances cached across rebinds, so a page change rebinds the same object with a
     * new target instead of allocating a new one.
     */
    private var mPageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickReturnKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mPageOnClickAlipayAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickWechatAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(23)
        private val sViewsWithIds: SparseIntArray

        init {
            // The container in slot 4 includes four member_item layouts that land in slots 11 to
            // 14; the second call does the same for slot 5 with slots 15 to 18.
            sIncludes.setIncludes(
                4,
                arrayOf<String>("member_item", "member_item", "member_item", "member_item"),
                intArrayOf(11, 12, 13, 14),
                intArrayOf(2131493292, 2131493292, 2131493292, 2131493292)
            )
            sIncludes.setIncludes(
                5,
                arrayOf<String>("member_item", "member_item", "member_item", "member_item"),
                intArrayOf(15, 16, 17, 18),
                intArrayOf(2131493292, 2131493292, 2131493292, 2131493292)
            )
            // Views that carry ids but no expressions are mapped to slots 19 to 22, so the
            // superclass can expose them as fields without binding logic.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131296878, 19)
            sViewsWithIds.put(2131297675, 20)
            sViewsWithIds.put(com.anythink.network.csj.R.id.tv_app_privacy, 21)
            sViewsWithIds.put(2131297727, 22)
        }
    }

    /**
     * Public entry point: mapBindings walks the inflated tree once and returns the 23-slot array
     * that the private constructor unpacks by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds)
    )

    /**
     * The value 2 passed to super is the number of observable local fields, matching the two
     * LiveData registrations at ids 0 and 1 in executeBindings. Slot indices must match those used
     * by sIncludes and sViewsWithIds, or the casts fail.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        2,
        bindings[1] as ImageView,
        bindings[9] as ImageView,
        bindings[7] as ImageView,
        bindings[19] as ImageView,
        bindings[8] as RelativeLayout,
        bindings[6] as RelativeLayout,
        bindings[20] as RecyclerView,
        bindings[22] as TextView,
        bindings[21] as TextView,
        bindings[10] as TextView
    ) {
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        ivClose.tag = null
        ivPayAliStatus.tag = null
        ivPayWechatStatus.tag = null
        layoutPayAli.tag = null
        layoutPayWechat.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView2 = bindings[2] as LinearLayout
        mboundView2.tag = null
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.tag = null
        mboundView4 = bindings[4] as LinearLayout
        mboundView4.tag = null
        mboundView41 = bindings[11] as MemberItemBinding
        // Registering each child ties it to this binding's lifecycle and rebind cycle.
        setContainedBinding(mboundView41)
        mboundView42 = bindings[12] as MemberItemBinding
        setContainedBinding(mboundView42)
        mboundView43 = bindings[13] as MemberItemBinding
        setContainedBinding(mboundView43)
        mboundView44 = bindings[14] as MemberItemBinding
        setContainedBinding(mboundView44)
        mboundView5 = bindings[5] as LinearLayout
        mboundView5.tag = null
        mboundView51 = bindings[15] as MemberItemBinding
        setContainedBinding(mboundView51)
        mboundView52 = bindings[16] as MemberItemBinding
        setContainedBinding(mboundView52)
        mboundView53 = bindings[17] as MemberItemBinding
        setContainedBinding(mboundView53)
        mboundView54 = bindings[18] as MemberItemBinding
        setContainedBinding(mboundView54)
        tvSureMoney.tag = null
        // The root tag links the view back to this binding. invalidateAll must come after all
        // fields are assigned, because it calls into every child.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Reports true if this binding has any dirty bit or any of the eight children has pending
     * work, checking the children only after the lock is released.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true
        }
        if (mboundView42.hasPendingBindings()) {
            return true
        }
        if (mboundView43.hasPendingBindings()) {
            return true
        }
        if (mboundView44.hasPendingBindings()) {
            return true
        }
        if (mboundView51.hasPendingBindings()) {
            return true
        }
        if (mboundView52.hasPendingBindings()) {
            return true
        }
        if (mboundView53.hasPendingBindings()) {
            return true
        }
        if (mboundView54.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Sets only the 0x10 bit, so the next executeBindings takes the branches whose masks include
     * 0x10. Because every mask used there includes 0x10, a full refresh refreshes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        mboundView41.invalidateAll()
        mboundView42.invalidateAll()
        mboundView43.invalidateAll()
        mboundView44.invalidateAll()
        mboundView51.invalidateAll()
        mboundView52.invalidateAll()
        mboundView53.invalidateAll()
        mboundView54.invalidateAll()
        requestRebind()
    }

    /**
     * Routes id 25 to setPage and id 30 to setViewModel. Any other id returns false, telling the
     * caller that this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            25 -> {
                setPage(variable as Vest3MemberFragment?)
                return true
            }
            30 -> {
                setViewModel(variable as Vest3MemberViewModel?)
                return true
            }
            else -> return false
        }
    }

    /**
     * Stores the page and marks bit 0x4. Of the masks in executeBindings, 0x14 covers this bit, so
     * only the click handlers are rebuilt.
     */
    override fun setPage(page: Vest3MemberFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Stores the view model and marks bit 0x8. The 0x19 and 0x1a masks both cover it, so both
     * LiveData values are re-registered and re-read on the next pass.
     */
    override fun setViewModel(viewModel: Vest3MemberViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    /**
     * Passes the owner to each child as well, so LiveData observed by the included rows follows
     * the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView41.setLifecycleOwner(lifecycleOwner)
        mboundView42.setLifecycleOwner(lifecycleOwner)
        mboundView43.setLifecycleOwner(lifecycleOwner)
        mboundView44.setLifecycleOwner(lifecycleOwner)
        mboundView51.setLifecycleOwner(lifecycleOwner)
        mboundView52.setLifecycleOwner(lifecycleOwner)
        mboundView53.setLifecycleOwner(lifecycleOwner)
        mboundView54.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Called when the observed oSelectGood changes. Only field id 0 (the whole value) is handled;
     * it marks bit 0x1 and returns true to request a rebind.
     */
    private fun onChangeViewModelOSelectGood(
        liveData: MutableLiveData<GoodInfoWrap>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Same pattern for oPayChannel, marking bit 0x2 so that only the pay-channel visuals and the
     * selection state are recomputed.
     */
    private fun onChangeViewModelOPayChannel(
        liveData: MutableLiveData<PayChannel>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    /**
     * The local field id matches the index given to updateLiveDataRegistration: 0 is the selected
     * good and 1 is the pay channel. Other ids report no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOSelectGood(`object` as MutableLiveData<GoodInfoWrap>?, fieldId)
            }
            1 -> {
                return onChangeViewModelOPayChannel(`object` as MutableLiveData<PayChannel>?, fieldId)
            }
            else -> return false
        }
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so changes arriving
     * mid-pass set fresh bits for the next pass. It computes values only for the masked groups,
     * then applies them to views.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var notAlipayRenewal: Boolean = false
        val page = mPage
        var callbackLamda1: Function0Impl? = null
        var builderObserverListener1: OnClickListenerImpl1? = null
        var builderObserverListener2: OnClickListenerImpl2? = null
        var aliStatusDrawable: Drawable? = null
        var wechatStatusDrawable: Drawable? = null
        var aliBackground: Drawable? = null
        val viewModel: AhzyVipViewModel? = mViewModel
        var callbackLamda0: OnClickListenerImpl? = null
        var wechatBackground: Drawable? = null

        // The 0x14 mask is the page or a full refresh. When the page is null, every handler stays
        // null and the adapters below receive null.
        if ((dirtyFlags and 0x14L) != 0L) {
            if (page != null) {
                var oldValue = mPageOnClickPayAndroidViewViewOnClickListener
                if (oldValue == null) {
                    oldValue = OnClickListenerImpl()
                    mPageOnClickPayAndroidViewViewOnClickListener = oldValue
                }
                // setValue returns the listener itself when the page is non-null, so the cached
                // instance now points at the current page.
                callbackLamda0 = oldValue.setValue(page)
                var oldValue1 = mPageOnClickReturnKotlinJvmFunctionsFunction0
                if (oldValue1 == null) {
                    oldValue1 = Function0Impl()
                    mPageOnClickReturnKotlinJvmFunctionsFunction0 = oldValue1
                }
                callbackLamda1 = oldValue1.setValue(page)
                var oldValue2 = mPageOnClickAlipayAndroidViewViewOnClickListener
                if (oldValue2 == null) {
                    oldValue2 = OnClickListenerImpl1()
                    mPageOnClickAlipayAndroidViewViewOnClickListener = oldValue2
                }
                builderObserverListener1 = oldValue2.setValue(page)
                var oldValue3 = mPageOnClickWechatAndroidViewViewOnClickListener
                if (oldValue3 == null) {
                    oldValue3 = OnClickListenerImpl2()
                    mPageOnClickWechatAndroidViewViewOnClickListener = oldValue3
                }
                builderObserverListener2 = oldValue3.setValue(page)
            }
        }

        // The 0x1b mask covers the good, the channel, the view model and a full refresh. For
        // example, a channel change alone (0x2) skips the 0x19 block and enters only the 0x1a
        // block.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val oldValue: LiveData<*>? = if (viewModel != null) viewModel.oSelectGood else null
                // Re-registering on every pass moves the observer to the current view model's
                // LiveData, or drops it when the view model or its LiveData is null.
                updateLiveDataRegistration(0, oldValue)
                val data = if (oldValue != null) { oldValue.getValue() as GoodInfoWrap? } else { null }
                val goodInfo = if (data != null) { data.goodInfo } else { null }
                // A null view model, value or goodInfo all yield false, so notAlipayRenewal
                // becomes true.
                val goodInfoIsAlipayRenewal = if (goodInfo != null) { goodInfo.isAlipayRenewal } else { false }
                notAlipayRenewal = !goodInfoIsAlipayRenewal
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val oldValue1: LiveData<*>? = if (viewModel != null) viewModel.oPayChannel else null
                updateLiveDataRegistration(1, oldValue1)
                val value = if (oldValue1 != null) { oldValue1.getValue() as PayChannel? } else { null }
                // A null channel makes both flags false, so both layouts show their unselected
                // background and status image.
                val flag3 = value == PayChannel.ALIPAY
                val flag4 = value == PayChannel.WEPAY
                // These extra bits, above 0x10, are set only on the local copy to record which
                // branch was chosen; mDirtyFlags is not affected.
                if ((dirtyFlags and 0x1aL) != 0L) {
                    dirtyFlags = if (flag3) {
                        dirtyFlags or 0x40L or 0x1000L
                    } else {
                        dirtyFlags or 0x20L or 0x800L
                    }
                }
                if ((dirtyFlags and 0x1aL) != 0L) {
                    dirtyFlags = if (flag4) {
                        dirtyFlags or 0x100L or 0x400L
                    } else {
                        dirtyFlags or 0x80L or 0x200L
                    }
                }
                // Each layout's background and status icon follow its own flag. For example,
                // ALIPAY gives flag3 true and flag4 false, so Alipay gets the first drawable of
                // each pair and WeChat gets the second.
                aliBackground = AppCompatResources.getDrawable(
                    layoutPayAli.context,
                    if (flag3) 2131165652 else 2131165654
                )
                aliStatusDrawable = if (flag3) {
                    AppCompatResources.getDrawable(ivPayAliStatus.context, 2131165856)
                } else {
                    AppCompatResources.getDrawable(ivPayAliStatus.context, 2131165857)
                }
                wechatBackground = AppCompatResources.getDrawable(
                    layoutPayWechat.context,
                    if (flag4) 2131165651 else 2131165653
                )
                val context = ivPayWechatStatus.context
                wechatStatusDrawable = if (flag4) {
                    AppCompatResources.getDrawable(context, 2131165856)
                } else {
                    AppCompatResources.getDrawable(context, 2131165857)
                }
            }
        }

        // Handlers are applied in the same masked group in which they were built, so views are not
        // given listeners from a stale page.
        if ((dirtyFlags and 0x14L) != 0L) {
            BindingAdapters.setOnClick(ivClose, callbackLamda1)
            BindingAdapters.setOnClickWithInterval(layoutPayAli, builderObserverListener1)
            BindingAdapters.setOnClickWithInterval(layoutPayWechat, builderObserverListener2)
            BindingAdapters.setOnClickWithInterval(tvSureMoney, callbackLamda0)
        }
        // Drawables are applied only when the channel inputs changed, leaving the current images
        // in place on a page-only update.
        if ((dirtyFlags and 0x1aL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivPayAliStatus, aliStatusDrawable)
            ImageViewBindingAdapter.setImageDrawable(ivPayWechatStatus, wechatStatusDrawable)
            ViewBindingAdapter.setBackground(layoutPayAli, aliBackground)
            ViewBindingAdapter.setBackground(layoutPayWechat, wechatBackground)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // Marks the WeChat layout selected exactly when the chosen good is not an Alipay
            // renewal.
            BindingAdapters.bindSelected(layoutPayWechat, notAlipayRenewal)
        }
        // Static content runs only on a full refresh: corner radii for the two containers and a
        // fixed image and title for each of the eight rows.
        if ((dirtyFlags and 0x10L) != 0L) {
            BindingAdapters.setRadius(16.0f, mboundView2)
            BindingAdapters.setRadius(16.0f, mboundView3)
            mboundView41.setImgRs(2131166112)
            mboundView41.setTitle("无限解压")
            mboundView42.setImgRs(2131166113)
            mboundView42.setTitle("无限压缩")
            mboundView43.setImgRs(2131166114)
            mboundView43.setTitle("超多压缩格式")
            mboundView44.setImgRs(2131166115)
            mboundView44.setTitle("速度更快")
            mboundView51.setImgRs(2131166116)
            mboundView51.setTitle("会员标识")
            mboundView52.setImgRs(2131166117)
            mboundView52.setTitle("去除所有广告")
            mboundView53.setImgRs(2131166118)
            mboundView53.setTitle("纯净体验")
            mboundView54.setImgRs(2131166119)
            mboundView54.setTitle("优先更新")
        }
        // Children are executed after their setters have run, so the new image and title reach
        // their views in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView41)
        ViewDataBinding.executeBindingsOn(mboundView42)
        ViewDataBinding.executeBindingsOn(mboundView43)
        ViewDataBinding.executeBindingsOn(mboundView44)
        ViewDataBinding.executeBindingsOn(mboundView51)
        ViewDataBinding.executeBindingsOn(mboundView52)
        ViewDataBinding.executeBindingsOn(mboundView53)
        ViewDataBinding.executeBindingsOn(mboundView54)
    }

    /**
     * Click handler that asks the page's vipViewModel to select WEPAY. The force-unwrap assumes it
     * is attached only while a page is set.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: Vest3MemberFragment? = null

        override fun onClick(view: View) {
            value!!.vipViewModel.selectPayChannel(PayChannel.WEPAY)
        }

        /**
         * Returning null for a null page lets executeBindings hand null straight to the binding
         * adapter.
         */
        fun setValue(value: Vest3MemberFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Same shape as OnClickListenerImpl2, but it selects ALIPAY.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: Vest3MemberFragment? = null

        override fun onClick(view: View) {
            value!!.vipViewModel.selectPayChannel(PayChannel.ALIPAY)
        }

        fun setValue(value: Vest3MemberFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Function-typed callback for the close icon, passed to setOnClick. It calls the page's
     * onClickReturn.
     */
    class Function0Impl : () -> Unit {
        private var value: Vest3MemberFragment? = null

        override fun invoke() {
            value!!.onClickReturn()
        }

        fun setValue(value: Vest3MemberFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Handler for the confirm text; it forwards the clicked view to the page's onPayClick.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: Vest3MemberFragment? = null

        override fun onClick(view: View) {
            value!!.onPayClick(view)
        }

        fun setValue(value: Vest3MemberFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
}

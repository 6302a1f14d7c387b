/*
 * Binds one GoodInfoWrap to a member-price card whose seven views are held by the base class.
 * Changes arrive through setViewModel (bit 2) or through the wrap's select observable (bit 1).
 * executeBindings snapshots and clears those bits under the lock, then derives drawables, text and
 * visibility from them. Selection picks one of two drawables for both the card background and the
 * badge. goodInfo's isAlipayRenewal decides whether the shown amount is the discount price or the
 * real price.
 */
package com.norbetro.file.databinding

import app.binding2.BindingAdapters

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap

class ItemMemberDetailBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    objects: Array<Any?>
) : ItemMemberDetailBinding(
    component, view, 1, objects[0] as FrameLayout, objects[1] as LinearLayout, objects[5] as TextView,
    objects[6] as TextView, objects[2] as TextView, objects[3] as TextView, objects[4] as TextView
) {
    /**
     * Pending-change bits, guarded by synchronized(this). init's invalidateAll sets the field to
     * 4, so the first pass rebinds every section.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings returns seven slots for the tagged views, and the private constructor hands them
     * to the base class.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds)
    )

    init {
        layoutItemCont.setTag(null as Any?)
        layoutMemberBg.setTag(null as Any?)
        tvCostPrice.setTag(null as Any?)
        tvHuobao.setTag(null as Any?)
        tvMemberName.setTag(null as Any?)
        tvMoneyMark.setTag(null as Any?)
        tvShowMoney.setTag(null as Any?)
        // Records this binding on the root view, then schedules the first full bind.
        setRootTag(view)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Variable id 30 is the only one handled; any other id returns false.
        if (30 != variableId) {
            return false
        }
        setViewModel(variable as GoodInfoWrap?)
        return true
    }

    private fun onChangeViewModelSelect(observableBoolean: ObservableBoolean, fieldId: Int): Boolean {
        // Only field id 0 from the select observable sets bit 1. Bit 1 refreshes drawables and
        // text colours but not the text itself.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Pending while any bit is set.
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 4 drops all other bits, and bit 4 still satisfies both the 6 and 7 masks
            // in executeBindings.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            // Slot 0 is where executeBindings registers the wrap's select, and nothing else is
            // registered.
            0 -> { this.onChangeViewModelSelect(obj as ObservableBoolean, fieldId)
            }
            else -> false
        }
    }

    override fun setViewModel(goodInfoWrap: GoodInfoWrap?) {
        // Bit 2 makes the next pass re-read goodInfo and re-register the select of the new wrap.
        this.mViewModel = goodInfoWrap
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    // Dirty bits: 1 = viewModel.select, 2 = viewModel, 4 = initial bind
    public override fun executeBindings() {
        var j = 0L
        // Taking and clearing the bits in one locked step keeps any change that lands mid-bind for
        // the next pass.
        synchronized(this) {
            j = this.mDirtyFlags
            mDirtyFlags = 0
        }
        val goodInfoWrap = mViewModel
        val dirtySelect = j and 7L
        var huobaoDrawable: Drawable? = null
        var memberBgDrawable: Drawable? = null
        var goodInfo: GoodInfo? = null
        var name: String? = null
        var costPrice: String? = null
        var showHuobao = false
        var textColor: String? = null
        var alipayRenewal = false
        var angleCopy: String? = null
        if (dirtySelect != 0L) {
            val observableBoolean: ObservableBoolean? = goodInfoWrap?.select
            // Attaches the slot 0 listener to the current select, or detaches it when there is
            // none.
            updateRegistration(0, observableBoolean)
            // A null wrap or select counts as not selected.
            val booleanValue = observableBoolean?.get() ?: false
            if (dirtySelect != 0L) {
                j = if (booleanValue) {
                    j or 0x40L or 0x100L or 1024L
                } else {
                    j or 0x20L or 0x80L or 512L
                }
            }
            // The badge drawable and the card background drawable both switch on the same
            // selection value.
            huobaoDrawable = AppCompatResources.getDrawable(this.tvHuobao.context, if (booleanValue) 2131165777 else 2131165776)
            textColor = "#795222"
            memberBgDrawable =
                if (booleanValue) AppCompatResources.getDrawable(this.layoutMemberBg.context, 2131165862) else AppCompatResources.getDrawable(this.layoutMemberBg.context, 2131165860)
            val dirtyInfo = j and 6L
            // goodInfo is read only for bits 2 or 4. Without a goodInfo, alipayRenewal stays false
            // and the real price is used.
            if (dirtyInfo != 0L) {
                goodInfo = goodInfoWrap?.goodInfo
                var originalPrice: Double? = null
                if (goodInfo != null) {
                    alipayRenewal = goodInfo.isAlipayRenewal
                    originalPrice = goodInfo.originalPrice
                    name = goodInfo.name
                    angleCopy = goodInfo.angleCopy
                }
                if (dirtyInfo != 0L) {
                    // Bit 16 requests the discount text and bit 8 the real-price text. Both bits
                    // are consumed right after this block.
                    j = if (alipayRenewal) j or 16 else j or 8
                }
                costPrice = "\u00a5" + originalPrice
                // The badge is shown unless angleCopy is an empty string.
                showHuobao = !(angleCopy?.isEmpty() ?: false)
                textColor = "#795222"
            }
        }
        // For discountPrice 19.9 this gives "19.9".
        val discountText: String? = if ((j and 16L) != 0L) "" + (goodInfo?.discountPrice) else null
        // A null realPrice falls back to 0.0, which gives "0.0".
        val realText: String? = if ((j and 8L) != 0L) "" + (goodInfo?.realPrice ?: 0.0) else null
        val dirtyInfo = j and 6L
        // Example: isAlipayRenewal true sets bit 16, so the discount text is shown. False sets bit
        // 8, so the real-price text is shown.
        val showMoney: String? = if (dirtyInfo != 0L) (if (alipayRenewal) discountText else realText) else null
        // Drawables and text colours are refreshed on any dirty bit, including a select-only
        // change.
        if ((j and 7L) != 0L) {
            ViewBindingAdapter.setBackground(this.layoutMemberBg, memberBgDrawable)
            ViewBindingAdapter.setBackground(this.tvHuobao, huobaoDrawable)
            BindingAdapters.bindTextColor(this.tvMemberName, textColor)
            BindingAdapters.bindTextColor(this.tvMoneyMark, textColor)
            BindingAdapters.bindTextColor(this.tvShowMoney, textColor)
        }
        // Text and badge visibility change only when the wrap was replaced or on the first bind.
        if (dirtyInfo != 0L) {
            TextViewBindingAdapter.setText(this.tvCostPrice, costPrice)
            TextViewBindingAdapter.setText(this.tvHuobao, angleCopy)
            BindingAdapters.setVisible(this.tvHuobao, showHuobao)
            TextViewBindingAdapter.setText(this.tvMemberName, name)
            TextViewBindingAdapter.setText(this.tvShowMoney, showMoney)
        }
        if ((j and 4L) != 0L) {
            // 16 = strike-through text flag
            this.tvCostPrice.getPaint().setFlags(16)
        }
    }

    companion object {
        /**
         * There are no included layouts or id-only views for mapBindings to resolve.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray? = null

        init {
            sIncludes = null
        }
    }
}

/*
 * Binds one GoodInfoWrap to an eight-view item layout. setViewModel, or a change to the wrap's
 * select flag, records dirty bits. executeBindings later reads and clears those bits under the
 * object's lock and writes only the affected values into the views. The select flag drives the
 * fill and stroke of the rounded container, while the wrap's goodInfo drives the name, the prices
 * and two optional copy labels. A select change alone repaints colours and leaves the text as it
 * was, and the price label gets its paint flag only on the first full bind.
 */
package com.norbetro.file.databinding

import app.binding2.BindingAdapters
import app.binding.GoodPriceBinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

class ItemGoodBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    objects: Array<Any?>
) : ItemGoodBinding(component, view, 1) {
    /**
     * Pending-change bits, read and written only under synchronized(this). The field starts with
     * every bit set, but init's invalidateAll replaces it with 4 before any bind runs.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Views are taken from the mapBindings array by position: index 0 is the root FrameLayout and
     * indexes 1 to 7 are the tagged children.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: QMUIRoundLinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: QMUIRoundLinearLayout
    private val mboundView7: TextView

    /**
     * Public entry point: mapBindings walks the layout and returns an array of 8 slots, one per
     * tagged view, and the private constructor casts each slot by position.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = objects[0] as FrameLayout
        // Drops the layout tag once the view has been captured into its field.
        mboundView0.setTag(null as Any?)
        mboundView1 = objects[1] as QMUIRoundLinearLayout
        mboundView1.setTag(null as Any?)
        mboundView2 = objects[2] as TextView
        mboundView2.setTag(null as Any?)
        mboundView3 = objects[3] as TextView
        mboundView3.setTag(null as Any?)
        mboundView4 = objects[4] as TextView
        mboundView4.setTag(null as Any?)
        mboundView5 = objects[5] as TextView
        mboundView5.setTag(null as Any?)
        mboundView6 = objects[6] as QMUIRoundLinearLayout
        mboundView6.setTag(null as Any?)
        mboundView7 = objects[7] as TextView
        mboundView7.setTag(null as Any?)
        // Stores this binding on the root view, then invalidateAll schedules the first pass so
        // every view gets a value.
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Variable id 30 is the only one accepted. Any other id returns false so the caller knows it
     * was not handled, and a value of another type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (30 != variableId) {
            return false
        }
        setViewModel(variable as GoodInfoWrap?)
        return true
    }

    /**
     * Reached through onFieldChange when the registered select observable changes. Only field id 0
     * sets bit 1, and bit 1 later repaints the colours without touching any text.
     */
    private fun onChangeViewModelSelect(observableBoolean: ObservableBoolean, fieldId: Int): Boolean {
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
            // True while any dirty bit is still waiting for executeBindings.
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so only bit 4 is left. Bit 4 matches both the 6 and 7 masks
            // in executeBindings, so every view section is rebound.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Local slot 0 is the only slot executeBindings registers, holding the wrap's select, so
        // any other slot is ignored.
        return when (localFieldId) {
            0 -> {
                this.onChangeViewModelSelect((obj as ObservableBoolean), fieldId)
            }
            else -> {
                false
            }
        }
    }

    override fun setViewModel(goodInfoWrap: GoodInfoWrap?) {
        // Bit 2 makes the next pass re-read goodInfo and move the select listener to the new wrap.
        mViewModel = goodInfoWrap
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        // Tells property listeners that variable 30 changed, then schedules the rebind.
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    // Dirty bits: 1 = viewModel.select, 2 = viewModel, 4 = initial bind
    public override fun executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views are being written sets fresh bits for the next pass.
        var j = 0L
        synchronized(this) {
            j = this.mDirtyFlags
            mDirtyFlags = 0
        }
        val goodInfoWrap: GoodInfoWrap? = mViewModel
        // Any of bits 1, 2 or 4 means the select-dependent values must be recomputed.
        val dirtySelect = j and 7L
        var value = false
        var name: String? = null
        var parseColor = 0
        var textColor: String? = null
        var strokeColor = 0
        var backgroundColor = 0
        var goodInfo: GoodInfo? = null
        var angleCopy: String? = null
        var bottomCopy: String? = null
        var priceText: String? = null
        var showAngle = false
        var showBottom = false
        if (dirtySelect != 0L) {
            val observableBoolean: ObservableBoolean? = goodInfoWrap?.select
            // Moves the slot 0 listener to the current wrap's select, or detaches it when the wrap
            // or its select is null, so later toggles reach onFieldChange.
            updateRegistration(0, observableBoolean)
            if (observableBoolean != null) {
                // A null wrap or select leaves value false, which gives the unselected fill.
                value = observableBoolean.get()
            }
            if (dirtySelect != 0L) {
                j = if (value) {
                    j or 0x10L or 0x40L or 0x100L or 1024L
                } else {
                    j or 8L or 0x20L or 0x80L or 512L
                }
            }
            parseColor = Color.parseColor("#795222")
            textColor = "#795222"
            strokeColor = Color.parseColor("#FFE99C")
            // Only the fill depends on selection: true gives #FCEABA and false gives #FDFCF5. The
            // text and stroke colours stay fixed.
            backgroundColor = Color.parseColor(if (value) "#FCEABA" else "#FDFCF5")
            // goodInfo is read only for bits 2 or 4. A select-only change (j = 1) skips this, so
            // the name and price text keep their previous values.
            if ((j and 6L) != 0L) {
                goodInfo = goodInfoWrap?.goodInfo
                var originalPrice: Double? = null
                if (goodInfo != null) {
                    originalPrice = goodInfo.originalPrice
                    name = goodInfo.name
                    angleCopy = goodInfo.angleCopy
                    bottomCopy = goodInfo.bottomCopy
                }
                // For originalPrice 29.9 this yields "¥29.9".
                val price = "\u00a5" + originalPrice
                // The label is shown unless angleCopy is an empty string, and bottomCopy follows
                // the same rule on the next line.
                showAngle = !(angleCopy?.isEmpty() ?: false)
                showBottom = !(bottomCopy?.isEmpty() ?: false)
                priceText = price
            }
        }
        // Runs for any dirty bit. The container background must be a QMUIRoundButtonDrawable, or
        // the cast throws.
        if ((j and 7L) != 0L) {
            (this.mboundView1.background as QMUIRoundButtonDrawable).setColor(ColorStateList.valueOf(backgroundColor))

            // Keep the current stroke width and only replace the stroke color
            val roundDrawable = this.mboundView1.background as QMUIRoundButtonDrawable
            val colorList = ColorStateList.valueOf(strokeColor)
            // The current stroke width is kept, so only the stroke colour actually changes.
            val width = roundDrawable.strokeWidth
            roundDrawable.setStrokeData(width, colorList)
            // mboundView3 gets its colour through the string adapter and mboundView4 through the
            // parsed int. Both come from the same hex value.
            BindingAdapters.bindTextColor(this.mboundView3, textColor)
            this.mboundView4.setTextColor(parseColor)
        }
        // Text and visibility are written only when the wrap was replaced or on the first bind,
        // the same guard that filled these locals.
        if ((j and 6L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, name)
            GoodPriceBinding.bindPriceText(this.mboundView3, goodInfo, "\u00a5")
            TextViewBindingAdapter.setText(this.mboundView4, priceText)
            TextViewBindingAdapter.setText(this.mboundView5, bottomCopy)
            BindingAdapters.setVisible(this.mboundView5, showBottom)
            BindingAdapters.setVisible(this.mboundView6, showAngle)
            TextViewBindingAdapter.setText(this.mboundView7, angleCopy)
        }
        // Only the first pass carries bit 4, unless invalidateAll runs again.
        if ((j and 4L) != 0L) {
            // 16 = strike-through text flag
            this.mboundView4.getPaint().setFlags(16)
        }
    }

    companion object {
        /**
         * There are no included layouts and no id-only views, so mapBindings collects just the
         * tagged views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray? = null

        init {
            sIncludes = null
        }
    }
}

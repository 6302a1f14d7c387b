/*
 * Keeps one selected good in the fragment's view model. It clears the select flag of the good
 * stored in oSelectGood, stores the clicked item and then sets that item's own flag.
 */
package com.welsalia.common.module.mine.vip

import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.common.data.bean.GoodInfoWrap
import app.listener.PairSelectListener

/**
 * 选中点击的商品，并取消之前选中的商品
 */
class VipGoodSelectListener(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>,
) : PairSelectListener<Any> {

    override fun onPairSelected(
        itemView: View,
        view: View,
        item: Any,
    ) {
        // The item must be a GoodInfoWrap; any other type throws ClassCastException.
        val goodInfo = item as GoodInfoWrap

        val old = fragment.viewModel.oSelectGood.value
        if (old != null) {
            old.select?.set(false)
        }
        fragment.viewModel.oSelectGood.value = goodInfo
        // The old item's select may be null, but the new one's must not be, or this throws after
        // oSelectGood has already changed.
        goodInfo.select!!.set(true)
    }
}

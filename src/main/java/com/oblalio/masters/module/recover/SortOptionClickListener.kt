/*
 * Applies a tapped sort option. It closes the bottom dialog, deselects the anchor view, stores the
 * item's text as the view model's sortOrder and reruns its filters.
 */
package com.oblalio.masters.module.recover

import app.model.CheckableString
import android.view.View
import app.listener.PairSelectListener
import com.oblalio.masters.databinding.DialogBottomBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class SortOptionClickListener(
    private val dialog: CommonBottomDialog<DialogBottomBinding>,
    private val selectedView: View,
    private val fragment: RecoverFragment
) : PairSelectListener<CheckableString> {

    override fun onPairSelected(
        itemView: View,
        view: View,
        item: CheckableString
    ) {
        dialog.dismiss()
        selectedView.isSelected = false
        dialog.let {
            // sortOrder must be set before applyFilters so that the refresh uses the new order.
            fragment.viewModel.sortOrder = item.text
            fragment.viewModel.applyFilters()
        }
    }

}

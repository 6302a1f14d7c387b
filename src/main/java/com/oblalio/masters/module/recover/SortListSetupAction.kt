/*
 * Fills the bottom sort dialog. It lists four sort orders in a vertical RecyclerView, checks the
 * one equal to the view model's current sortOrder, and routes row taps to SortOptionClickListener,
 * which applies the choice. The two buttons only close the dialog.
 */
package com.oblalio.masters.module.recover

import app.model.CheckableString
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.oblalio.masters.databinding.DialogBottomBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class SortListSetupAction(
    private val bottomDialog: CommonBottomDialog<DialogBottomBinding>,
    private val view: View,
    private val fragment: RecoverFragment
) :
    (DialogBottomBinding, Dialog?) -> Unit {

    override fun invoke(binding0: DialogBottomBinding, dialog: Dialog?) {
        val binding = binding0
        run {
            binding.dialogBottomRv.setLayoutManager(
                LinearLayoutManager(
                    bottomDialog.requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
            )
            binding.dialogBottomRv.setAdapter(
                RecoverSortItemAdapter(ListHelper.getSimpleItemCallback(), SortOptionClickListener(bottomDialog, view, fragment)).apply {
                    // Each label's text is also the stored sortOrder value. A row is checked only
                    // when sortOrder equals it exactly, so an unmatched sortOrder leaves every row
                    // unchecked.
                    submitList(listOf("从大到小", "从小到大", "从新到旧", "从旧到新").map {
                        CheckableString(
                            it,
                            isChecked = it == fragment.viewModel.sortOrder
                        )
                    })

                }
            )
            // Confirm and cancel behave the same: each deselects the anchor view and cancels the
            // dialog, since the choice is already applied on row tap.
            binding.confirm.setOnClickListener(SettingsClickListener(0, view, dialog))
            binding.cancel.setOnClickListener(SettingsClickListener(0, view, dialog))
        }
    }

}

/*
 * Builds the centred confirmation dialog for deleting several selected files at 80% of the screen
 * width. Once the view is bound, it wires the close button to DialogCancelClickListener2 and the
 * confirm button to DialogActionListener, which receives the whole list of selected beans and the
 * fragment.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding
import com.norbetro.file.module.home_page.file.DialogCancelClickListener2
import com.norbetro.file.module.home_page.file_manager.DialogActionListener

class DeleteDialogBuilder(
    private val itemsPath: ArrayList<FileBean>,
    private val fragment: HomePageSelectFragment
) : (CommonBindDialog<DialogDeleteLayoutBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>) {
        bindDialog.run {
            // layout id, gravity (center) and width of the dialog
            layoutId = 2131493048
            setGravity(17)
            setWidthScale(0.8f)
            // Runs with the inflated binding and the live Dialog, so both listeners get the same
            // window instance.
            action = { binding: DialogDeleteLayoutBinding, dialog: Dialog ->
                binding.dialogClose.setOnClickListener(
                    DialogCancelClickListener2(
                        dialog,
                        2
                    )
                )
                binding.dialogNotarize.setOnClickListener(
                    DialogActionListener(
                        itemsPath,
                        dialog,
                        fragment,
                        1
                    )
                )
            }
        }
    }
}

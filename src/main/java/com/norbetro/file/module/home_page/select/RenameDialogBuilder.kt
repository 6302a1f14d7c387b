/*
 * Builds the centred rename dialog at 80% width and, once it is bound, wires three controls. The
 * clear icon goes to DialogClickListener with the binding and the close button to ClickDispatcher
 * with the dialog. The confirm button goes to DialogActionClickListener, which gets the binding,
 * this bind dialog, the file bean, the live dialog and the fragment.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import com.norbetro.file.module.home_page.file.ClickDispatcher
import com.norbetro.file.module.home_page.file.DialogClickListener
import com.norbetro.file.module.home_page.file_manager.DialogActionClickListener

class RenameDialogBuilder(
    private val fileBean: FileBean,
    private val fragment: HomePageSelectFragment
) : (CommonBindDialog<DialogRenameLayoutBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogRenameLayoutBinding>) {
        bindDialog.run {
            // layout id, gravity (center) and width of the dialog
            layoutId = 2131493058
            setGravity(17)
            setWidthScale(0.8f)
            // Inside run, bindDialog is the outer builder instance, captured so the confirm
            // listener can reach it alongside the live Dialog.
            action = { binding: DialogRenameLayoutBinding, dialog: Dialog ->
                binding.ivClear.setOnClickListener(DialogClickListener(binding, 2))
                binding.dialogClose.setOnClickListener(ClickDispatcher(dialog, 3))
                binding.dialogNotarize.setOnClickListener(
                    DialogActionClickListener(
                        binding,
                        bindDialog,
                        fileBean,
                        dialog,
                        fragment
                    )
                )
            }
        }
    }
}

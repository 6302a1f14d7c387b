/*
 * Attaches listeners to the rename sheet. Close goes to a DialogClickListener on the rename
 * dialog, and confirm goes to a RenameConfirmClickListener. That listener receives the binding,
 * the wrapper, the file, the fragment and two dialogs.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import com.norbetro.file.module.guide.GuideClickHandler
import com.norbetro.file.module.home_page.file.DialogClickListener

class RenameDialogBinder(
    private val parentDialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogRenameLayoutBinding>,
    private val fileBean: FileBean,
    private val fragment: HomePageSelectFragment
) : (DialogRenameLayoutBinding,Dialog) -> Unit {
    override fun invoke(binding: DialogRenameLayoutBinding, dialog: Dialog) {
        // Clear button empties the input via GuideClickHandler (any kind but 0 clears the field).
        binding.ivClear.setOnClickListener(GuideClickHandler(binding, 2))
        binding.dialogClose.setOnClickListener(
            DialogClickListener(dialog, 1)
        )
        // dialog is the rename dialog received at bind time, and parentDialog is the one given to
        // BottomDialogInitializer. The listener receives both, in that order, ahead of the
        // fragment.
        binding.dialogNotarize.setOnClickListener(
            RenameConfirmClickListener(
                binding,
                bindDialog,
                fileBean,
                dialog,
                parentDialog,
                fragment,
            )
        )
    }
}

package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding

/**
 * Bottom-anchored full-width variant of the rename dialog; binding is delegated to
 * RenameDialogBinder.
 */
class BottomRenameDialogBinder(
    private val dialogWindow: Dialog,
    private val fileBean: FileBean,
    private val fragment: HomePageSelectFragment
) : (CommonBindDialog<DialogRenameLayoutBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogRenameLayoutBinding>) {
        bindDialog.run {
            // layout id, gravity (bottom) and full width
            o000000o = 2131493058
            OooOOOo(80)
            OooOOo0(1f)
            o000000O = RenameDialogBinder(dialogWindow, bindDialog, fileBean, fragment)
        }
    }
}

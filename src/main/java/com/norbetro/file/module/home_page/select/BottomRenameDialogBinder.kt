/*
 * Configures the rename-layout dialog as a full-width bottom sheet, then installs
 * RenameDialogBinder as its action with the non-null outer dialog, this bind dialog, the file bean
 * and the fragment.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding

class BottomRenameDialogBinder(
    private val dialogWindow: Dialog,
    private val fileBean: FileBean,
    private val fragment: HomePageSelectFragment
) : (CommonBindDialog<DialogRenameLayoutBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogRenameLayoutBinding>) {
        bindDialog.run {
            // layout id, gravity (bottom) and full width
            layoutId = 2131493058
            setGravity(80)
            setWidthScale(1f)
            action = RenameDialogBinder(dialogWindow, bindDialog, fileBean, fragment)
        }
    }
}

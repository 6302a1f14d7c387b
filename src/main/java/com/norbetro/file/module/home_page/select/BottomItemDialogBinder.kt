/*
 * Configures the delete-layout dialog as a full-width bottom sheet. It then hands the binding and
 * window to DeleteDialogBindAction, together with the outer dialog, the file bean and the
 * fragment.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

class BottomItemDialogBinder(
    private val dialogWindow: Dialog?,
    private val fileBean: FileBean,
    private val fragment: HomePageSelectFragment
) : (CommonBindDialog<DialogDeleteLayoutBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>) {
        bindDialog.run {
            // layout id, gravity (bottom) and full width
            layoutId = 2131493048
            setGravity(80)
            setWidthScale(1f)
            // The outer dialogWindow may be null and is passed on as is.
            action = DeleteDialogBindAction(dialogWindow, bindDialog, fileBean, fragment)
        }
    }
}

/*
 * Sets up the unzip dialog as a full-width sheet pinned to the bottom of the screen. It then hands
 * the dialog's views to UnzipDialogBinder, along with the chosen file and the fragment.
 */
package com.norbetro.file.module.home_page.select

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogUnzipLayoutBinding

class BottomDialogInitializer2(
    private val fileItem: FileBean,
    private val homeFragment: HomePageSelectFragment
) : (CommonBindDialog<DialogUnzipLayoutBinding>) -> Unit {
    override fun invoke(dialogBind: CommonBindDialog<DialogUnzipLayoutBinding>) {
        dialogBind.layoutId = R.layout.dialog_unzip_layout
        // A width scale of 1f makes the sheet span the full width.
        dialogBind.setWidthScale(1f)
        dialogBind.setGravity(Gravity.BOTTOM)
        dialogBind.action = UnzipDialogBinder(dialogBind, fileItem, homeFragment)
    }
}

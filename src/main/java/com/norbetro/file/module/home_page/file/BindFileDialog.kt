package com.norbetro.file.module.home_page.file

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogShareLayoutBinding

/**
 * Configures the shared bottom-sheet dialog for one file; passed to CommonBindDialog as its setup
 * block and run once per dialog.
 */
class BindFileDialog(
    private val bean: FileBean,
    private val fragment: FileListFragment,
) : (CommonBindDialog<DialogShareLayoutBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogShareLayoutBinding>) {
        dialog.layoutId = com.norbetro.file.R.layout.dialog_share_layout
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setWidthScale(1f)
        // The bound view's handling is delegated to RenameDialogSetup, which receives the same
        // dialog, file and fragment.
        dialog.action = RenameDialogSetup(dialog, bean, fragment)
    }
}

/*
 * Sets up a CommonBindDialog it is invoked with. It sets layout, dim and gravity first, then
 * installs UnzipDialogBinder, which binds the layout's views for one file.
 */
package com.norbetro.file.module.home_page.file_manager

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogUnzipLayoutBinding
import com.norbetro.file.data.bean.FileBean

/**
 * Configures a bottom-anchored sheet with the unzip layout and binds the unzip actions to it.
 */
class FileActionDialogBinder(
    private val fileBean: FileBean,
    private val fragment: FileManagerListFragment,
) : Function1<CommonBindDialog<DialogUnzipLayoutBinding>, Unit> {

    override operator fun invoke(dialog: CommonBindDialog<DialogUnzipLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_unzip_layout
        dialog.setDimAmount(1f)
        dialog.setGravity(Gravity.BOTTOM)
        // The dialog itself goes to UnzipDialogBinder along with the file and fragment.
        // ItemActionDialogBinder passes only the file and fragment.
        dialog.action = UnzipDialogBinder(dialog = dialog, bean = fileBean, fragment = fragment)
    }
}

/*
 * Configures the delete dialog to use the delete layout, anchored to the bottom at full width. It
 * installs a DeleteDialogContentSetup as the dialog's action, which later binds the buttons to the
 * selected items and the fragment.
 */
package com.norbetro.file.module.home_page.file

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

internal class DeleteDialogSetup(
    itemsPath: ArrayList<FileBean>,
    @JvmField
    val fragment: FileListFragment
) : Function1<CommonBindDialog<DialogDeleteLayoutBinding>, Unit> {

    /**
     * The ArrayList parameter is exposed as a read-only List, the type that
     * DeleteDialogContentSetup takes.
     */
    @JvmField
    val itemsPath: List<FileBean> = itemsPath

    override fun invoke(dialog: CommonBindDialog<DialogDeleteLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_delete_layout
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setWidthScale(1f)
        val contentSetup = DeleteDialogContentSetup(itemsPath, fragment)
        dialog.action = (contentSetup)
    }
}

/*
 * Opens a bottom dialog built on the rename layout and hands its behaviour to
 * EncryptZipDialogBinder. The function returns once the dialog is shown and extracts nothing
 * itself.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.bindDialog
import com.norbetro.file.R
import java.io.File

internal fun extractRarConfirmCoroutine(
    fragmentActivity: FragmentActivity,
    viewModel: FileManagerListViewModel,
    rarFile: File,
    folder: File,
    action: () -> Unit,
) {
    bindDialog {
        this.layoutId = R.layout.dialog_rename_layout
        // 80 = Gravity.BOTTOM
        this.setGravity(80)
        this.setWidthScale(1f)
        // The dialog builder is passed in first, and the callback is forwarded unchanged.
        this.action = EncryptZipDialogBinder(this, viewModel, rarFile, folder, fragmentActivity, action)
    }.show(fragmentActivity)
}

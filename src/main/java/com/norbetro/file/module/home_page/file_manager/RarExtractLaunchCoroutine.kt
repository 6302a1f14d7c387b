/*
 * Tries to unpack the archive at filePath into its parent directory through a view-model
 * coroutine, with no password. On success it shows a toast and calls action. On any error it opens
 * a bottom dialog set up by EncryptedRarDialogSetup instead.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.bindDialog
import com.norbetro.file.R
import com.norbetro.file.diy.showToastDialog
import app.factory.CommonUtils
import java.io.File

internal fun rarExtractLaunchCoroutine(
    fragmentActivity: FragmentActivity,
    viewModel: FileManagerListViewModel,
    rarFile: File,
    folder: File,
    filePath: String,
    action: () -> Unit,
) {
    val coroutine = viewModel.launch {
        CommonUtils.unzipToParent(filePath, "", false)
    }
    coroutine.onSuccess {
        fragmentActivity.showToastDialog("解压成功")
        // On this path, action runs only after a successful extraction; on the error path, it is
        // handed to the dialog instead.
        action()
    }
    // Extraction without a password failed: show the password input dialog
    coroutine.onError {
        bindDialog {
            this.layoutId = R.layout.dialog_rename_layout
            // 80 = Gravity.BOTTOM
            this.setGravity(80)
            this.setWidthScale(1f)
            // rarFile and folder are not used by this function and are only forwarded here.
            this.action = EncryptedRarDialogSetup(
                this,
                viewModel,
                rarFile,
                folder,
                fragmentActivity,
                action,
                filePath = filePath
            )
        }.show(fragmentActivity)
    }
}

package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import app.logging.LogDispatcher
import com.norbetro.file.diy.showToastDialog
import java.io.File

/**
 * Renames the zip at zipPath to the view model's fileName plus .zip in the same folder, logs the
 * outcome, resets name and password state, then toasts success and runs the callback.
 */
class RenameZipArchiveFlow(
    private val model: FileManagerListViewModel,
    private val activity: FragmentActivity,
    private val action: () -> Unit
) {
    suspend fun run(zipPath: String) {
        // Password fields are reset only when a password was in use.
        if (model.usePassword) {
            model.usePassword = false
            model.password = ""
        }
        val file = File(zipPath)
        val renameSuccess = file
            .renameTo(File(file.parent, "${model.fileName}.zip"))
        if (renameSuccess) {
            LogDispatcher.logWarn("压缩并重命名成功")
        } else {
            LogDispatcher.logWarn("压缩成功但重命名失败")
        }
        model.fileName = ""
        activity.showToastDialog("压缩成功")
        action()
    }
}

/*
 * Suspend block run after a RAR archive is made: it renames the archive to the user's chosen name,
 * clears that name, shows a success toast, and runs the caller's action.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import app.logging.LogDispatcher
import com.norbetro.file.diy.showToastDialog
import java.io.File

/** 重命名压缩包（协程块） */
internal suspend fun rarRenameCoroutine(
    filePath: String,
    viewModel: FileManagerListViewModel,
    activity: FragmentActivity,
    action: () -> Unit,
) {
    LogDispatcher.logWarn("压缩包地址==>>$filePath")
    // The archive is expected at filePath plus ".rar", so "/d/a" means "/d/a.rar", which is then
    // renamed in the same folder to fileName plus ".rar".
    val renameFile = File(filePath + ".rar")
    if (renameFile.renameTo(File(renameFile.parent, viewModel.fileName + ".rar"))) {
        LogDispatcher.logWarn("压缩并重命名成功")
    } else {
        // A failed rename is only logged, and the toast below still reports success.
        LogDispatcher.logWarn("压缩成功但重命名失败")
    }
    // The name is cleared whether or not the rename worked.
    viewModel.fileName = ""
    activity.showToastDialog("压缩成功")
    action.invoke()
}

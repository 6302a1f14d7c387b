/*
 * After compression, renames filePath plus .jar to the view model's fileName, logs whether that
 * worked, clears the name, toasts success and runs the callback.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import app.logging.LogDispatcher
import com.norbetro.file.diy.showToastDialog
import java.io.File

class CompressRenameJarFlow(
    private val filePath: String,
    private val model: FileManagerListViewModel,
    private val activity: FragmentActivity,
    private val action: () -> Unit
) {
    suspend fun run() {
        LogDispatcher.logWarn("压缩包地址==>>$filePath")
        // Example: filePath /sdcard/a becomes /sdcard/a.jar, renamed within /sdcard.
        val file = File(filePath + ".jar")
        val renameSuccess = file
            .renameTo(File(file.parent, "${model.fileName}.jar"))
        if (renameSuccess) {
            LogDispatcher.logWarn("压缩并重命名成功")
        } else {
            LogDispatcher.logWarn("压缩成功但重命名失败")
        }
        // Cleared even when the rename fails.
        model.fileName = ""
        activity.showToastDialog("压缩成功")
        action()
    }
}

/*
 * Records a finished compression: it bumps the item's gzip count, renames the .jar file under the
 * app's Test/Gzip/<timestamp> folder to the name in viewModel.currentFolder plus that extension,
 * and on success saves a FileBean for the new file, clears currentFolder and shows a toast. The
 * caller's action runs last, except when the renamed file is missing.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.diy.showToastDialog
import app.file.FileNameUtil
import app.logging.LogDispatcher
import java.io.File

suspend fun compressFileCoroutine2(
    fileBean: FileBean,
    activity: FragmentActivity,
    fileTimestamp: Long,
    viewModel: FileListViewModel,
    action: () -> Unit,
) {
    // A null count stays null.
    fileBean.gzipCount = fileBean.gzipCount?.plus(1)

    // 1.基于原文件进行命名
    val originName = fileBean.name?.let {
        if (it.contains(".")) {
            // Cuts at the last dot, so "a.b.zip" gives "a.b"; a name without a dot is kept whole.
            it.substring(0, it.lastIndexOf("."))
        } else {
            fileBean.name
        }
    }
    val oldName =
        "${activity.getExternalFilesDir("Test/Gzip")?.path}/$fileTimestamp/${originName}.jar"

    val oldFile = File(oldName)
    // currentFolder must hold the target base name before this call; for example "abc" becomes
    // "abc.jar".
    viewModel.currentFolder += "." + FileNameUtil.getFileExtension(oldFile.path)

    val isRename =
        FileNameUtil.rename(FileNameUtil.getFileByPath(oldFile.path), viewModel.currentFolder)

    val newName =
        "${activity.getExternalFilesDir("Test/Gzip")?.path}/$fileTimestamp/${viewModel.currentFolder}"
    val newFile = File(newName)

    LogDispatcher.logWarn("旧==>>${oldFile.path}<<==新==>>${newFile.path}")

    if (isRename) {

        if (!newFile.exists()) return
        FileBean(
            fileTimestamp,
            viewModel.currentFolder,
            newFile.absolutePath,
            viewModel.dateFormat.format(newFile.lastModified()),
            "${fileBean.name}压缩文件",
            newFile.length(),
            0,
            fileBean.sourceTimestamp,
            false,
            false,
            0,
            0
        ).save()
        if (viewModel.canLoadMore) {
            fileBean.save()
        }
        viewModel.currentFolder = ""
        activity.showToastDialog("压缩成功")
    } else {
        LogDispatcher.logWarn("文件命名失败")
    }
    action()
}

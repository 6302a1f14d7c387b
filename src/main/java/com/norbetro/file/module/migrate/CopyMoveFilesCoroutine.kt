/*
 * For each selected path, copies or moves the file or directory into the view model's current
 * directory and shows a toast with the outcome. At level 0 it also saves a FileBean record for
 * each result. It returns null when selectedPaths is null, and Unit otherwise.
 */
package com.norbetro.file.module.migrate

import app.util.ToastHelper
import android.app.Application
import com.norbetro.file.data.bean.FileBean
import app.file.FileNameUtil
import app.logging.LogDispatcher
import java.io.File
import java.util.Date

/**
 * 复制/移动文件到当前目录的核心逻辑
 */
suspend fun FileMigrateViewModel.CopyMoveFiles(): Unit? {
    // The safe call makes the whole result null if there is no selection; otherwise forEach runs
    // once per path, in list order.
    return selectedPaths?.forEach { path ->
        val file = File(path)

        // At the root level the shared currentDirPath is reset to the app's external "Test/UnZip"
        // folder before every item, so root-level items always land there.
        if (level.value == 0) currentDirPath = getApplication<Application>().getExternalFilesDir("Test/UnZip")?.path
        // 构建新目标路径
        val newPath = "$currentDirPath/${path.substringAfterLast('/')}"
        if (file.isDirectory) {
            // The lambda returns true for every call it receives; whether the source is kept is
            // decided inside FileNameUtil.
            if (FileNameUtil.copyOrMoveDir(
                    FileNameUtil.getFileByPath(path),
                    FileNameUtil.getFileByPath(newPath),
                    { _, _ -> true },
                    true
                )
            ) {
                ToastHelper.show("目录复制/移动成功：$path 到 $newPath")
            } else {
                ToastHelper.show("目录复制/移动失败：$path 到 $newPath")
            }
        } else {
            if (FileNameUtil.copyOrMoveFile(
                    FileNameUtil.getFileByPath(path),
                    FileNameUtil.getFileByPath(newPath),
                    { _, _ -> true },
                    true
                )
            ) {
                ToastHelper.show("文件复制/移动成功：$path 到 $newPath")
            } else {
                ToastHelper.show("文件复制/移动失败：$path 到 $newPath")
            }
        }
        // 位于根层级时，为复制/移动后的文件保存新的 FileBean 记录
        if (level.value == 0) {
            // The record is built whether or not the copy succeeded, and size, time and type are
            // read from the destination.
            val newFile = File(newPath)
            // The tier is 1 for a directory, 0 for an archive and 2 for any other file.
            FileBean(
                timestamp = Date().time,
                name = file.name,
                absolutePath = newPath,
                updateTime = dateFormat.format(newFile.lastModified()),
                source = homeName,
                size = newFile.length(),
                tier = if (newFile.isDirectory) 1 else if (isArchiveFile(path)) 0 else 2,
                sourceTimestamp = 0,
                unzipStatus = false,
                deleteStatus = false,
                unzipCount = 0,
                gzipCount = 0
            ).save()
        }
    }
}

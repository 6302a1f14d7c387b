/*
 * Copies each selected path into the view model's current directory and shows a success or failure
 * toast for each entry. At level 0 it first points currentDirPath at the app's external
 * "Test/UnZip" folder, and after the copy it saves a FileBean record for the entry. The class
 * keeps no state of its own. It reads and writes the view model's selectedPaths, level,
 * currentDirPath, dateFormat and homeName.
 */
package com.norbetro.file.module.migrate

import app.util.ToastHelper
import com.norbetro.file.data.bean.FileBean

import java.io.File

import app.file.FileNameUtil



class FileMigrateCopyCoroutine(
    private val model: FileMigrateViewModel
) {

    /**
     * Copies every selected path into the current directory and, when at the top level,
     * saves a record of the copied entry.
     */
    fun copy() = model.selectedPaths?.forEach { sourcePath ->

        val sourceFile = File(sourcePath)

        // This check runs again for every path, so at level 0 each entry is redirected to the same
        // folder.
        if (model.level.value == 0) {
            val fileDir: File? = model.getApplication<android.app.Application>().getExternalFilesDir("Test/UnZip")
            model.currentDirPath = fileDir?.path
        }
        // The target keeps only the last path segment, so "/sdcard/a/b.zip" with currentDirPath
        // "/x" gives "/x/b.zip".
        val targetPath = model.currentDirPath + "/" + sourcePath.substringAfterLast('/')
        if (sourceFile.isDirectory) {
            // The two-argument callback returns true on every call.
            val directoryResult = FileNameUtil.copyOrMoveDir(FileNameUtil.getFileByPath(sourcePath), FileNameUtil.getFileByPath(targetPath), { _, _ -> true }, false)
            if (directoryResult) {
                ToastHelper.show("目录复制/移动成功：$sourcePath 到 $targetPath")
            } else {
                ToastHelper.show("目录复制/移动失败：$sourcePath 到 $targetPath")
            }
        } else {
            val fileResult = FileNameUtil.copyOrMoveFile(FileNameUtil.getFileByPath(sourcePath), FileNameUtil.getFileByPath(targetPath), { _, _ -> true }, false)
            if (fileResult) {
                ToastHelper.show("文件复制/移动成功：$sourcePath 到 $targetPath")
            } else {
                ToastHelper.show("文件复制/移动失败：$sourcePath 到 $targetPath")
            }
        }

        // The record is written at level 0 whether the copy above succeeded or not.
        if (model.level.value == 0) {
            val newFile = FileBean(
                System.currentTimeMillis(),
                sourceFile.name,
                targetPath,
                model.dateFormat.format(sourceFile.lastModified()),
                model.homeName,
                sourceFile.length(),
                // 1 = directory, 0 = archive, 2 = any other file
                if (sourceFile.isDirectory) {
                    1
                } else if (model.isArchiveFile(sourcePath)) {
                    0
                } else {
                    2
                },
                0L,
                false,
                false,
                0,
                0
            )
            newFile.save()
        }
    }
}

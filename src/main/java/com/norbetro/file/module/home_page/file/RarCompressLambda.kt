/*
 * Finishes a RAR compression step by renaming the archive and recording it. It finds the archive
 * under the app's external Test/Gzip/<folderTimestamp> folder by the source name's stem plus .rar.
 * It renames the archive to the view model's currentFolder plus extension, then saves a FileBean
 * for it and shows a success toast. currentFolder is shared state: it is extended before the
 * rename, used as the new name and the record's second field, and cleared after success.
 * refreshLambda runs after success or a failed rename, but not when the renamed file is missing.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.diy.showToastDialog
import app.file.FileNameUtil
import app.logging.LogDispatcher
import java.io.File

/**
 * Lambda for recreating the compressed file object after renaming
 */
private val recreateFileObjectLambda: suspend (
    FragmentActivity,
    Long,
    String
) -> File = { activity, folderTimestamp, encryption ->
    val baseDir = activity.getExternalFilesDir("Test/Gzip")?.path
    val newPath = "$baseDir/$folderTimestamp/$encryption"
    File(newPath)
}

/**
 * Lambda for renaming a compressed file to its final name
 */
private val renameCompressedFileLambda: suspend (
    File,
    String
) -> Boolean = { tempFile, encryption ->
    val finalName = encryption
    FileNameUtil.rename(FileNameUtil.getFileByPath(tempFile.path), finalName)
}

/**
 * Lambda for saving a FileBean record for the compressed file
 */
private val parseCompressLambda: suspend (
    FileBean,
    File,
    Long,
    FileListViewModel
) -> Unit = { originalFile, compressedFile, folderTimestamp, viewModel ->
    val formattedTime = viewModel.dateFormat.format(compressedFile.lastModified())
    val fileSize = compressedFile.length()

    val compressedFileBean = FileBean(
        folderTimestamp,
        viewModel.currentFolder,
        compressedFile.absolutePath,
        formattedTime,
        "${originalFile.name}压缩文件",
        fileSize,
        0,
        originalFile.sourceTimestamp,
        false,
        false,
        0,
        0
    )

    compressedFileBean.save()

    if (viewModel.canLoadMore) {
        // The source record is saved again only while the view model reports canLoadMore.
        originalFile.save()
    }
}

/**
 * Lambda for showing success message and updating UI
 */
private val showCompressSuccessLambda: suspend (
    FragmentActivity,
    FileListViewModel,
    () -> Unit
) -> Unit = { activity, viewModel, refreshLambda ->
    viewModel.currentFolder = ""
    activity.showToastDialog("压缩成功")
    refreshLambda()
}

/**
 * Lambda for handling RAR compression process
 */
internal val rarCompressCallbackLambda: suspend (
    FileBean,
    FragmentActivity,
    Long,
    FileListViewModel,
    () -> Unit
) -> Unit = compress@{ fileBean, activity, folderTimestamp, viewModel, refreshLambda ->
    fileBean.gzipCount = if (fileBean.gzipCount != null) fileBean.gzipCount?.plus(1) else null

    // Drops only the last extension: "report.tar.gz" becomes "report.tar"; a name without a dot is
    // kept whole.
    val initialEncryptionFileName = if (fileBean.name?.contains(".") ?: false) {
        fileBean.name!!.substring(0, fileBean.name!!.lastIndexOf('.'))
    } else {
        fileBean.name
    }

    val baseDir = activity.getExternalFilesDir("Test/Gzip")?.path
    val initialPath = "$baseDir/$folderTimestamp/$initialEncryptionFileName.rar"
    val file = File(initialPath)

    // If FileNameUtil reports rar for this path, a currentFolder of "backup" becomes "backup.rar";
    // this value is both the new file name and the saved record's name.
    viewModel.currentFolder = "${viewModel.currentFolder}.${FileNameUtil.getFileExtension(file.path)}"

    // The Boolean result alone picks the branch below.
    val isSuccessRename = renameCompressedFileLambda(file, viewModel.currentFolder)

    // The File from above still points at the old name, so the renamed location is rebuilt from
    // the same base and timestamp.
    val tempFile = recreateFileObjectLambda(activity, folderTimestamp, viewModel.currentFolder)

    LogDispatcher.logDebug("旧==>>${file.path}<<==新==>>${tempFile.path}")

    if (isSuccessRename) {
        // Without a file at the new path, nothing is saved and refreshLambda is skipped.
        if (!tempFile.exists()) {
            return@compress
        }

        parseCompressLambda(fileBean, tempFile, folderTimestamp, viewModel)
        showCompressSuccessLambda(activity, viewModel, refreshLambda)
    } else {
        LogDispatcher.logDebug("文件命名失败")
        // A failed rename still refreshes the list, but keeps the extended currentFolder.
        refreshLambda()
    }
}

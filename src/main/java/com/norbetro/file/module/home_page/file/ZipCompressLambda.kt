/*
 * Finishes a ZIP compression step in the same order as the RAR flow: rename, rebuild the File at
 * its new path, save a FileBean, then show success and refresh. It expects the archive at
 * Test/Gzip/<folderTimestamp>/<name stem>.zip in the app's external files folder.
 * FileListViewModel carries the state: currentFolder gains the extension and becomes the new name
 * and record name. On success, hasLoadedOnce, currentPath and currentFolder are all reset before
 * refreshing. The rename receives the File itself, and no old and new paths are logged.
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
    FileNameUtil.rename(tempFile, finalName)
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
        // The source record is saved again only when canLoadMore is true.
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
    viewModel.hasLoadedOnce = false
    viewModel.currentPath = ""
    viewModel.currentFolder = ""

    activity.showToastDialog("压缩成功")
    refreshLambda()
}

/**
 * Lambda for handling ZIP compression process
 */
internal val zipCompressCallbackLambda: suspend (
    FileBean,
    FragmentActivity,
    Long,
    FileListViewModel,
    () -> Unit
) -> Unit = compress@{ fileBean, activity, folderTimestamp, viewModel, refreshLambda ->
    fileBean.gzipCount = if (fileBean.gzipCount != null) fileBean.gzipCount?.plus(1) else null

    // Keeps text before the last dot: "photos.2024.png" gives "photos.2024".
    val initialEncryptionFileName = if (fileBean.name?.contains(".") ?: false) {
        fileBean.name!!.substring(0, fileBean.name!!.lastIndexOf('.'))
    } else {
        fileBean.name
    }

    val baseDir = activity.getExternalFilesDir("Test/Gzip")?.path
    val initialPath = "$baseDir/$folderTimestamp/$initialEncryptionFileName.zip"
    val file = File(initialPath)

    // With extension zip, "archive" becomes "archive.zip", which later names both the file and the
    // record.
    viewModel.currentFolder = "${viewModel.currentFolder}.${FileNameUtil.getFileExtension(file.path)}"

    val isSuccessRename = renameCompressedFileLambda(file, viewModel.currentFolder)

    // Rebuilt because the earlier File object still names the pre-rename path.
    val tempFile = recreateFileObjectLambda(activity, folderTimestamp, viewModel.currentFolder)

    if (isSuccessRename) {
        // A missing renamed file ends the flow silently, with no record, toast or refresh.
        if (!tempFile.exists()) {
            return@compress
        }

        parseCompressLambda(fileBean, tempFile, folderTimestamp, viewModel)
        showCompressSuccessLambda(activity, viewModel, refreshLambda)
    } else {
        LogDispatcher.logDebug("文件命名失败")
        // Refreshes after a failed rename, leaving currentFolder with its appended extension.
        refreshLambda()
    }
}

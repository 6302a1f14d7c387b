/*
 * Does the same record-keeping as UnzipFileAction after a password unzip: it bumps unzipCount,
 * saves a FileBean for the extracted folder that is linked to the source's timestamp, and marks
 * the source unzipped. It then cancels the password dialog and reports success. Unlike
 * UnzipFileAction, it passes an extra trailing 0 to the FileBean constructor.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.diy.showToastDialog
import kotlinx.coroutines.CoroutineScope
import java.io.File

class UnzipSuccessAction(
    private val fileBean: FileBean,
    private val folder: File,
    private val fileTimestamp: Long,
    private val model: FileListViewModel,
    private val dialogRename: Dialog?,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) : suspend (CoroutineScope, Array<File>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, files: Array<File>) {
        fileBean.unzipCount = fileBean.unzipCount?.plus(1)
        if (!folder.exists()) {
            // When the folder is missing, nothing is saved and the dialog stays open, but
            // unzipCount has already changed in memory.
            return
        }
        val nestedParentTimestamp = fileBean.timestamp;
        val fileNameNoExtension =
            fileBean.name!!.substringBeforeLast(".");
        val fileName = "${fileNameNoExtension}${fileBean.unzipCount}"
        val absolutePath = folder.absolutePath
        val formatData = model.dateFormat.format(folder.lastModified())
        val fileType = "${fileBean.name}解压文件"
        // fileTimestamp becomes the new record's first field, while the source's own timestamp is
        // stored as its parent link.
        FileBean(
            fileTimestamp,
            fileName,
            absolutePath,
            formatData,
            fileType,
            folder.length(),
            1,
            nestedParentTimestamp,
            true,
            false,
            0
        ).save()
        fileBean.unzipStatus = true
        fileBean.save()
        dialogRename?.cancel()
        fragmentActivity.showToastDialog("解压成功")
        action.invoke()
    }
}

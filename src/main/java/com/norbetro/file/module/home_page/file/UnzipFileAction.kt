/*
 * Success callback for an unzip: it counts the attempt on the source bean and, if the output
 * folder exists, saves a new FileBean record for that folder. It then marks the source as
 * unzipped, shows a message through showToastDialog and runs action.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.diy.showToastDialog
import kotlinx.coroutines.CoroutineScope
import java.io.File

class UnzipFileAction(
    private val fileBean: FileBean,
    private val folder: File,
    private val fileTimestamp: Long,
    private val model: FileListViewModel,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) : suspend (CoroutineScope, Array<File>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, files: Array<File>) {
        // The count rises even when the folder check below returns early. If unzipCount is null,
        // it stays null.
        fileBean.unzipCount = fileBean.unzipCount?.plus(1)
        if (!folder.exists()) {
            return
        }
        val nestedParentTimestamp = fileBean.timestamp;
        val fileNameNoExtension =
            fileBean.name!!.substringBeforeLast(".");
        // Appends the counter to the base name, so name "a.zip" with unzipCount 2 gives "a2"; a
        // name without a dot is used whole.
        val fileName = "${fileNameNoExtension}${fileBean.unzipCount}"
        val absolutePath = folder.absolutePath
        val formatData = model.dateFormat.format(folder.lastModified())
        val fileType = "${fileBean.name}解压文件"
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
            false
        ).save()
        fileBean.unzipStatus = true
        fileBean.save()
        fragmentActivity.showToastDialog("解压成功")
        action.invoke()
    }
}

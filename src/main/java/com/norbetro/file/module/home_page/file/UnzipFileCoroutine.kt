/*
 * Records an unzipped folder as a new tier-1 FileBean linked to its source. It then marks the
 * source bean as unzipped, closes the dialog, shows a toast and runs the callback.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.diy.showToastDialog
import java.io.File

suspend fun UnzipFileCoroutine(
    fileBean: FileBean,
    folder: File,
    isItem: Boolean,
    fileTimestamp:Long,
    model: FileListViewModel,
    dialogRename: Dialog?,
    fragmentActivity: FragmentActivity,
    action: () -> Unit
) {
    fileBean.apply {
        // A non-null count is incremented, so report.zip with count 1 yields the name report2. A
        // null count stays null, and the name then ends in "null".
        unzipCount = if (unzipCount!=null){
            unzipCount!!+1
        }else{
            null
        }
    }

    // A missing folder returns before anything is saved, but the in-memory unzipCount has already
    // changed.
    if (!folder.exists()){
        return
    }
    val sourceTimestamp = if (isItem) fileBean.timestamp else fileBean.sourceTimestamp
    FileBean(
        timestamp = fileTimestamp,
        name = fileBean.name!!.substringBeforeLast(".")+fileBean.unzipCount,
        absolutePath = folder.absolutePath,
        updateTime = model.dateFormat.format(folder.lastModified()),
        source = fileBean.name + "解压文件",
        size = folder.length(),
        tier = 1,
        sourceTimestamp = sourceTimestamp,
        unzipStatus = true,
        false,
        0
    ).save()
    fileBean.apply {
        unzipStatus = true
    }.save()
    dialogRename?.cancel()
    fragmentActivity.showToastDialog("解压成功")
    action()
}

/*
 * Records a finished extraction: bumps the source bean's unzipCount, and if
 * Test/UnZip/<fileTimestamp> exists, saves a FileBean for that folder tagged with the item or
 * source timestamp, marks the source unzipped, shows a success toast and runs the action. A
 * missing folder returns early, skipping the toast and action.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.diy.showToastDialog
import java.io.File

suspend fun unzipSaveAction(
    bean: FileBean,
    activity: FragmentActivity,
    fileTimestamp: Long,
    isItem: Boolean,
    model: FileListViewModel,
    action:()->Unit,
) {
    bean.unzipCount = bean.unzipCount?.let { it + 1 }
    val file = File("${activity.getExternalFilesDir("Test/UnZip")?.path}/$fileTimestamp")
    if (!file.exists()) {
        return
    }
    val tagTime = if (isItem) bean.timestamp else bean.sourceTimestamp
    FileBean(
        fileTimestamp,
        "${bean.name!!.substringBefore(".")}${bean.unzipCount}",
        file.absolutePath,
        model.dateFormat.format(file.lastModified()),
        "${bean.name}解压文件",
        file.length(),
        1,
        tagTime,
        true,
        false
    ).save()
    //更新当前选中的还在unzipStatus为false
    bean.unzipStatus = true
    bean.save()
    activity.showToastDialog("解压成功")
    action()
}

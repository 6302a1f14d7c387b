/*
 * Records a finished extraction. It bumps the source bean's unzip count and, if the target folder
 * exists, saves a new FileBean for the folder, marks the source as unzipped and saves it, shows a
 * toast and runs the callback.
 */
package com.norbetro.file.module.home_page.file

import androidx.fragment.app.FragmentActivity
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.diy.showToastDialog
import java.io.File

internal suspend fun UnzipFileLambda(
    bean: FileBean,
    folder: File,
    isItem: Boolean,
    fileTimestamp: Long,
    model: FileListViewModel,
    activity: FragmentActivity,
    action: () -> Unit
) {


    bean.unzipCount = bean.unzipCount?.plus(1)
    // If the folder is missing, nothing is saved or shown and the callback is not run.
    if (folder.exists()) {
        val timestamp = if (isItem) {
            bean.timestamp
        } else {
            bean.sourceTimestamp
        }
        val id = fileTimestamp
        // For example, photos.zip with a count of 2 after the bump gives photos2.
        val fileName = bean.name!!.let {
            val index = it.lastIndexOf('.')
            val fileNameWithoutExtension: String = if (index != -1) {
                it.substring(0, index)
            } else {
                it
            }
            "$fileNameWithoutExtension${bean.unzipCount}"
        }
        FileBean(
            id, fileName, folder.absolutePath,model.dateFormat.format(folder.lastModified()),bean.name+"解压文件",folder.length() , 1,
            timestamp,true, false
        ).save()
        bean.unzipStatus = true
        bean.save()
        activity.showToastDialog("解压成功")
        action.invoke()
    }
}

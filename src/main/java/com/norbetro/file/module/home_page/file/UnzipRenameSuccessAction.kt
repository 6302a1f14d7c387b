/*
 * Records an extraction into Test/UnZip/<fileTimestamp> as a new FileBean tagged with the item or
 * source timestamp, marks the source bean unzipped, cancels the rename dialog, shows a success
 * toast and runs the action. If that folder is missing it returns early and none of this happens.
 * It otherwise matches unzipSaveAction, apart from the dialog and the trailing 0 field.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import com.norbetro.file.diy.showToastDialog
import java.io.File

suspend fun unzipRenameSuccessAction(
    bean: FileBean,
    bindDialog: CommonBindDialog<DialogRenameLayoutBinding>,
    fileTimestamp: Long,
    isItem: Boolean,
    model: FileListViewModel,
    dialogRename: Dialog?,
    activity: FragmentActivity,
    action:()->Unit,
) {
    // Increments unzipCount only when it is non-null; with a count of 2, the saved entry for
    // "a.zip" is named "a3".
    bean.unzipCount = bean.unzipCount?.let { it + 1 }
    val file =
        File("${bindDialog.requireContext().getExternalFilesDir("Test/UnZip")?.path}/$fileTimestamp")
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
        false,
        0
    ).save()


    //更新当前选中的还在unzipStatus为false
    bean.unzipStatus = true
    bean.save()
    dialogRename?.cancel()
    activity.showToastDialog("解压成功")
    action()
}

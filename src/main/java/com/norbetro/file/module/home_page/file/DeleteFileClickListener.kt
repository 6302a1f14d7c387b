/*
 * Deletes a file record after the user confirms. If the record's row exists, it may first remove a
 * related copy on disk, then deletes the file through the view model's launcher and updates the
 * database, list, dialogs and toast according to the outcome.
 */
package com.norbetro.file.module.home_page.file

import app.util.ToastHelper
import android.app.Dialog
import android.view.View
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding
import java.io.File
import org.litepal.LitePal

class DeleteFileClickListener(
    val fileBean: FileBean,
    val fragment: FileListFragment,
    val deleteDialog: Dialog?,
    val dialog: Dialog?,
    val bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A row with this timestamp must exist, or the click does nothing even when the file is
        // still on disk.
        val fileBeans1 = LitePal.where("timestamp = ?", fileBean.timestamp.toString()).find(
            FileBean::class.java
        )
        if (fileBeans1.isNotEmpty()) {
            val findFileBean =
                LitePal.where("timestamp = ?", fileBean.timestamp.toString()).find(
                    FileBean::class.java
                )[0]
            // The stored path is removed only when this row is flagged deleted and exactly one row
            // shares its sourceTimestamp, so two rows sharing it leave the path alone.
            if (findFileBean.deleteStatus == true && 1 == LitePal.where(
                    "sourceTimestamp = ?", fileBean.sourceTimestamp.toString()
                )
                    .find(FileBean::class.java).size
            ) {
                val f = File(findFileBean.absolutePath)
                if (f.exists()) {
                    f.deleteRecursively()
                    findFileBean.delete()
                }
            }
            val file: File = File(fileBean.absolutePath)
            if (file.exists()) {
                val launch = fragment.viewModel.launch {
                    // A false result from deleteRecursively is turned into an exception, so a
                    // partial deletion reaches onError instead of onSuccess.
                    if (!file.deleteRecursively()) throw java.io.IOException("Could not delete ${file.path}")
                }
                launch.onSuccess {
                    // The row is removed only after the disk deletion succeeded, so a failure
                    // keeps the record in the list.
                    fileBean.delete()
                    fragment.viewModel.refresh()
                    deleteDialog?.cancel()
                    dialog?.cancel()
                    if (AdConfigHelper.isEnabled("delete_inter")) {
                        fragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
                    }
                    ToastHelper.show(bindDialog, "删除成功")
                }
                launch.onError {
                    fragment.viewModel.refresh()
                    deleteDialog?.cancel()
                    dialog?.cancel()
                    ToastHelper.show(bindDialog, "删除失败")
                }

            }
        }
    }

}

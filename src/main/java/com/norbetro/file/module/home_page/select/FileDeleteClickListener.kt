/*
 * Click handler for deleting a file. It looks up the file's LitePal rows by timestamp and, if a
 * row is marked deleted and is the only one for its source timestamp, removes that row's file and
 * the row. It then deletes fileItem's file on disk through the view model's launch.
 * DeleteCompletionAction handles success and DeleteFailureCallback handles errors, and both get
 * the same fragment and dialogs. Nothing happens when no row matches the timestamp.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding
import org.litepal.LitePal
import java.io.File

class FileDeleteClickListener(
    val fileItem: FileBean,
    val homeFragment: HomePageSelectFragment,
    val dialogDelete: Dialog?,
    val dialog: Dialog?,
    val bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Timestamp is the lookup key; if several rows share it, only the first is examined below.
        val fileList = LitePal.where("timestamp = ?", fileItem.timestamp.toString())
            .find(FileBean::class.java)
        if (fileList.isNotEmpty()) {
            LitePal.where("timestamp = ?", fileItem.timestamp.toString())
                .find(FileBean::class.java)[0].let {
                // Remove the record marked as deleted when it is the only one left for its source
                if (it.deleteStatus == true && LitePal.where(
                        "sourceTimestamp = ?",
                        fileItem.sourceTimestamp.toString()
                    ).find(FileBean::class.java).size == 1
                ) {
                    // This path comes from the stored row, not from fileItem, whose own file is
                    // handled further down.
                    val file = File(it.absolutePath)
                    if (file.exists()) {
                        file.deleteRecursively()
                        // The row is removed only when its file existed on disk.
                        it.delete()
                    }
                }
            }

            val file = File(fileItem.absolutePath)
            // If fileItem's file is already gone, no deletion runs and no callback fires.
            if (file.exists()) {
                homeFragment.viewModel.launch(
                    block = DeleteRecursivelyLambda(file)
                ).onSuccess(
                    block = DeleteCompletionAction(
                        fileItem,
                        homeFragment,
                        dialogDelete,
                        dialog,
                        bindDialog
                    )
                ).onError(
                    block = {
                        DeleteFailureCallback(
                            homeFragment,
                            dialogDelete,
                            dialog,
                            bindDialog
                        )(this, it)
                    }
                )
            }
        }
    }

}

/*
 * Handles the confirm tap of the create-folder dialog. It picks the target directory, makes a
 * folder with a name not yet used, saves a FileBean for it, refreshes the view model and closes
 * the dialog. At level 0 it first overwrites the view model's shared currentDirPath with the
 * activity's external "Test/UnZip" folder.
 */
package com.norbetro.file.module.migrate

import app.util.ToastHelper
import android.app.Dialog
import android.view.View
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogCreateNewFolderBinding
import app.logging.LogDispatcher
import java.io.File
import java.util.Date

/**
 * bindDialog is used only to reach its activity, and dialog may be null, in which case nothing is
 * dismissed.
 */
class CreateFolderClickListener(
    val fragment: FileMigrateFragment,
    val bindDialog: CommonBindDialog<DialogCreateNewFolderBinding>,
    val dialogBinding: DialogCreateNewFolderBinding,
    val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(v: View) {
        val level = fragment.viewModel.level.value
        if (level == 0) {
            fragment.viewModel.currentDirPath = bindDialog.requireActivity().getExternalFilesDir("Test/UnZip")?.path
        }
        val currentDirPath = fragment.viewModel.currentDirPath
        // This return and the one below leave the dialog open, so the user can correct the input.
        if (currentDirPath.isNullOrEmpty()) return

        val folderName = dialogBinding.editText.text.toString()
        if (folderName.isEmpty()) return

        var newFolder = File(fragment.viewModel.currentDirPath, folderName)
        var index = 1
        // Only existing directories cause a suffix: with "Docs" and "Docs (1)" present, the result
        // is "Docs (2)". An existing plain file of the same name ends the loop, so mkdir fails.
        while (newFolder.exists() && newFolder.isDirectory) {
            val newFolderName = "$folderName ($index)"
            newFolder = File(fragment.viewModel.currentDirPath, newFolderName)
            index++
        }
        // mkdir creates one level only and returns false if the folder exists or the parent is
        // missing.
        if (newFolder.mkdir()) {
            ToastHelper.show("文件夹创建成功: " + newFolder.absolutePath)
            // Create a new FileBean for the newly created folder
            val fileBean = FileBean(
                timestamp = Date().time,
                name = newFolder.name,
                absolutePath = newFolder.absolutePath,
                updateTime = "",
                source = "本地文件",
                size = 0,
                tier = 1,
                sourceTimestamp = 0,
                unzipStatus = false,
                deleteStatus = false
            )
            fileBean.save()
            // The record is saved before refresh is called.
            fragment.viewModel.refresh()

            // The interstitial is loaded only when the "create_new_folder_inter" switch is
            // enabled.
            if (AdConfigHelper.isEnabled("create_new_folder_inter")) {
                fragment.interstitialAdHelper.loadAd("YOUR_TOPON_PLACEMENT_ID", null, null)
            }
        } else {
            ToastHelper.show("文件夹创建失败或已存在: " + newFolder.absolutePath)
        }
        // The dialog closes after both success and failure.
        dialog?.dismiss()
    }
}

/*
 * Handles the confirm button of two file dialogs for a FileListFragment, with the mode chosen by
 * constructor. Mode 0 renames: it reads the new name from the binding, keeps the original
 * extension, rejects names already used at tier 1, and otherwise saves the bean, dismisses the
 * dialog and refreshes. Mode 1 deletes: it may first remove the source record and its file, then
 * deletes this bean's file in a coroutine. On success it closes both dialogs and refreshes.
 * Rejected names and failures are reported through ToastHelper.
 */
package com.norbetro.file.module.home_page.file

import app.util.ToastHelper
import android.app.Dialog
import android.view.View
import app.file.FileNameUtil
import app.logging.LogDispatcher
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineLauncher
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import org.litepal.LitePal
import java.io.File

class RenameActionClickListener : View.OnClickListener {

    @JvmField
    val file: FileBean

    @JvmField
    val mode: Int
    @JvmField
    val fragment: FileListFragment
    @JvmField
    val dialog: Dialog?
    @JvmField
    val payload: Any?
    @JvmField
    val bindDialog: CommonBindDialog<*>

    constructor(
        payload: DialogRenameLayoutBinding,
        bindDialog: CommonBindDialog<*>,
        file: FileBean,
        dialog: Dialog?,
        fragment: FileListFragment

    ) {
        mode = 0
        this.payload = payload
        this.bindDialog = bindDialog
        this.file = file
        this.dialog = dialog
        this.fragment = fragment
    }


    constructor(
        file: FileBean,
        fragment: FileListFragment,
        dialog: Dialog?,
        payload: Dialog?,
        bindDialog: CommonBindDialog<*>
    ) {
        mode = 1
        this.file = file
        this.fragment = fragment
        this.dialog = dialog
        this.payload = payload
        this.bindDialog = bindDialog
    }


    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val binding = payload as DialogRenameLayoutBinding
                val newName = binding.dialogEt.text.toString()
                // patternName is the message to toast: either the empty-name message or the
                // already-exists message. A successful rename returns from onClick before any
                // toast is shown.
                val patternName: String =
                    if (newName.isEmpty()) {
                        "重命名不可为空"
                    } else {
                        var newName = newName
                        // Any dot in the current name counts as an extension. For example,
                        // renaming "a.txt" with input "b" gives "b." plus the extension from
                        // FileNameUtil, while a name without a dot gets no suffix.
                        val isFile = file.name!!.contains(".")
                        // keep the original extension
                        if (isFile) {
                            newName = newName + "." + FileNameUtil.getFileExtension(file.name!!)
                        }
                        // Uniqueness is checked only among records at tier 1, by full name
                        // including the appended extension.
                        val itemsPath =
                            LitePal.where("name = ? and tier = ?", newName, "1")
                                .find(FileBean::class.java)

                        if (itemsPath.isEmpty()) {
                            file.name = newName
                            file.save()
                            dialog?.dismiss()
                            fragment.viewModel.refresh()
                            if (AdConfigHelper.isEnabled("rename_inter")) {
                                fragment.interstitialAdHelper.loadAd(
                                    "YOUR_INTERSTITIAL_PLACEMENT_ID",
                                    null,
                                    null
                                )
                            }
                            return
                        }
                        "文件夹已存在"
                    }
                ToastHelper.show(bindDialog, patternName)

            }

            else -> {
                val context = payload as Dialog?

                val delete =
                    LitePal.where("timestamp = ?", file.sourceTimestamp.toString())
                        .find(FileBean::class.java)
                // The source record is looked up by this bean's sourceTimestamp. If it exists, is
                // flagged deleted and only one bean carries that sourceTimestamp, its file and row
                // are removed before this bean's own file.
                if (delete.isNotEmpty()) {


                    val item =
                        LitePal.where("timestamp = ?", file.sourceTimestamp.toString())
                            .find(FileBean::class.java)[0]
                    if (item.deleteStatus == true) {
                        val items =
                            LitePal.where("sourceTimestamp = ?", file.sourceTimestamp.toString())
                                .find(FileBean::class.java)
                        if (items.size == 1) {
                            val deleteFile1 = File(item.absolutePath)
                            if (deleteFile1.exists()) {
                                deleteFile1.deleteRecursively()
                                item.delete()
                            }
                        }
                    }

                    val deleteFile = File(file.absolutePath)
                    // A file that is already gone from disk is skipped and its record is still
                    // removed.
                    val coroutine = BaseViewModel.launch(fragment.viewModel) {
                        if (deleteFile.exists() && !deleteFile.deleteRecursively()) throw java.io.IOException("Could not delete ${deleteFile.path}")
                    }
                    // On success, the bean's row is deleted and both the payload dialog and
                    // bindDialog are dismissed. The list is then refreshed, an interstitial is
                    // requested if the delete_inter switch is on, and a success toast is shown.
                    CoroutineLauncher.onSuccess(coroutine) {
                        file.delete()
                        context?.dismiss()
                        bindDialog.dismiss()
                        fragment.viewModel.refresh()
                        if (AdConfigHelper.isEnabled("delete_inter")) {
                            fragment.interstitialAdHelper.loadAd(
                                "YOUR_INTERSTITIAL_PLACEMENT_ID",
                                null,
                                null
                            )
                        }
                        ToastHelper.show("删除成功")
                    }
                    // On failure only the dialog field is dismissed, leaving bindDialog open, and
                    // the toast appends the error value to the failure text.
                    CoroutineLauncher.onError(coroutine) { errorMsg ->
                        dialog?.dismiss()
                        ToastHelper.show("删除失败$errorMsg")
                    }
                } else {
                    // With no source record, the same delete runs without the source cleanup, and
                    // its error toast leaves out the error value.
                    val deleteFile = File(file.absolutePath)
                    val coroutine = BaseViewModel.launch(fragment.viewModel) {
                        if (deleteFile.exists() && !deleteFile.deleteRecursively()) throw java.io.IOException("Could not delete ${deleteFile.path}")
                    }
                    CoroutineLauncher.onSuccess(coroutine) {
                        file.delete()
                        context?.dismiss()
                        bindDialog.dismiss()
                        fragment.viewModel.refresh()
                        if (AdConfigHelper.isEnabled("delete_inter")) {
                            fragment.interstitialAdHelper.loadAd(
                                "YOUR_INTERSTITIAL_PLACEMENT_ID",
                                null,
                                null
                            )
                        }
                        ToastHelper.show("删除成功")
                    }
                    CoroutineLauncher.onError(coroutine) {
                        dialog?.dismiss()
                        ToastHelper.show("删除失败")
                    }

                }

            }
        }

    }
}

/*
 * Handles the confirm click of either a rename dialog or a delete dialog for one FileBean; the
 * constructor used decides which. Rename validates the typed name, keeps the old extension,
 * rejects a name taken at tier 1, saves, refreshes and finishes the activity. Delete may first
 * remove a source record and file, then deletes the item's file on the IO launcher and passes the
 * outcome to the select module's helpers.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import android.view.View
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import com.norbetro.file.module.home_page.select.DeleteFailureRetryCallback
import com.norbetro.file.module.home_page.select.deleteFileRecursively
import com.norbetro.file.module.home_page.select.deleteItemConfirmCoroutine
import com.norbetro.file.module.home_page.select.deleteItemFailureCoroutine
import com.norbetro.file.module.home_page.select.deleteItemSuccessCoroutine
import com.norbetro.file.module.home_page.select.HomePageSelectFragment
import com.norbetro.file.module.home_page.select.RecursiveFileDeleter
import app.file.FileNameUtil
import org.litepal.LitePal
import app.peldelor.ViewLookup
import app.util.ToastHelper
import java.io.File

class DialogActionClickListener : View.OnClickListener {
    private val fragment: HomePageSelectFragment
    private val item: FileBean
    private val bindDialog: CommonBindDialog<*>
    /**
     * Only the rename constructor sets this, and onClick takes the rename branch exactly when it
     * is non-null.
     */
    private val data: DialogRenameLayoutBinding?
    private val dialog: Dialog?
    private val extraDialog: Dialog?

    constructor(
        data: DialogRenameLayoutBinding,
        bindD: CommonBindDialog<*>,
        fb: FileBean,
        d: Dialog?,
        hps: HomePageSelectFragment,
    ) {
        this.data = data
        this.bindDialog = bindD
        this.item = fb
        this.dialog = d
        this.fragment = hps
        this.extraDialog = null
    }

    /**
     * Delete form: it leaves data null and keeps extraDialog, which the delete outcome helpers
     * receive along with dialog.
     */
    constructor(
        data: FileBean,
        fragment: HomePageSelectFragment,
        dialog: Dialog?,
        extraDialog: Dialog?,
        bindD: CommonBindDialog<*>
    ) {
        this.item = data
        this.fragment = fragment
        this.dialog = dialog
        this.extraDialog = extraDialog
        this.bindDialog = bindD
        this.data = null
    }

    override fun onClick(v: View) {
        val binding = data
        if (binding != null) {
            val text = binding.dialogEt.text.toString()
            if (text.isNullOrEmpty()) {
                ToastHelper.show(this.bindDialog, "重命名不可为空")
                return
            }

            // 处理文件扩展名
            val finalName = if (item.name!!.contains(".")) {
                val fileNameWithoutExtension = text

                // The old name's extension is carried over: the typed text, a dot and
                // FileNameUtil.getFileExtension of the old name are joined. If that yields pdf for
                // report.pdf, typing summary gives summary.pdf. An old name without a dot takes
                // the text as typed.
                ViewLookup.concatString(fileNameWithoutExtension, ".", FileNameUtil.getFileExtension(item.name!!))
            } else {
                text
            }
            // Any record with the new name at tier 1 stops the rename with a toast before anything
            // is saved.
            val i = LitePal.where("name = ? and tier = ?", finalName, "1")
                .find(FileBean::class.java)

            if (i.isNotEmpty()) {
                ToastHelper.show(this.bindDialog, "文件夹已存在")
                return
            }
            item.name = finalName
            item.save()
            dialog?.dismiss()

            fragment.viewModel.refresh()

            val activity = fragment.activity
            activity?.apply {
                // The activity is finished after the save and refresh, and both transition
                // animations are set to 0 so it closes without an exit animation.
                finish()
                overridePendingTransition(0, 0)
            }

            // 显示插屏广告 - 根据配置开关
            if (AdConfigHelper.isEnabled("rename_inter")) {
                fragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_AD_ID", null, null)
            }
        } else {
            // Because of type erasure, this cast does not verify the binding type here.
            @Suppress("UNCHECKED_CAST")
            val deleteDialog = bindDialog as CommonBindDialog<DialogDeleteLayoutBinding>
            // A match means this item refers to a source record through sourceTimestamp.
            val list = LitePal.where("timestamp = ?", item.sourceTimestamp.toString())
                .find(FileBean::class.java)
            if (list.isNotEmpty()) {
                val sourceItem = LitePal.where("timestamp = ?", item.sourceTimestamp.toString())
                    .find(FileBean::class.java)[0]
                // 源文件已标记删除且仅剩这一个引用时，连同源文件一起删除
                if (sourceItem.deleteStatus == true &&
                    LitePal.where("sourceTimestamp = ?", item.sourceTimestamp.toString())
                        .find(FileBean::class.java).size == 1
                ) {
                    // This runs on the calling thread before the IO launch. The source file and
                    // its record are removed only when the file exists, and they stay removed even
                    // if the item's own deletion then fails.
                    val sourceFile = File(sourceItem.absolutePath!!)
                    if (sourceFile.exists()) {
                        sourceFile.deleteRecursively()
                        sourceItem.delete()
                    }
                }
                // Whichever branch runs, a file that is already gone is skipped and the record is
                // still removed.
                val file = File(item.absolutePath!!)
                val launcher = fragment.viewModel.launchOnIO { if (file.exists()) check(deleteFileRecursively(file)) }
                launcher.onSuccess {
                    deleteItemSuccessCoroutine(item, fragment, dialog, extraDialog, deleteDialog)
                }
                launcher.onError { deleteItemFailureCoroutine(fragment, dialog, extraDialog, deleteDialog) }
            } else {
                val file = File(item.absolutePath!!)
                // With no source record, RecursiveFileDeleter is called with the launch block's
                // receiver, and its outcome goes to the confirm and retry helpers instead.
                val launcher = fragment.viewModel.launchOnIO { if (file.exists()) check(RecursiveFileDeleter(file)(this)) }
                launcher.onSuccess {
                    deleteItemConfirmCoroutine(item, fragment, dialog, extraDialog, deleteDialog)
                }
                launcher.onError { DeleteFailureRetryCallback(fragment, dialog, extraDialog, deleteDialog)(this, it) }
            }
        }
    }

}

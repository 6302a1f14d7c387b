/*
 * Validates and applies a rename: it builds the final name and refuses empty input or a clash
 * among tier 1 records, then saves the bean, closes both dialogs and refreshes the list.
 */
package com.norbetro.file.module.home_page.select

import app.util.ToastHelper
import android.app.Dialog
import android.view.View
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import app.file.FileNameUtil
import org.litepal.LitePal

class RenameConfirmClickListener(
    private val renameBinding: DialogRenameLayoutBinding,
    private val bindDialog: CommonBindDialog<*>,
    private val fileBean: FileBean,
    private val firstDialog: Dialog?,
    private val secondDialog: Dialog?,
    private val fragment: HomePageSelectFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val newName = renameBinding.dialogEt.text.toString()
        // Empty input shows a toast and leaves the dialog open; whitespace-only input passes this
        // check.
        if (newName.isEmpty()) {
            ToastHelper.show(bindDialog, "重命名不可为空")
            return
        }

        // A name without a dot is used as typed; with a dot, the old extension is
        // re-appended after a dot.
        val finalName = if (fileBean.name!!.contains(".")) {
            // For example, renaming a bean called report.pdf to draft gives draft.pdf if the
            // extension helper returns pdf, while typing draft.txt gives draft.txt.pdf.
            newName + "." + FileNameUtil.getFileExtension(fileBean.name!!)
        } else {
            newName
        }

        // Compares the exact final name against stored beans with tier 1; a match shows a toast
        // and returns before anything is written.
        val existingFiles = LitePal.where("name = ? and tier = ?", finalName, "1")
            .find(FileBean::class.java)
        if (existingFiles.isNotEmpty()) {
            ToastHelper.show(bindDialog, "文件夹已存在")
            return
        }

        fileBean.name = finalName
        fileBean.save()

        firstDialog?.cancel()
        secondDialog?.cancel()
        fragment.viewModel.refresh()

        if (AdConfigHelper.isEnabled("rename_inter")) {
            fragment.interstitialAdHelper.loadAd("PLACEMENT_ID", null, null)
        }
    }
}

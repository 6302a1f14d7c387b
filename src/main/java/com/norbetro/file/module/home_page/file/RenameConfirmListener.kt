/*
 * Confirms a rename by reading the typed text, keeping the old extension and checking LitePal for
 * a tier 1 record with the same name. Only when there is no such record does it save the new name,
 * cancel both dialogs, refresh the list and, by flag, load an interstitial.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import app.file.FileNameUtil
import org.litepal.LitePal
import app.util.ToastHelper

class RenameConfirmListener(
    private val renameBinding: DialogRenameLayoutBinding,
    private val renameDialog: CommonBindDialog<*>,
    private val item: FileBean,
    private val parentDialog: Dialog?,
    private val bindDialog: Dialog?,
    private val fragment: FileListFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val text = renameBinding.dialogEt.text.toString()
        // Only empty text is refused, so text made only of whitespace passes.
        if (text.isEmpty()) {
            ToastHelper.show(renameDialog, "重命名不可为空")
            return
        }
        val dot = "."
        // Keep the old extension when the current name has one
        val newName = if (item.name!!.contains(dot)) {
            text + dot + FileNameUtil.getFileExtension(item.name!!)
        } else {
            text
        }
        // The duplicate check looks only at tier 1 records, whatever the item's own tier is.
        val count = LitePal.where("name = ? and tier = ?", newName, 1.toString()).find(
            FileBean::class.java
        )
        if (count.isEmpty()) {
            item.name = newName
            item.save()
            parentDialog?.cancel()
            bindDialog?.cancel()
            fragment.viewModel.refresh()
            if (AdConfigHelper.isEnabled("rename_inter")) {
                fragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
            }
        } else {
            ToastHelper.show(renameDialog, "文件夹已存在")
        }
    }
}

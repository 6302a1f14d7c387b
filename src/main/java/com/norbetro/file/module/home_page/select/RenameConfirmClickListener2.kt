/*
 * Handles the rename confirm tap. It reads the typed name, appends the extension taken from the
 * current name, and checks the database for a tier-1 FileBean with that name. Only if none exists
 * does it save the new name, cancel both dialogs and refresh the list. An interstitial ad may then
 * load when rename_inter is on.
 */
package com.norbetro.file.module.home_page.select

import app.util.ToastHelper
import android.app.Dialog
import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import app.peldelor.ViewLookup
import app.logging.LogDispatcher
import com.welsalia.common.util.AdConfigHelper
import app.file.FileNameUtil

/**
重命名确定
* */
class RenameConfirmClickListener2(
    private val renameBinding: DialogRenameLayoutBinding,
    private val bindDialog: CommonBindDialog<*>,
    private val fileItem: FileBean,
    private val dialog: Dialog?,
    private val parentDialog: Dialog?,
    private val fragment: HomePageSelectFragment
):View.OnClickListener {
    override fun onClick(v: View) {
        var newName = renameBinding.dialogEt.text.toString()
        if (newName.isEmpty()) {
            ToastHelper.show(bindDialog, "重命名不可为空")
            return
        }
        // Only names that contain a dot get an extension appended: "a.txt" does, but "notes" does
        // not. The `!!` makes a null name throw here.
        if (fileItem.name!!.contains(".")) {
            val type = FileNameUtil.getFileExtension(fileItem.name!!)
            newName = ViewLookup.concatString(
                newName,
                ".",
                type
            )
        }
        LogDispatcher.logDebug("新name" + newName)
        // The lookup is limited to tier "1" whatever the tier of the item being renamed, so only
        // tier-1 name clashes block the rename.
        val fileList = org.litepal.LitePal.where(
            "name = ? and tier = ?",
            newName,
            "1"
        )
            .find(FileBean::class.java)
        if (fileList.isEmpty()) {
            fileItem.name = newName
            fileItem.save()
            dialog?.cancel()
            parentDialog?.cancel()
            fragment.viewModel.refresh()
            if (AdConfigHelper.isEnabled("rename_inter")) {
                fragment.interstitialAdHelper.loadAd(
                    "YOUR_INTERSTITIAL_AD_ID",
                    null,
                    null
                )
            }
        } else {
            ToastHelper.show(bindDialog, "文件夹已存在")
        }
    }
}

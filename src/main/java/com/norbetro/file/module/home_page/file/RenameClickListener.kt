/*
 * Handles the rename confirm tap by reading the typed name and adding the original extension. The
 * name is rejected if a record with that name and tier "1" already exists. Otherwise the new name
 * is saved, both dialogs close, the list refreshes and an interstitial may load.
 */
package com.norbetro.file.module.home_page.file

import app.util.ToastHelper
import android.app.Dialog
import android.view.View
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import app.file.FileNameUtil
import app.logging.LogDispatcher
import org.litepal.LitePal

class RenameClickListener(
    private val binding: DialogRenameLayoutBinding,
    private val renameDialog: CommonBindDialog<*>,
    private val item: FileBean,
    private val outerDialog: Dialog?,
    private val innerDialog: Dialog?,
    private val fragment: FileListFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val newName = binding.dialogEt.text.toString()
        // Empty input stops here with a toast and leaves every dialog open.
        if (newName.isEmpty()) {
            ToastHelper.show(renameDialog, "重命名不可为空")
            return
        }
        val fileNameWithoutSuffix = newName
        // 拼接{新名+后缀}
        val newFileName = item.name!!.let { originalName ->
            if (originalName.contains(".")) {
                // A dotted original name gets its extension appended, so the user types only the
                // base name. The input itself is not checked for a dot and is used whole as that
                // base.
                val ext = FileNameUtil.getFileExtension(item.name!!)
                "$fileNameWithoutSuffix.$ext"
            } else {
                fileNameWithoutSuffix
            }
        }
        LogDispatcher.logDebug("新name$newFileName")
        // Only an exact name match with tier "1" counts as a clash. Re-entering the current name
        // finds this same record and is reported as existing.
        val list = LitePal.where("name = ? and tier = ?", newFileName, "1").find(FileBean::class.java)
        if (list.isEmpty()) {
            item.name = newFileName
            // Saving before the refresh lets the reloaded list show the new name.
            item.save()
            outerDialog?.cancel()
            innerDialog?.cancel()
            fragment.viewModel.refresh()
            if (AdConfigHelper.isEnabled("rename_inter")) fragment.interstitialAdHelper.loadAd(
                "YOUR_INTERSTITIAL_PLACEMENT_ID", null, null
            )
        } else {
            // A clash leaves both dialogs open so the user can try another name.
            ToastHelper.show(renameDialog, "文件夹已存在")
        }
    }
}

/*
 * Sets up the compression dialog when it is created. It resets the view model's sort type, fills
 * the name field from the file, shows the current password setting, and connects each button to
 * its click listener. The confirm button's listener receives the dialog wrapper, the live Dialog,
 * the activity, filePath and the caller's action, so everything that happens after confirming goes
 * through that listener.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.oblalio.masters.module.recover.DialogClickHandler
import com.oblalio.masters.module.recover.RecoverDialogClickListener
import com.oblalio.masters.module.recover.SettingsClickListener
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogGzipTypeLayoutBinding
import com.norbetro.file.module.home_page.GzipTypeClickListener
import com.norbetro.file.module.home_page.file.ClickDialogListener
import com.norbetro.file.module.home_page.file.DialogDismissClickListener
import com.norbetro.file.module.home_page.file.GzipDialogClickListener
import java.io.File

/** 压缩弹窗初始化块 */
internal class GzipDialogBinder2(
    private val viewModel: FileManagerListViewModel,
    private val file: File,
    private val bindDialog: CommonBindDialog<DialogGzipTypeLayoutBinding>,
    private val activity: FragmentActivity,
    private val filePath: String,
    private val action: () -> Unit,
) : (DialogGzipTypeLayoutBinding, Dialog) -> Unit {
    override fun invoke(inflate: DialogGzipTypeLayoutBinding, fragmentDialog: Dialog) {
        // This is set first so the binding just below always starts from 1.
        viewModel.sortType.value = 1
        var fileName = file.name
        // The name is cut at the first dot, not the last, so "report.tar.gz" gives "report"; a
        // name with no dot is kept whole.
        val indexOf = fileName.indexOf('.')
        if (indexOf != -1) fileName = fileName.substring(0, indexOf)
        inflate.viewModel = viewModel.sortType.value
        inflate.dialogEt.setText(fileName)
        // The switch can't be tapped directly; it only shows usePassword as it stood when the
        // dialog was bound.
        inflate.recommandSwitcher.isClickable = false
        inflate.recommandSwitcher.isChecked = viewModel.usePassword
        inflate.gzipZip.setOnClickListener(RecoverDialogClickListener(3, viewModel, inflate))
        inflate.gzipRar.setOnClickListener(GzipTypeClickListener(2, viewModel, inflate))
        inflate.gzip7z.setOnClickListener(DialogClickHandler(3, viewModel, inflate))
        inflate.gzipJar.setOnClickListener(SettingsClickListener(2, viewModel, inflate))
        inflate.dialogClose.setOnClickListener(DialogDismissClickListener(fragmentDialog, 1))
        inflate.psdStatus.setOnClickListener(GzipDialogClickListener(viewModel, inflate, 1))
        inflate.goGzip.setOnClickListener(ClickDialogListener(viewModel, inflate, bindDialog, activity, filePath, fragmentDialog, action, 1))
    }
}

/*
 * Fills in the compression dialog when it is shown. It resets the view model's sort type, prefills
 * the output name, shows the sort type and load state in the layout, and attaches a listener to
 * each button. Every listener shares the same view model and binding, and the confirm listener
 * also gets the dialog, file, activity and callback.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.oblalio.masters.module.recover.DialogClickHandler
import com.oblalio.masters.module.recover.RecoverDialogClickListener
import com.oblalio.masters.module.recover.SettingsClickListener
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogGzipTypeLayoutBinding
import com.norbetro.file.module.home_page.GzipTypeClickListener

class GzipDialogInitializer(
    private val viewModel: FileListViewModel,
    private val fileBean: FileBean,
    private val bindDialog: CommonBindDialog<DialogGzipTypeLayoutBinding>,
    private val activity: FragmentActivity,
    private val action: () -> Unit
) : (DialogGzipTypeLayoutBinding, Dialog) -> Unit {
    override fun invoke(
        p1: DialogGzipTypeLayoutBinding,
        p2: Dialog
    ) {
        // Set before the layout reads it back below, so each opening starts from type 1.
        viewModel.sortType.value = 1
        // Strips only the last extension, then appends gzipCount plus one: report.tar.gz with
        // count 2 gives report.tar3, and notes with count 0 gives notes1.
        val fileNameWithoutExtension: String = fileBean.name!!.let {
            val index = it.lastIndexOf('.')
            if (index != -1) {
                it.substring(0, index)
            } else {
                it
            }
        }.toString()
        val name = "$fileNameWithoutExtension${fileBean.gzipCount!! + 1}"
        p1.viewModel = viewModel.sortType.value
        p1.recommandSwitcher.isClickable = false
        p1.dialogEt.setText(name)
        p1.recommandSwitcher.isChecked = viewModel.hasLoadedOnce
        p1.gzipZip.setOnClickListener(RecoverDialogClickListener(
            2,
            viewModel, p1))
        p1.gzipRar.setOnClickListener(GzipTypeClickListener(1, viewModel, p1))
        p1.gzip7z.setOnClickListener(DialogClickHandler(2, viewModel, p1))
        p1.gzipJar.setOnClickListener(SettingsClickListener(1, viewModel, p1))
        p1.dialogClose.setOnClickListener(DialogDismissClickListener(p2, 0))
        p1.psdStatus.setOnClickListener(GzipDialogClickListener(viewModel, p1, 0))
        p1.goGzip.setOnClickListener(ClickDialogListener(viewModel, p1, bindDialog, activity, fileBean, p2, action, 0))
    }
}

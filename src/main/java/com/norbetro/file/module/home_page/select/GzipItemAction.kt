/*
 * Runs as a no-argument callback that copies the chosen file to Downloads through the fragment's
 * view model.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogGzipLayoutBinding

internal class GzipItemAction(
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogGzipLayoutBinding>,
    private val item: FileBean,
    private val fragment: HomePageSelectFragment
) : () -> Unit {
    override fun invoke() {
        // The activity comes from the bind dialog wrapper, not the fragment, and the nullable
        // outer dialog goes into the completion callback.
        fragment.viewModel.copyToDownloads(bindDialog.requireActivity(), item, CancelDialogOnly(dialog))
    }
}

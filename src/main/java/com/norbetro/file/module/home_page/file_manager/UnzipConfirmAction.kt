/*
 * Callback for confirming extraction: it starts the view model's extraction with progress on the
 * chosen file. It passes a callback that refreshes the list and closes the dialog.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogUnzipLayoutBinding

/** 确认解压回调 */
class UnzipConfirmAction(
    private val bindDialog: CommonBindDialog<DialogUnzipLayoutBinding>,
    private val fileBean: FileBean,
    private val fragment: FileManagerListFragment,
) : () -> Unit {
    override fun invoke() {
        // absolutePath must not be null; otherwise the !! throws a NullPointerException before
        // extraction starts.
        fragment.viewModel.extractWithProgress(
            fragment.requireActivity(),
            fileBean.absolutePath!!,
            DialogCancelAction2(bindDialog, fragment),
        )
    }
}

/*
 * No-argument callback for when extraction finishes: it refreshes the fragment's list and then
 * closes the bound unzip dialog.
 */
package com.norbetro.file.module.home_page.file_manager

import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogUnzipLayoutBinding

/** 解压完成回调：刷新列表并关闭弹窗 */
class DialogCancelAction2(
    private val bindDialog: CommonBindDialog<DialogUnzipLayoutBinding>,
    private val fragment: FileManagerListFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
        // When the dialog is null, nothing is closed, but the refresh above has still run.
        bindDialog.dialog?.cancel()
    }
}

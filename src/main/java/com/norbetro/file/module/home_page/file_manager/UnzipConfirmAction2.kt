/*
 * Answers a yes/no choice about unzipping fileBean. A true answer starts extraction with progress
 * at once and passes DismissDialogAction to refresh the list and cancel the dialog afterwards. A
 * false answer goes through an ad step, and the "zip_reward_dialog" config flag decides which
 * kind.
 */
package com.norbetro.file.module.home_page.file_manager

import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogUnzipLayoutBinding

internal class UnzipConfirmAction2(
    private val bindDialog: CommonBindDialog<DialogUnzipLayoutBinding>,
    private val fileBean: FileBean,
    private val fragment: FileManagerListFragment
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // absolutePath must be non-null here, because a null path throws before extraction
            // starts.
            fragment.viewModel.extractWithProgress(
                fragment.requireActivity(),
                fileBean.absolutePath!!,
                DismissDialogAction(bindDialog, fragment)
            )
        } else {
            if (AdConfigHelper.isEnabled("zip_reward_dialog")) {
                fragment.viewModel.showAdDialog(
                    fragment.requireActivity(),
                    "解压",
                    UnzipDialogChoiceListener(bindDialog, fileBean, fragment)
                )
            } else {
                fragment.showRewardAd(
                    UnzipConfirmAction(bindDialog, fileBean, fragment)
                )
            }
        }
    }
}

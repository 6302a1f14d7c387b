/*
 * Closes the unzip sheet by cancelling the dialog held by the CommonBindDialog, then refreshes the
 * fragment's list. Only when the delete_inter config flag is on does it ask the fragment's
 * interstitial helper to load an ad.
 */
package com.norbetro.file.module.home_page.file_manager

import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogUnzipLayoutBinding

class UnzipDialogCloseAction(
    private val bindDialog: CommonBindDialog<DialogUnzipLayoutBinding>,
    private val fragment: FileManagerListFragment
) :
    () -> Unit {
    override fun invoke() {
        val dialog = bindDialog.dialog
        dialog?.cancel()

        fragment.viewModel.refresh()

        if (AdConfigHelper.isEnabled("delete_inter")) {
            fragment.interstitialAdHelper.loadAd(
                "YOUR_INTERSTITIAL_AD_ID",
                null,
                null
            )

        }
    }

}

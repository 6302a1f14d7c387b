/*
 * Closes the unzip dialog, refreshes the fragment's file list, and loads an interstitial ad only
 * when the rename_inter config flag is enabled.
 */
package com.norbetro.file.module.home_page.file_manager

import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogUnzipLayoutBinding

class UnzipDismissAction(private val bindDialog: CommonBindDialog<DialogUnzipLayoutBinding>,private val fragment:FileManagerListFragment):(()->Unit) {
    override fun invoke() {
        bindDialog.dialog?.cancel()
        fragment.viewModel.refresh()
        if (AdConfigHelper.isEnabled("rename_inter")) {
            fragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
        }
    }
}

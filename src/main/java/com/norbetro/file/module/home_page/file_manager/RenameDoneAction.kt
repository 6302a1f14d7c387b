/*
 * Runs after a rename. It refreshes the fragment's view model first, then loads an interstitial ad
 * only when the rename_inter flag is enabled.
 */
package com.norbetro.file.module.home_page.file_manager

import com.welsalia.common.util.AdConfigHelper

class RenameDoneAction(private val fragment: FileManagerListFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
        if (AdConfigHelper.isEnabled("rename_inter")) {
            fragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
        }
    }
}

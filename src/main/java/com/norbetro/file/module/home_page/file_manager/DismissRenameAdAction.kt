/*
 * Closes the dialog when one is given and reloads the fragment's list through its view model. It
 * then loads an interstitial only if the "rename_inter" switch is enabled.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper

class DismissRenameAdAction(
    private val dialog: Dialog?,
    private val fragment: FileManagerListFragment,
) : Function0<Unit> {

    override operator fun invoke() {
        dialog?.cancel()
        fragment.viewModel.refresh()
        if (AdConfigHelper.isEnabled("rename_inter")) {
            fragment.interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
        }
    }
}

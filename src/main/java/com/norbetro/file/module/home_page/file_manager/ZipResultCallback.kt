/*
 * Receives a boolean result for the compress flow: true copies the selected items into a new
 * folder, and false leads to an ad instead.
 */
package com.norbetro.file.module.home_page.file_manager

import com.welsalia.common.util.AdConfigHelper

class ZipResultCallback(
    private val fragment: FileManagerListFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.copySelectedToNewFolder()
        } else {

            // The zip_reward_dialog flag picks the ad path: when on, the view model shows an ad
            // dialog with ItemSelectedHandler; when off, the fragment shows its reward ad with
            // LoadAction.
            if (AdConfigHelper.isEnabled("zip_reward_dialog")) {


                fragment.viewModel.showAdDialog(
                    fragment.requireActivity(),
                    "压缩",
                    ItemSelectedHandler(fragment)
                )

            } else {


                fragment.showRewardAd(LoadAction(fragment))
            }
        }
    }
}

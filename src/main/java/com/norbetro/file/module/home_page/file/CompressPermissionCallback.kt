/*
 * Handles a boolean result: true opens the view model's confirm dialog, which is handed a
 * DismissAndRefreshAction, and false leads, by flag, either to a choice dialog or straight to a
 * rewarded ad.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.data.bean.FileBean

class CompressPermissionCallback(
    private val dialog: Dialog?,
    private val item: FileBean,
    private val fragment: FileListFragment,
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {

        if (p1) {
            fragment.viewModel.showConfirmDialog(fragment.requireActivity(), item, DismissAndRefreshAction(dialog, fragment))

        } else {
            // When the flag is on, ActionResultHandler receives the user's choice from that
            // dialog.
            if (AdConfigHelper.isEnabled("zip_reward_dialog")) {
                fragment.viewModel.showExtractDialog(fragment.requireActivity(), "压缩", ActionResultHandler(dialog, item, fragment))

            } else {
                fragment.showRewardAd(FileRemoveAction(dialog, item, fragment))
            }
        }
    }
}

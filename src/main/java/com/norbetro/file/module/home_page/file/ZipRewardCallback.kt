/*
 * Handles the reward ad result for compressing: a rewarded user gets the selected entries copied
 * into a new folder. Otherwise the zip_reward_dialog flag chooses between the extract dialog under
 * the compress label and showing another reward ad.
 */
package com.norbetro.file.module.home_page.file

import com.welsalia.common.util.AdConfigHelper

class ZipRewardCallback(
    private val fragment: FileListFragment
) : (Boolean) -> Unit {
    override fun invoke(isRewarded: Boolean) {
        if (isRewarded) {
            fragment.copySelectedToNewFolder()
        } else {
            if (AdConfigHelper.isEnabled("zip_reward_dialog")) {
                fragment.viewModel.showExtractDialog(
                    fragment.requireActivity(),
                    "压缩",
                    MemberResultHandler(fragment)
                )
            } else {
                fragment.showRewardAd(
                    ReloadFileListAction2(fragment)
                )
            }
        }
    }
}

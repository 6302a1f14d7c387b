/*
 * Reacts to a Boolean result: true requests storage permission. False shows the zip dialog with
 * the album label and a SimpleRewardChoiceHandler when load_in_dialog is enabled. Otherwise it
 * passes HomeRefreshAction to runWithInterstitialAd under load_in_reward.
 */
package com.norbetro.file.module.home_page

import com.welsalia.common.util.AdConfigHelper

internal class HomePageAlbumResultHandler(private val fragment: HomePageFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.requestStoragePermission()
        } else {
            // load_in_dialog 开启的时候，显示弹窗
            if (AdConfigHelper.isEnabled("load_in_dialog")) {
                fragment.viewModel.showZipDialog(
                    fragment.requireActivity(),
                    "相册",
                    SimpleRewardChoiceHandler(fragment)
                )
            } else {
                // 否则经过 load_in_reward 广告后再执行后续操作
                fragment.runWithInterstitialAd("load_in_reward", HomeRefreshAction(fragment))
            }
        }
    }

}

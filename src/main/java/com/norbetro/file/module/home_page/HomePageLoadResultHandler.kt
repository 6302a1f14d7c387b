/*
 * Reacts to a Boolean result: true opens the media picker. False shows the zip dialog with the
 * local label and a HomePageAdActionHandler when load_in_dialog is enabled. Otherwise it passes
 * the picker action to runWithInterstitialAd under load_in_reward.
 */
package com.norbetro.file.module.home_page

import com.welsalia.common.util.AdConfigHelper

internal class HomePageLoadResultHandler(private val fragment: HomePageFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.pickMediaFile()
        } else {
            // load_in_dialog 开启的时候，显示弹窗
            if (AdConfigHelper.isEnabled("load_in_dialog")) {
                fragment.viewModel.showZipDialog(
                    fragment.requireActivity(),
                    "本地",
                    HomePageAdActionHandler(fragment)
                )
            } else {
                // 否则经过 load_in_reward 广告后再执行后续操作
                fragment.runWithInterstitialAd("load_in_reward", HomePageReloadAction(fragment))
            }

        }
    }

}

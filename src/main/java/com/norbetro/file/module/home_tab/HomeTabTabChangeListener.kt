/*
 * Reacts to home tab switches by loading an interstitial the first time tab "0" or tab "2" is
 * entered. The once-only flags live on the activity's HomeTabViewModel, so they last as long as
 * that view model.
 */
package com.norbetro.file.module.home_tab

import android.widget.TabHost
import com.welsalia.common.util.AdConfigHelper
import app.logging.LogDispatcher

class HomeTabTabChangeListener(val activity: HomeTabActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        LogDispatcher.logDebug("onTabChanged() called with: tabId = [$tabId]")
        val currentTabIndex = activity.binding.tabhost.currentTab
        // App 配置开关
        if (tabId == "2" && AdConfigHelper.isEnabled("home_tab_2_inter") && !activity.viewModel.inter2Shown) {
            if (AdConfigHelper.isEnabled("home_tab_2_inter")) {
                activity.mInterstitialAdHelper.loadAd("YOUR_PLACEMENT_ID", null, null)
            }
            activity.viewModel.inter2Shown = true
            return
        }

        // Tab "0" follows the same rule: load once while "home_tab_0_inter" is enabled, then mark
        // it shown.
        if (tabId == "0" && AdConfigHelper.isEnabled("home_tab_0_inter") && !activity.viewModel.inter0Shown) {
            if (AdConfigHelper.isEnabled("home_tab_0_inter")) {
                activity.mInterstitialAdHelper.loadAd("YOUR_PLACEMENT_ID", null, null)
            }
            activity.viewModel.inter0Shown = true
        }

    }
}

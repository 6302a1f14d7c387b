/*
 * Requests an interstitial ad through MainActivity's helper when the user switches to tab "0" or
 * tab "2", each gated by its own config switch. Tab "0" checks home_interstitial_ad and tab "2"
 * checks mine_interstitial_ad. Any other tab, including "1", and a null tabId do nothing.
 */
package com.oblalio.masters.module.main

import android.widget.TabHost
import com.welsalia.common.util.AdConfigHelper

/**
 * 底部导航栏切换监听器
 */
class TabChangeListener(private val activity: MainActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        when (tabId) {
            //首页
            "0" -> {
                //功能性插屏广告，走开关请求广告
                if (AdConfigHelper.isEnabled("home_interstitial_ad")) {
                    activity.interstitialHelper.loadAd("YOUR_TOPON_PLACEMENT_ID", null, null)
                }
            }

            //我的
            "2" -> {
                //功能性插屏广告，走开关请求广告
                if (AdConfigHelper.isEnabled("mine_interstitial_ad")) {
                    activity.interstitialHelper.loadAd("YOUR_TOPON_PLACEMENT_ID", null, null)
                }
            }
            else -> {}
        }
    }
}

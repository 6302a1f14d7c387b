/*
 * Turns each ad impression into an income record holding the placement id, revenue and current
 * time, then uploads it off the main thread.
 */
package com.welsalia.advertising

import com.anythink.core.api.ATAdInfo
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.topon.TopOnGlobalCallBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 广告收益上报：the global ad callback. Each ad's impression (onAdShow for splash, interstitial and
 * reward ads, onAdImpression for native ones) reports its placement and revenue through [plugin];
 * a report the server refuses waits in the retry queue.
 */
class AdIncomeCallBack(private val plugin: AdvertisingPlugin) : TopOnGlobalCallBack {
    /**
     * This IO scope has a SupervisorJob, so one failed upload does not cancel the others launched
     * from it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onAdShow(type: TopOnGlobalCallBack.AdType, info: ATAdInfo?) = report(info)

    override fun onAdImpression(type: TopOnGlobalCallBack.AdType, info: ATAdInfo?) = report(info)

    private fun report(info: ATAdInfo?) {
        info ?: return
        // Revenue missing from the info is sent as 0.0, while a null info sends nothing at all.
        val income = StoreAdvertisingAdIncome(info.topOnPlacementId, info.publisherRevenue ?: 0.0, System.currentTimeMillis())
        scope.launch { plugin.advertisingAdIncome(income, false) }
    }
}

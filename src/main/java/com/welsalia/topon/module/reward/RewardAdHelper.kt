/*
 * show registers a placement for auto-loading once, then either shows the ready ad or marks it
 * pending until autoLoadListener hears that it loaded. eventListener forwards play events to
 * adListener and the global callback, and the owner's destroy stops auto-loading for all
 * placements.
 */
package com.welsalia.topon.module.reward

import adcallback.AdCallbackHolder
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.logging.LogDispatcher
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * 激励视频：show 时有已加载的广告则立即展示，否则在自动加载完成后展示（都等页面处于 RESUMED）。
 */
class RewardAdHelper(
    val mActivity: Activity,
    val mLifecycleOwner: LifecycleOwner,
    val adListener: RewardAdListener?
) {
    /**
     * Insertion-ordered set of auto-loading placements; add returns false for a repeat, so init
     * runs only once per placement.
     */
    val placementIds = LinkedHashSet<String>()

    /** The placement whose show waits for its auto-load. */
    var pendingPlacementId: String? = null

    /**
     * Each show replaces it, so only the latest caller hears load results, for every placement.
     */
    var loadListener: ATRewardVideoAutoLoadListener? = null

    init {
        mLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Copied first because removeAutoLoad removes items from the set being walked.
                placementIds.toList().forEach { removeAutoLoad(it) }
            }
        })
    }

    val eventListener = object : ATRewardVideoAutoEventListener() {
        override fun onRewardedVideoAdPlayStart(p0: ATAdInfo?) {
            // The start of play is reported both as a show and as a video start.
            AdCallbackHolder.globalCallBack?.onAdShow(TopOnGlobalCallBack.AdType.REWARD, p0)
            AdCallbackHolder.globalCallBack?.onAdVideoStart(TopOnGlobalCallBack.AdType.REWARD, p0)
        }

        override fun onRewardedVideoAdPlayEnd(p0: ATAdInfo?) {
            AdCallbackHolder.globalCallBack?.onAdVideoEnd(TopOnGlobalCallBack.AdType.REWARD, p0, true)
        }

        override fun onRewardedVideoAdPlayFailed(p0: AdError?, p1: ATAdInfo?) {
            adListener?.onRewardedVideoAdPlayFailed(p0)
            AdCallbackHolder.globalCallBack?.onAdError(TopOnGlobalCallBack.AdType.REWARD, p0)
        }

        override fun onRewardedVideoAdClosed(p0: ATAdInfo?) {
            adListener?.onRewardedVideoAdClosed(p0)
            AdCallbackHolder.globalCallBack?.onAdDismiss(TopOnGlobalCallBack.AdType.REWARD, p0)
        }

        override fun onReward(p0: ATAdInfo?) {
            // The reward goes only to adListener, not to the global callback.
            adListener?.onReward(p0)
        }
    }

    private val autoLoadListener = object : ATRewardVideoAutoLoadListener {
        override fun onRewardVideoAutoLoaded(p0: String?) {
            LogDispatcher.logInfo("onRewardVideoAutoLoaded, p0: $p0")
            // Only the pending placement is shown when it loads, and a null id never matches.
            // Example: with "A" pending, a load of "B" is only reported.
            if (p0 != null && p0 == pendingPlacementId) {
                pendingPlacementId = null
                showWhenResumed(p0)
            }
            loadListener?.onRewardVideoAutoLoaded(p0)
            // Auto-load hands over just the placement id, so no ad info is passed on.
            AdCallbackHolder.globalCallBack?.onAdLoaded(TopOnGlobalCallBack.AdType.REWARD, null)
        }

        override fun onRewardVideoAutoLoadFail(p0: String?, p1: AdError?) {
            LogDispatcher.logInfo("onRewardVideoAutoLoadFail, p0: $p0, p1: ${p1?.fullErrorInfo}")
            // Once this is cleared, a later load of that placement no longer shows by itself; show
            // must be called again.
            if (p0 == pendingPlacementId) {
                pendingPlacementId = null
            }
            loadListener?.onRewardVideoAutoLoadFail(p0, p1)
            AdCallbackHolder.globalCallBack?.onAdLoadFailed(TopOnGlobalCallBack.AdType.REWARD, p1)
        }
    }

    fun show(placementId: String, loadListener: ATRewardVideoAutoLoadListener?) {
        this.loadListener = loadListener
        if (placementIds.add(placementId)) {
            ATRewardVideoAutoAd.init(mActivity, arrayOf(placementId), autoLoadListener)
        }
        // A ready ad also cancels an older pending one: show("A") while not ready, then show("B")
        // while ready, leaves A only reported when it loads.
        if (ATRewardVideoAutoAd.isAdReady(placementId)) {
            pendingPlacementId = null
            showWhenResumed(placementId)
        } else {
            // Only one show can wait at a time; a newer waiting show replaces the older one.
            pendingPlacementId = placementId
        }
    }

    private fun showWhenResumed(placementId: String) {
        // launchWhenResumed waits until the owner is RESUMED and is cancelled if the owner is
        // destroyed first, so no ad opens over a page in the background.
        mLifecycleOwner.lifecycleScope.launchWhenResumed {
            ATRewardVideoAutoAd.show(mActivity, placementId, eventListener)
        }
    }

    /** Stops auto-loading the placement. */
    fun removeAutoLoad(placementId: String) {
        placementIds.remove(placementId)
        ATRewardVideoAutoAd.removePlacementId(placementId)
    }
}

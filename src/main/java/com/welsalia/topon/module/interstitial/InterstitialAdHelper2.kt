/*
 * Loads and shows TopOn auto-loading interstitial ads for one activity, and forwards ad events to
 * an optional listener and to the global callback. loadAd initialises the auto-ad SDK on its first
 * call with one shared load listener, and later calls add placements. If an ad is cached it is
 * shown once the lifecycle owner is resumed. Otherwise pendingShow waits for the auto-load
 * callback of the most recently requested placement. On destroy every registered placement is
 * removed and the set is cleared.
 */
package com.welsalia.topon.module.interstitial

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import adcallback.AdCallbackHolder
import kotlinx.coroutines.launch
import app.logging.LogDispatcher

class InterstitialAdHelper2(
    val mActivity: Activity,
    val mLifecycleOwner: LifecycleOwner,
    val adListener: InterstitialAdListener?
) {

    /**
     * When true, neither the cached path nor the auto-load callback launches a show, but
     * pendingShow is still cleared when the requested placement loads.
     */
    var suppressAutoShow = false

    init {
        // Release every registered placement when the owner is destroyed
        mLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Clearing the set means a later loadAd on this helper calls init again rather
                // than addPlacementId.
                placementIds.forEach {
                    ATInterstitialAutoAd.removePlacementId(it)
                }
                placementIds.clear()
            }
        })
    }

    /**
     * True while the latest loadAd found no ready ad; the shared load listener reads it when a
     * load finishes.
     */
    var pendingShow = false

    /**
     * Holds the id from the latest loadAd; loads of any other placement never trigger a show.
     */
    private var pendingPlacementId: String? = null

    /**
     * Replaced on every loadAd, so load results for all placements, including older ones, go to
     * the newest listener.
     */
    var loadListener: ATInterstitialAutoLoadListener? = null

    /**
     * Only show and close reach adListener; click, video start, video end and video error go only
     * to the global callback.
     */
    inner class InterstitialEventListener : ATInterstitialAutoEventListener() {
        override fun onInterstitialAdShow(p0: ATAdInfo?) {
            adListener?.onInterstitialAdShow(p0)
            AdCallbackHolder.globalCallBack?.onAdShow(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdClose(p0: ATAdInfo?) {
            adListener?.onInterstitialAdClose(p0)
            AdCallbackHolder.globalCallBack?.onAdDismiss(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdVideoError(p0: AdError?) {
            AdCallbackHolder.globalCallBack?.onAdError(
                TopOnGlobalCallBack.AdType.INTERSTITIAL, p0
            )
        }

        override fun onInterstitialAdClicked(p0: ATAdInfo?) {
            AdCallbackHolder.globalCallBack?.onAdClick(
                TopOnGlobalCallBack.AdType.INTERSTITIAL, p0
            )
        }

        override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {
            AdCallbackHolder.globalCallBack?.onAdVideoStart(
                TopOnGlobalCallBack.AdType.INTERSTITIAL, p0
            )
        }

        override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {
            AdCallbackHolder.globalCallBack?.onAdVideoEnd(
                TopOnGlobalCallBack.AdType.INTERSTITIAL, p0, true
            )
        }
    }

    /**
     * Keeps insertion order; while it is empty, the SDK has not been initialised by this helper.
     */
    val placementIds = LinkedHashSet<String>()

    val eventListener = InterstitialEventListener()

    fun loadAd(
        placementId: String,
        width: Int?,
        loadListener: ATInterstitialAutoLoadListener?
    ) {
        // The width is stored as a local extra before the placement is registered or checked
        // below.
        if (width != null) {
            ATInterstitialAutoAd.setLocalExtra(
                placementId, mapOf("key_width" to width)
            )
        }
        this.loadListener = loadListener
        pendingPlacementId = placementId

        // 初始化
        if (placementIds.isEmpty()) {
            // The id is added before the check further down, so the first placement goes through
            // init only and never through addPlacementId.
            placementIds.add(placementId)
            // This single listener serves every placement added later and reads the helper's
            // fields when a callback fires, not when it is created.
            val autoLoadListener = object : ATInterstitialAutoLoadListener {
                override fun onInterstitialAutoLoaded(p0: String?) {
                    LogDispatcher.logInfo("onInterstitialAutoLoaded, p0: $p0")
                    val requestedId = pendingPlacementId
                    if (!suppressAutoShow && pendingShow && requestedId != null && p0 == requestedId) {
                        mLifecycleOwner.lifecycleScope.launch {
                            // The show waits until the owner is resumed, and lifecycleScope
                            // cancels it if the owner is destroyed first.
                            mLifecycleOwner.lifecycleScope.launchWhenResumed {
                                ATInterstitialAutoAd.show(
                                    mActivity, requestedId, eventListener
                                )
                            }
                        }
                    }
                    // Cleared once the requested placement loads, whether or not a show was
                    // launched, so only its first auto-load after a loadAd call that found no
                    // cached ad can trigger a show.
                    if (p0 == requestedId) pendingShow = false

                    this@InterstitialAdHelper2.loadListener?.onInterstitialAutoLoaded(p0)
                    // The ad info comes from the SDK's status check for the loaded placement and
                    // may be null.
                    AdCallbackHolder.globalCallBack?.onAdLoaded(
                        TopOnGlobalCallBack.AdType.INTERSTITIAL,
                        ATInterstitialAutoAd.checkAdStatus(p0)?.atTopAdInfo
                    )
                }

                override fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?) {
                    LogDispatcher.logInfo("onInterstitialAutoLoadFail, p0: $p0, p1: ${p1?.fullErrorInfo}")
                    this@InterstitialAdHelper2.loadListener?.onInterstitialAutoLoadFail(p0, p1)
                    AdCallbackHolder.globalCallBack?.onAdLoadFailed(
                        TopOnGlobalCallBack.AdType.INTERSTITIAL, p1
                    )
                }
            }
            ATInterstitialAutoAd.init(mActivity, arrayOf(placementId), autoLoadListener)
        }
        // 添加 placementId
        if (!placementIds.contains(placementId)) {
            placementIds.add(placementId)
            ATInterstitialAutoAd.addPlacementId(placementId)
        }

        // 如果有缓存的自动加载广告，则可以立即展示
        pendingShow = !ATInterstitialAutoAd.isAdReady(placementId)
        if (!pendingShow) {
            // The literal "cache" is passed here instead of the placement id.
            this@InterstitialAdHelper2.loadListener?.onInterstitialAutoLoaded("cache")
            if (!suppressAutoShow) {
                mLifecycleOwner.lifecycleScope.launch {
                    mLifecycleOwner.lifecycleScope.launchWhenResumed {
                        ATInterstitialAutoAd.show(
                            this@InterstitialAdHelper2.mActivity, placementId, eventListener
                        )
                    }
                }
            }
        }
    }
}

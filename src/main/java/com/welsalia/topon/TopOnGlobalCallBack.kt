/*
 * Every method has an empty default, so an implementer overrides only the ad events it needs;
 * RewardAdHelper reports through AdCallbackHolder.globalCallBack.
 */
package com.welsalia.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * 全局广告事件回调（如广告收益上报），各广告类型的事件都会转发到这里。
 */
interface TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD, NATIVE }

    fun onAdLoaded(type: AdType, info: ATAdInfo?) {}

    fun onAdLoadFailed(type: AdType, error: AdError?) {}

    fun onAdFilled(type: AdType, info: ATAdInfo?) {}

    fun onAdShow(type: AdType, info: ATAdInfo?) {}

    fun onAdClick(type: AdType, info: ATAdInfo?) {}

    fun onAdDismiss(type: AdType, info: ATAdInfo?) {}

    fun onAdImpression(type: AdType, info: ATAdInfo?) {}

    fun onAdVideoStart(type: AdType, info: ATAdInfo?) {}

    /**
     * RewardAdHelper passes completed as true whenever a reward video finishes playing.
     */
    fun onAdVideoEnd(type: AdType, info: ATAdInfo?, completed: Boolean) {}

    /** 展示或播放出错。 */
    fun onAdError(type: AdType, error: AdError?) {}
}

/*
 * Each request wraps one placement and one scene. load resets the reward flag, stores the result
 * callback, enters the ad scenario and shows the ad through a RewardAdHelper created lazily. The
 * helper's listener sets rewarded on the reward event and reports that flag when the ad closes, or
 * reports false when playback fails. report clears the callback before calling it, so only the
 * first of these events reaches the caller.
 */
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.welsalia.topon.module.reward.RewardAdHelper
import com.welsalia.topon.module.reward.RewardAdListener

/**
 * 一次激励视频请求：load 加载并展示广告，结果只报告一次。
 * 看完获得奖励为 true；中途关闭或播放失败为 false；未加载到广告时按 RewardAutoLoadListener 的规则处理。
 */
class TopOnAdRequest(val activity: FragmentActivity, @JvmField val placementId: String, val scene: String) {
    @JvmField
    var loadFinishedCallback: (() -> Unit)? = null

    @JvmField
    var showResultCallback: @JvmSuppressWildcards ((Boolean) -> Unit)? = null

    private var rewarded = false

    @JvmField
    val rewardAdHelper: Lazy<RewardAdHelper> = lazy {
        RewardAdHelper(activity, activity, object : RewardAdListener() {
            override fun onReward(adInfo: ATAdInfo?) {
                // A reward only sets the flag here; the outcome is reported when the ad closes.
                rewarded = true
            }

            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                report(rewarded)
            }

            override fun onRewardedVideoAdPlayFailed(adError: AdError?) {
                report(false)
            }
        })
    }

    private fun report(success: Boolean) {
        // With no callback stored, the result is dropped. For example, a close that follows a play
        // failure finds the callback already cleared.
        val callback = showResultCallback ?: return
        showResultCallback = null
        callback(success)
    }

    companion object {
        @JvmStatic
        fun load(request: TopOnAdRequest, callback: (Boolean) -> Unit) {
            // The flag is reset so that a reward from an earlier show does not make a later close
            // report true.
            request.rewarded = false
            request.showResultCallback = callback
            ATRewardVideoAutoAd.entryAdScenario(request.placementId, request.scene)
            request.rewardAdHelper.value.show(request.placementId, RewardAutoLoadListener(request, true, null))
        }
    }
}

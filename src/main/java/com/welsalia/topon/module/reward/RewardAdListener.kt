/*
 * Only onReward must be implemented; close and play failure do nothing by default.
 * RewardAdHelper's event listener calls all three.
 */
package com.welsalia.topon.module.reward

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * 激励视频的监听：onReward 在用户看完广告获得奖励时调用。
 */
abstract class RewardAdListener {
    abstract fun onReward(adInfo: ATAdInfo?)

    open fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {}

    open fun onRewardedVideoAdPlayFailed(adError: AdError?) {}
}

/*
 * Both callbacks are abstract, so every listener must handle the show and the close.
 */
package com.welsalia.topon.module.interstitial

import com.anythink.core.api.ATAdInfo

/**
 * 插屏广告展示与关闭的监听
 */
abstract class InterstitialAdListener {
    abstract fun onInterstitialAdShow(adInfo: ATAdInfo?)

    abstract fun onInterstitialAdClose(adInfo: ATAdInfo?)
}

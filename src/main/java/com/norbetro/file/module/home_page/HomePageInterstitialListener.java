/*
 * Forwards the interstitial ad's show event from the ad library's listener base to the home page
 * fragment's view model.
 */
package com.norbetro.file.module.home_page;

import com.welsalia.topon.module.interstitial.InterstitialAdListener;
import com.anythink.core.api.ATAdInfo;

import org.jetbrains.annotations.Nullable;

/**
 * 插屏广告监听器
 */
public final class HomePageInterstitialListener extends InterstitialAdListener {

    /**
     * Held for this listener's lifetime; its view model is looked up only when a callback runs.
     */
    public final HomePageFragment fragment;

    public HomePageInterstitialListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInterstitialAdShow(@Nullable ATAdInfo adInfo) {
        fragment.getViewModel().onInterstitialAdShown();
    }

    @Override
    public final void onInterstitialAdClose(@Nullable ATAdInfo adInfo) {
    }
}

/*
 * Forwards the interstitial ad's show event to the home page select fragment's view model.
 */
package com.norbetro.file.module.home_page.select;

import com.welsalia.topon.module.interstitial.InterstitialAdListener;
import com.anythink.core.api.ATAdInfo;

import org.jetbrains.annotations.Nullable;

/**
 * 插屏广告监听器
 */
public final class HomePageSelectInterstitialListener extends InterstitialAdListener {

    public final HomePageSelectFragment fragment;

    public HomePageSelectInterstitialListener(HomePageSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInterstitialAdShow(@Nullable ATAdInfo adInfo) {
        // The view model is fetched through the fragment at the moment the ad shows, so it must be
        // available by then.
        fragment.getViewModel().onInterstitialAdShown();
    }

    @Override
    public final void onInterstitialAdClose(@Nullable ATAdInfo adInfo) {

    }
}

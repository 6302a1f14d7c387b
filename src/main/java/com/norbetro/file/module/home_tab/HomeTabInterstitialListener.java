/*
 * Forwards the interstitial ad's show event to the home tab activity's view model.
 */
package com.norbetro.file.module.home_tab;

import com.welsalia.topon.module.interstitial.InterstitialAdListener;
import com.anythink.core.api.ATAdInfo;

import org.jetbrains.annotations.Nullable;

/**
 * 插屏广告监听器
 */
public final class HomeTabInterstitialListener extends InterstitialAdListener {

    public final HomeTabActivity activity;

    public HomeTabInterstitialListener(HomeTabActivity activity) {
        this.activity = activity;
    }

    /**
     * Ad info may be null and is not read; the activity's view model is looked up on each show.
     */
    @Override
    public final void onInterstitialAdShow(@Nullable ATAdInfo adInfo) {
        activity.getViewModel().onInterstitialAdShown();
    }

    @Override
    public final void onInterstitialAdClose(@Nullable ATAdInfo adInfo) {

    }
}

/*
 * Bound to one guide page fragment when it is built. On show it fetches that fragment's view model
 * through getViewModel at that moment, and its close override has an empty body.
 */
package com.norbetro.file.module.guide;

import com.welsalia.topon.module.interstitial.InterstitialAdListener;
import com.anythink.core.api.ATAdInfo;

import org.jetbrains.annotations.Nullable;

/**
 * 引导页插屏广告监听器: a shown ad is reported through the page's view model; close changes nothing.
 */
public final class GuideInterstitialAdListener extends InterstitialAdListener {

    public final VestGuidePageFragment fragment;

    public GuideInterstitialAdListener(VestGuidePageFragment fragment) {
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

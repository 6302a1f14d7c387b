/*
 * Holds the move/copy fragment it was built for and overrides the show and close callbacks with
 * empty bodies, so an ad's lifecycle triggers no page action.
 */
package com.norbetro.file.module.migrate;

import com.welsalia.topon.module.interstitial.InterstitialAdListener;
import com.anythink.core.api.ATAdInfo;

import org.jetbrains.annotations.Nullable;

/**
 * 插屏广告监听器 of the move/copy page: the page keeps no ad state, so show and close change nothing.
 */
public final class FileMigrateAdListener extends InterstitialAdListener {

    public final FileMigrateFragment fragment;

    public FileMigrateAdListener(FileMigrateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInterstitialAdShow(@Nullable ATAdInfo adInfo) {
    }

    @Override
    public final void onInterstitialAdClose(@Nullable ATAdInfo adInfo) {
    }
}

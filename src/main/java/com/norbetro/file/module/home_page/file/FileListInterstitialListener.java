/*
 * Forwards the interstitial ad's show event to the file list fragment's view model.
 */
package com.norbetro.file.module.home_page.file;

import com.welsalia.topon.module.interstitial.InterstitialAdListener;
import com.anythink.core.api.ATAdInfo;

import org.jetbrains.annotations.Nullable;

/**
 * 插屏广告监听器
 */
public final class FileListInterstitialListener extends InterstitialAdListener {

    public final FileListFragment fragment;

    public FileListInterstitialListener(FileListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The ad info, which may be null, is not read; getViewModel() is called on each show rather
     * than cached at construction.
     */
    @Override
    public final void onInterstitialAdShow(@Nullable ATAdInfo adInfo) {
        fragment.getViewModel().onInterstitialAdShown();
    }

    @Override
    public final void onInterstitialAdClose(@Nullable ATAdInfo adInfo) {

    }
}

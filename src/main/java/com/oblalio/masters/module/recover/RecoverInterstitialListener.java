/*
 * Forwards interstitial ad events for the recover screen: when an ad shows, the fragment's view
 * model is told, and a close does nothing.
 */
package com.oblalio.masters.module.recover;

import com.welsalia.topon.module.interstitial.InterstitialAdListener;
import com.anythink.core.api.ATAdInfo;

import org.jetbrains.annotations.Nullable;

public final class RecoverInterstitialListener extends InterstitialAdListener {
  public final RecoverFragment fragment;

  public RecoverInterstitialListener(RecoverFragment recoverFragment) {
    this.fragment = recoverFragment;
  }

  /**
   * adInfo is unused, and closing triggers no action.
   */
  @Override
  public final void onInterstitialAdClose(@Nullable ATAdInfo adInfo) {
  }

  @Override
  public final void onInterstitialAdShow(@Nullable ATAdInfo adInfo) {
    // The view model is looked up from the fragment at show time, not at construction.
    this.fragment.getViewModel().onInterstitialShown();
  }
}

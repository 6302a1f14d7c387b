// Stand-in for the TopOn (AnyThink) SDK interface com.anythink.interstitial.api.ATInterstitialAutoLoadListener,
// which is not served.
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoaded(String placementId);

    void onInterstitialAutoLoadFail(String placementId, AdError error);
}

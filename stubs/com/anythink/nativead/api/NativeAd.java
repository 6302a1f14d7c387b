// Stand-in for the TopOn (AnyThink) SDK class com.anythink.nativead.api.NativeAd, which is not served: an
// express ad drawn as the placeholder, whose close button is the dislike button.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandIn;

public class NativeAd {
    private final ATAdInfo adInfo;
    private ATNativeDislikeListener dislikeListener;
    private ATNativeEventListener eventListener;
    private ATNativeAdView adView;

    public NativeAd(String placementId) {
        this.adInfo = new ATAdInfo(placementId);
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public boolean isNativeExpress() {
        // Always true here; TopOn answers by the ad's type.
        return true;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
        if (adView != null && listener != null) {
            // Impression reported when the listener is set, not when the ad is seen as in TopOn.
            listener.onAdImpressed(adView, adInfo);
        }
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        adView = view;
        view.removeAllViews();
        ATStandIn.showPlaceholder(view, watched -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(view, adInfo);
            }
        });
    }

    public void prepare(ATNativeAdView view, ATNativePrepareExInfo info) {
        adView = view;
    }

    public void destroy() {
        if (adView != null) {
            adView.removeAllViews();
        }
        adView = null;
        dislikeListener = null;
        eventListener = null;
    }
}

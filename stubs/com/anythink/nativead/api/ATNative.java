// Stand-in for the TopOn (AnyThink) SDK class com.anythink.nativead.api.ATNative, which is not served:
// makeAdRequest loads through ATStandIn and then offers one placeholder NativeAd.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATStandIn;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        // Stored but never read by makeAdRequest, unlike TopOn, which passes it to the load.
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        ATStandIn.load(placementId, error -> {
            if (error != null) {
                listener.onNativeAdLoadFail(error);
                return;
            }
            nativeAd = new NativeAd(placementId);
            listener.onNativeAdLoaded();
        });
    }

    /** The loaded ad, handed out once. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}

// Stand-in for the TopOn (AnyThink) SDK class com.anythink.splashad.api.ATSplashAd, which is not served.
// loadAd loads through ATStandIn; show puts the placeholder into the given container, and a tap on its
// close button (or on the app's skip view) dismisses it.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATStandIn;

public class ATSplashAd {
    public static final int DISMISS_CLOSE = 1;

    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private boolean ready;

    /**
     * Context, timeout and defaultConfig are ignored: loads never time out and onAdLoadTimeout is
     * never called, unlike TopOn, where a load outlasting timeout reports it.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int timeout, String defaultConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Does nothing here; TopOn records the scenario arrival for its statistics.
     */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void loadAd() {
        ATStandIn.load(placementId, error -> {
            if (error != null) {
                if (sourceStatusListener != null) {
                    sourceStatusListener.onAdSourceLoadFail(new ATAdInfo(placementId), error);
                }
                listener.onNoAdError(error);
                return;
            }
            ready = true;
            if (sourceStatusListener != null) {
                sourceStatusListener.onAdSourceLoadFilled(new ATAdInfo(placementId));
            }
            listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        show(activity, container, null);
    }

    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo) {
        if (!ready || container == null) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        ATStandIn.showPlaceholder(container, watched ->
                listener.onAdDismiss(info, new ATSplashAdExtraInfo(DISMISS_CLOSE)));
        if (skipInfo != null && skipInfo.getSkipView() != null) {
            skipInfo.getSkipView().setOnClickListener(v -> {
                android.view.View close = container.findViewWithTag(ATStandIn.CLOSE_TAG);
                if (close != null) {
                    close.performClick();
                }
            });
        }
        listener.onAdShow(info);
    }
}

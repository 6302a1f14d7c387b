// Stand-in for the TopOn (AnyThink) SDK class com.anythink.interstitial.api.ATInterstitialAutoAd, which is
// not served. Registered placements load through ATStandIn and load again after each show, as auto-loaded
// ads do; show puts the placeholder over the activity's window.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ATInterstitialAutoAd {
    private static final Set<String> placements = new HashSet<>();
    private static final Set<String> ready = new HashSet<>();
    private static final Map<String, Map<String, Object>> extras = new HashMap<>();
    private static ATInterstitialAutoLoadListener loadListener;
    /** The application the placements and loaded ads belong to; another one (a test's) starts empty. */
    private static Context app;

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        if (app != context.getApplicationContext()) {
            app = context.getApplicationContext();
            placements.clear();
            ready.clear();
            extras.clear();
        }
        loadListener = listener;
        addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        for (String id : placementIds) {
            if (placements.add(id)) {
                load(id);
            }
        }
    }

    public static void removePlacementId(String... placementIds) {
        for (String id : placementIds) {
            placements.remove(id);
            ready.remove(id);
        }
    }

    public static void setLocalExtra(String placementId, Map<String, Object> extra) {
        // Stored but never read here, unlike TopOn, which applies it to the placement's loads.
        extras.put(placementId, extra);
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        boolean isReady = ready.contains(placementId);
        return new ATAdStatusInfo(isReady, isReady ? new ATAdInfo(placementId) : null);
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        if (!ready.remove(placementId)) {
            return;
        }
        ATAdInfo info = new ATAdInfo(placementId);
        if (ATStandIn.playFails) {
            listener.onInterstitialAdVideoError(new AdError("play failed: " + placementId));
            load(placementId);
            return;
        }
        ATStandIn.showPlaceholder(ATStandIn.windowOf(activity), watched -> {
            listener.onInterstitialAdClose(info);
            load(placementId);
        });
        listener.onInterstitialAdShow(info);
    }

    private static void load(String placementId) {
        ATStandIn.load(placementId, error -> {
            if (!placements.contains(placementId) || loadListener == null) {
                return;
            }
            if (error == null) {
                ready.add(placementId);
                loadListener.onInterstitialAutoLoaded(placementId);
            } else {
                loadListener.onInterstitialAutoLoadFail(placementId, error);
            }
        });
    }
}

// Stand-in for the TopOn (AnyThink) SDK class com.anythink.rewardvideo.api.ATRewardVideoAutoAd, which is
// not served. Registered placements load through ATStandIn and load again after each show; show puts the
// placeholder over the activity's window and reports the reward only when it stayed up to the end.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ATRewardVideoAutoAd {
    private static final Set<String> ready = new HashSet<>();
    private static final Map<String, ATRewardVideoAutoLoadListener> placements = new HashMap<>();
    /** The application the placements and loaded ads belong to; another one (a test's) starts empty. */
    private static Context app;

    private ATRewardVideoAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        if (app != context.getApplicationContext()) {
            app = context.getApplicationContext();
            placements.clear();
            ready.clear();
        }
        for (String id : placementIds) {
            placements.put(id, listener);
            load(id);
        }
    }

    public static void removePlacementId(String... placementIds) {
        for (String id : placementIds) {
            placements.remove(id);
            ready.remove(id);
        }
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    /**
     * Does nothing here; TopOn records the scenario arrival for its statistics.
     */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        if (!ready.remove(placementId)) {
            return;
        }
        ATAdInfo info = new ATAdInfo(placementId);
        if (ATStandIn.playFails) {
            listener.onRewardedVideoAdPlayFailed(new AdError("play failed: " + placementId), info);
            load(placementId);
            return;
        }
        ATStandIn.showPlaceholder(ATStandIn.windowOf(activity), watched -> {
            if (watched) {
                listener.onRewardedVideoAdPlayEnd(info);
                listener.onReward(info);
            }
            listener.onRewardedVideoAdClosed(info);
            load(placementId);
        });
        listener.onRewardedVideoAdPlayStart(info);
    }

    private static void load(String placementId) {
        ATStandIn.load(placementId, error -> {
            ATRewardVideoAutoLoadListener listener = placements.get(placementId);
            if (listener == null) {
                return;
            }
            if (error == null) {
                ready.add(placementId);
                listener.onRewardVideoAutoLoaded(placementId);
            } else {
                listener.onRewardVideoAutoLoadFail(placementId, error);
            }
        });
    }
}

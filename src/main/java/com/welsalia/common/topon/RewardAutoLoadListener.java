/*
 * Reports TopOn reward-video auto-load results to a shared TopOnAdRequest through its Kotlin
 * callbacks. A successful load only fires loadFinishedCallback, while a failure fires callbacks
 * according to showOnLoad and then detaches the request from auto-loading.
 */
package com.welsalia.common.topon;

import com.welsalia.topon.module.reward.RewardAdHelper;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class RewardAutoLoadListener implements ATRewardVideoAutoLoadListener {

    public final TopOnAdRequest state;
    public final boolean showOnLoad;
    public final kotlin.jvm.functions.Function0<Unit> onReady;

    public RewardAutoLoadListener(TopOnAdRequest state, boolean showOnLoad, Function0<Unit> onReady) {
        this.state = state;
        this.showOnLoad = showOnLoad;
        this.onReady = onReady;
    }

    @Override
    public void onRewardVideoAutoLoadFail(@Nullable String placementId, @Nullable AdError adError) {
        // When the ad was meant to show on load, the load callback runs first and the show
        // callback then receives true.
        if (this.showOnLoad) {
            Function0<Unit> onLoadFailed = state.loadFinishedCallback;
            if (onLoadFailed != null) {
                onLoadFailed.invoke();
            }
            Function1<Boolean, Unit> onShowStateChange = state.showResultCallback;
            if (onShowStateChange != null) {
                onShowStateChange.invoke(true);
            }
        } else {
            Function0<Unit> onReady = this.onReady;
            if (onReady != null) {
                Function0<Unit> function0 = state.loadFinishedCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                onReady.invoke();
            } else {
                // Without onReady the failure is ignored, and the show callback and auto-load
                // registration stay as they are.
                return;
            }
        }
        // Auto-load is removed by state.placementId rather than the reported placementId, which
        // ends this request's auto-loading.
        state.showResultCallback = null;
        ((RewardAdHelper) state.rewardAdHelper.getValue()).removeAutoLoad(state.placementId);
    }

    @Override
    public void onRewardVideoAutoLoaded(@Nullable String placementId) {
        Function0<Unit> onLoaded = state.loadFinishedCallback;
        if (onLoaded != null) {
            onLoaded.invoke();
        }
    }

}

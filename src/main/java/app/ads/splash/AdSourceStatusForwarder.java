/*
 * Listens to per-source status events for splash ads and forwards only one of them. When an ad
 * source finishes loading with a fill, the app-wide TopOn callback receives an onAdFilled report
 * tagged as a splash ad. Attempt, bidding and load-failure events are accepted and dropped.
 */
package app.ads.splash;

import adcallback.AdCallbackHolder;

import com.welsalia.topon.TopOnGlobalCallBack;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import org.jetbrains.annotations.Nullable;

public final class AdSourceStatusForwarder implements ATAdSourceStatusListener {
    @Override
    public final void onAdSourceAttempt(@Nullable ATAdInfo aTAdInfo) {
    }

    @Override
    public final void onAdSourceBiddingAttempt(@Nullable ATAdInfo aTAdInfo) {
    }

    @Override
    public final void onAdSourceBiddingFail(@Nullable ATAdInfo aTAdInfo, @Nullable AdError adError) {
    }

    @Override
    public final void onAdSourceBiddingFilled(@Nullable ATAdInfo aTAdInfo) {
    }

    @Override
    public final void onAdSourceLoadFail(@Nullable ATAdInfo aTAdInfo, @Nullable AdError adError) {
    }

    public AdSourceStatusForwarder() {
    }

    @Override
    public final void onAdSourceLoadFilled(@Nullable ATAdInfo aTAdInfo) {
        // The static holder is read on every event, so a callback set or cleared later still takes
        // effect. When it is null the report is skipped.
        TopOnGlobalCallBack callback = AdCallbackHolder.globalCallBack;
        if (callback != null) {
            callback.onAdFilled(TopOnGlobalCallBack.AdType.SPLASH, aTAdInfo);
        }
    }
}

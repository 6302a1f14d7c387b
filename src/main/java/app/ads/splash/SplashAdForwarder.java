/*
 * Relays splash-ad events from the SDK to an app-supplied callback and to the global TopOn
 * callback, and shows the ad once it has loaded. It shares a SplashAdState with its caller,
 * reading the state's container, activity, lifecycle owner, ad object, skip info and readyToShow
 * flag. It calls finish() on that state when a load completes or no ad is available. Click,
 * dismiss, show and no-ad handlers log, then call the delegate, then the global callback, each
 * only when non-null. Timeouts and load results reach only the delegate.
 */
package app.ads.splash;

import adcallback.AdCallbackHolder;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.welsalia.topon.TopOnGlobalCallBack;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.ATSplashSkipInfo;

import app.logging.LogDispatcher;

import org.jetbrains.annotations.Nullable;

public final class SplashAdForwarder implements ATSplashAdListener {
    public final SplashAdCallback delegate;
    /**
     * The state must hold a non-null lifecycleOwner and splashAd by the time a non-timeout load
     * arrives, because onAdLoaded dereferences both without checks.
     */
    public final SplashAdState host;

    public SplashAdForwarder(SplashAdState host, SplashAdCallback delegate) {
        this.host = host;
        this.delegate = delegate;
    }

    @Override
    public final void onAdClick(@Nullable ATAdInfo aTAdInfo) {
        LogDispatcher.logDebug("onAdClick, p0: " + aTAdInfo);
        SplashAdCallback splashAdCallback = this.delegate;
        if (splashAdCallback != null) {
            splashAdCallback.onAdClick(aTAdInfo);
        }
        TopOnGlobalCallBack callback = AdCallbackHolder.globalCallBack;
        if (callback != null) {
            callback.onAdClick(TopOnGlobalCallBack.AdType.SPLASH, aTAdInfo);
        }
    }

    @Override
    public final void onAdDismiss(@Nullable ATAdInfo aTAdInfo, @Nullable ATSplashAdExtraInfo aTSplashAdExtraInfo) {
        LogDispatcher.logDebug("onAdDismiss, p0: " + aTAdInfo + ", p1: " + aTSplashAdExtraInfo);
        // The container is cleared first, so the splash view is gone before any listener reacts to
        // the dismissal.
        ViewGroup viewGroup = this.host.container;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        SplashAdCallback splashAdCallback = this.delegate;
        if (splashAdCallback != null) {
            splashAdCallback.onAdDismiss(aTAdInfo, aTSplashAdExtraInfo);
        }
        TopOnGlobalCallBack callback = AdCallbackHolder.globalCallBack;
        if (callback != null) {
            callback.onAdDismiss(TopOnGlobalCallBack.AdType.SPLASH, aTAdInfo);
        }
    }

    @Override
    public final void onAdLoadTimeout() {
        LogDispatcher.logDebug("onAdLoadTimeout");
        SplashAdCallback splashAdCallback = this.delegate;
        if (splashAdCallback != null) {
            splashAdCallback.onAdLoadTimeout();
        }
    }

    @Override
    public final void onAdLoaded(boolean z) {
        LogDispatcher.logDebug("onAdLoaded, isTimeout: " + z);
        // A load flagged as timed out is ignored here: there is no show, no delegate call and no
        // finish.
        if (!z) {
            SplashAdState splashAdState = this.host;
            Lifecycle.State currentState = splashAdState.lifecycleOwner.getLifecycle().getCurrentState();
            SplashAdCallback splashAdCallback = this.delegate;
            // The ad is shown only while the host is at least RESUMED. For example, a load that
            // arrives while the activity is only STARTED takes the else branch and is reported as
            // a dismissal with null info.
            if (currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // Both conditions must hold: the SDK must report the ad ready, and the host must
                // have set readyToShow. Otherwise nothing is shown, but the delegate still hears
                // onAdLoaded(false).
                if (splashAdState.splashAd.isAdReady() && splashAdState.readyToShow) {
                    ATSplashSkipInfo aTSplashSkipInfo = splashAdState.skipInfo;
                    // When custom skip info is set, the show overload that takes it is used. The
                    // two checks are mutually exclusive, so exactly one show call runs.
                    if (aTSplashSkipInfo != null) {
                        splashAdState.splashAd.show(splashAdState.activity, splashAdState.container, aTSplashSkipInfo);
                    }
                    if (aTSplashSkipInfo == null) {
                        splashAdState.splashAd.show(splashAdState.activity, splashAdState.container);
                    }
                }
                if (splashAdCallback != null) {
                    splashAdCallback.onAdLoaded(false);
                }
            } else if (splashAdCallback != null) {
                splashAdCallback.onAdDismiss(null, null);
            }
            // finish() runs on every non-timeout load, whether the ad was shown, not shown, or
            // reported as dismissed.
            splashAdState.finish();
        }
    }

    @Override
    public final void onAdShow(@Nullable ATAdInfo aTAdInfo) {
        LogDispatcher.logDebug("onAdShow, p0: " + aTAdInfo);
        SplashAdCallback splashAdCallback = this.delegate;
        if (splashAdCallback != null) {
            splashAdCallback.onAdShow(aTAdInfo);
        }
        TopOnGlobalCallBack callback = AdCallbackHolder.globalCallBack;
        if (callback != null) {
            callback.onAdShow(TopOnGlobalCallBack.AdType.SPLASH, aTAdInfo);
        }
    }

    @Override
    public final void onNoAdError(@Nullable AdError adError) {
        LogDispatcher.logDebug("onNoAdError, p0: " + (adError != null ? adError.getFullErrorInfo() : null));
        // The host is finished before the delegate and the global callback hear of the failure.
        // The global callback receives it as onAdLoadFailed.
        this.host.finish();
        SplashAdCallback splashAdCallback = this.delegate;
        if (splashAdCallback != null) {
            splashAdCallback.onNoAdError(adError);
        }
        TopOnGlobalCallBack callback = AdCallbackHolder.globalCallBack;
        if (callback != null) {
            callback.onAdLoadFailed(TopOnGlobalCallBack.AdType.SPLASH, adError);
        }
    }
}

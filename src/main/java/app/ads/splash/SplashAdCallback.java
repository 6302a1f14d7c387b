/*
 * Restates the SDK's splash listener methods under an app-owned type so app code can implement
 * them. SplashAdForwarder relays SDK events to one of these.
 */
package app.ads.splash;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

import org.jetbrains.annotations.Nullable;

public interface SplashAdCallback extends ATSplashAdListener {
    @Override
    void onAdClick(@Nullable ATAdInfo aTAdInfo);

    @Override
    void onAdDismiss(@Nullable ATAdInfo aTAdInfo, @Nullable ATSplashAdExtraInfo aTSplashAdExtraInfo);

    @Override
    void onAdLoadTimeout();

    /**
     * The flag is the SDK's timeout indicator, and the forwarder only ever passes false here.
     */
    @Override
    void onAdLoaded(boolean z);

    @Override
    void onAdShow(@Nullable ATAdInfo aTAdInfo);

    @Override
    void onNoAdError(@Nullable AdError adError);
}

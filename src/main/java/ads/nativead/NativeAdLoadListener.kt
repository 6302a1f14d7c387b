/*
 * Receives the result of one native ad request and forwards it to an optional listener and to the
 * global ad callback. On success it renders, prepares and tracks the ad. The ATNative is read from
 * a shared Ref because it does not exist yet when this listener is created. Loaded ads go into the
 * helper's list, and a close click on an express ad removes its view and drops it from that list.
 * EventListener relays impressions, clicks, video start and video end to the global callback.
 */
package ads.nativead

import android.view.View
import android.view.ViewGroup
import app.logging.LogDispatcher
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.NativeAd
import kotlin.jvm.internal.Ref
import adcallback.AdCallbackHolder

class NativeAdLoadListener(
    val listener: ATNativeNetworkListener?,
    val adRef: Ref.ObjectRef<ATNative>,
    val adView: ATNativeAdView,
    val container: View?,
    val helper: NativeAdHelper,
) : ATNativeNetworkListener {

    override fun onNativeAdLoadFail(adError: AdError?) {
        LogDispatcher.logDebug("onNativeAdLoadFail, p0: ${adError?.fullErrorInfo}")
        listener?.onNativeAdLoadFail(adError)
        AdCallbackHolder.globalCallBack?.onAdLoadFailed(TopOnGlobalCallBack.AdType.NATIVE, adError)
    }

    override fun onNativeAdLoaded() {
        LogDispatcher.logDebug("onNativeAdLoaded")
        listener?.onNativeAdLoaded()

        // If the Ref is still empty or holds no ad, only the global callback runs, with null ad
        // info, and nothing is rendered or tracked.
        val nativeAd = adRef.element?.nativeAd
        AdCallbackHolder.globalCallBack?.onAdLoaded(TopOnGlobalCallBack.AdType.NATIVE, nativeAd?.adInfo)
        nativeAd?.run {
            if (isNativeExpress) {
                // set listener to close the view
                setDislikeCallbackListener(DislikeListener(helper = helper, ad = this))

                // render
                renderAdContainer(adView, null)
            } else {
                // Without a container a non-express ad is not rendered, yet it is still prepared,
                // given an event listener and tracked.
                container?.let {
                    // render
                    renderAdContainer(adView, it)
                }
            }

            // prepare
            prepare(adView, ATNativePrepareExInfo())

            // set listener
            setNativeEventListener(EventListener(this))

            helper.ads.add(this)
        }
    }
    class EventListener(val ad: NativeAd) : ATNativeEventListener {

        override fun onAdImpressed(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
            AdCallbackHolder.globalCallBack?.onAdImpression(TopOnGlobalCallBack.AdType.NATIVE, atAdInfo)
        }

        override fun onAdClicked(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
            AdCallbackHolder.globalCallBack?.onAdClick(TopOnGlobalCallBack.AdType.NATIVE, atAdInfo)
        }

        override fun onAdVideoStart(view: ATNativeAdView?) {
            AdCallbackHolder.globalCallBack?.onAdVideoStart(TopOnGlobalCallBack.AdType.NATIVE, ad.adInfo)

        }

        override fun onAdVideoEnd(view: ATNativeAdView?) {
            AdCallbackHolder.globalCallBack?.onAdVideoEnd(TopOnGlobalCallBack.AdType.NATIVE, ad.adInfo, true)
        }

        override fun onAdVideoProgress(view: ATNativeAdView?, i: Int) {
        }
    }

    class DislikeListener(
        val helper: NativeAdHelper,
        val ad: NativeAd,
    ) : ATNativeDislikeListener() {
        /**
         * The view is detached only when its parent is a ViewGroup; the ad is removed from the
         * helper list either way.
         */
        override fun onAdCloseButtonClick(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
            (view?.parent as? ViewGroup)?.removeView(view)
            helper.ads.remove(ad)
        }
    }

}

/*
 * Starts native ad requests for one activity and keeps loaded ads in a list. The load listener
 * adds ads to that list and the close handler removes them. A lifecycle observer is attached to
 * the activity when the helper is built.
 */
package ads.nativead

import android.app.Activity
import androidx.core.app.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.module.nativee.NativeAdHelper2Observer
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import kotlin.jvm.internal.Ref

class NativeAdHelper(mActivity: ComponentActivity) {
    val activity: Activity = mActivity
    val lifecycleOwner: LifecycleOwner = mActivity
    val ads = ArrayList<NativeAd>()
    init {
        mActivity.lifecycle.addObserver(NativeAdHelper2Observer(this))
    }

    fun loadAd(placementId: String, atNativeAdView: ATNativeAdView) {
        // The listener is built while ATNative is still being constructed, so it gets this Ref and
        // reads the ad from it only once loading ends.
        val adRef = Ref.ObjectRef<ATNative>()
        adRef.element = ATNative(
            activity, placementId,
            NativeAdLoadListener(null,adRef,atNativeAdView,null,this)
        )
        val extra = activity.resources.displayMetrics.widthPixels.run {
            mapOf(
                "key_width" to this,
                "key_height" to this / 2,
                "gdtad_height" to -2
            )
        }
        adRef.element?.setLocalExtra(extra)
        adRef.element?.makeAdRequest()
    }
}

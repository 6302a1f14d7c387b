/*
 * A volatile, process-wide slot for the ad callback, null until something assigns it.
 */
package adcallback

import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Holds the one global ad callback (e.g. ad-revenue reporting); every ad helper reads it on each event.
 */
object AdCallbackHolder {
    @JvmField
    @Volatile
    var globalCallBack: TopOnGlobalCallBack? = null
}

/*
 * Installed as the launcher's listener, so a page's detachment ends the lookup without the caller
 * having to check.
 */
package request

import launcher.RequestLauncher
import media.MediaFile

/**
 * Passes a launcher's results to callback while the request's page is still attached; once the
 * page is gone, or the callback declines, the launcher is stopped.
 */
class RequestResultListener(
    private val builder: RequestBuilder,
    private val launcher: RequestLauncher,
    private val callback: RequestCallback,
) : RequestCallback {
    override fun onResult(media: List<MediaFile>, progress: Int): Boolean {
        // && short-circuits: once the fragment is no longer added, callback is not called at all.
        val wanted = builder.host.fragment.isAdded && callback.onResult(media, progress)
        if (!wanted) launcher.stop()
        return wanted
    }
}

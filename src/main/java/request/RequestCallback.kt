/*
 * A fun interface, so a Kotlin lambda returning Boolean can serve as the callback.
 */
package request

import media.MediaFile

/**
 * Receives the media a request has found so far with its progress (0 to 100, 100 when done).
 * Returning false stops the request.
 */
fun interface RequestCallback {
    fun onResult(media: List<MediaFile>, progress: Int): Boolean
}

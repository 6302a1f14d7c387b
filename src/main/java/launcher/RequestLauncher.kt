/*
 * Base of the two media launchers: a subclass supplies read, and start runs it on a new thread,
 * gathering items and posting copies of the list to the main thread. The stopped flag is shared by
 * the worker, the posted reports and stop. Once it is set, the worker ends at its next item and no
 * pending report is delivered.
 */
package launcher

import android.app.Activity
import android.os.Handler
import android.os.Looper
import media.MediaFile
import request.RequestCallback
import request.RequestOptions
import kotlin.concurrent.thread

/**
 * Looks up the device's images and videos on a worker thread and reports what it has found, on
 * the main thread, every BATCH items and once more at the end with progress 100.
 */
abstract class RequestLauncher(protected val activity: Activity, protected val options: RequestOptions) {

    /**
     * Volatile because the main thread writes it and the worker thread reads it.
     */
    @Volatile
    private var stopped = false

    private val main = Handler(Looper.getMainLooper())

    /**
     * Calls found for each media item with how many items were read and how many there are in all;
     * stops early when found returns false.
     */
    protected abstract fun read(found: (MediaFile, Int, Int) -> Boolean)

    fun start(listener: RequestCallback) {
        stopped = false
        thread(name = "media-request", isDaemon = true) {
            val media = ArrayList<MediaFile>()
            read { item, done, total ->
                media += item
                // Capped at 99, so only the final report shows 100; for example, 30 of 40 read
                // gives 75.
                if (media.size % BATCH == 0) report(listener, media, minOf(99, done * 100 / total))
                !stopped
            }
            // Also runs after a stop, but the check in the posted runnable then keeps it from
            // being delivered.
            report(listener, media, 100)
        }
    }

    fun stop() {
        stopped = true
    }

    private fun report(listener: RequestCallback, media: List<MediaFile>, progress: Int) {
        // Copied because the worker keeps adding to media after the post.
        val found = ArrayList(media)
        main.post {
            if (!stopped && !listener.onResult(found, progress)) stopped = true
        }
    }

    companion object {
        const val BATCH = 20
    }
}

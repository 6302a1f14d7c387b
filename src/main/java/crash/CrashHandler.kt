/*
 * Passes uncaught exceptions to previousHandler unless filter returns true for them, swallowing
 * any Exception thrown along the way.
 */
package crash

class CrashHandler : Thread.UncaughtExceptionHandler {
    var previousHandler: Thread.UncaughtExceptionHandler? = null
    var filter: ((t: Thread, e: Throwable) -> Boolean)? = null

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            if (filter?.invoke(t, e) == true) return

            previousHandler?.uncaughtException(t, e)
        } catch (ignored: Exception) {
        }
    }
}

/*
 * Maps each LogDispatcher level onto the matching android.util.Log call, formatting the message
 * only when arguments are present.
 */
package app.logging

import android.util.Log

/** Writes LogDispatcher's calls to Logcat, under the calling thread's tag (default "LogDispatcher"). */
internal object LogcatTree : LogDispatcher.LogTree() {

    /**
     * Uses the default tag when the holder gives null, for example when no tag was set.
     */
    private fun tag() = tagHolder.get() ?: "LogDispatcher"

    /**
     * With no arguments the text is not formatted, so a literal % cannot break it. A null message
     * becomes the text "null".
     */
    private fun text(message: String?, args: Array<out Any>) =
        if (message != null && args.isNotEmpty()) message.format(*args) else message.toString()

    override fun logVerbose(message: String?, vararg args: Any) { Log.v(tag(), text(message, args)) }

    override fun logException(exception: Exception?, message: String?, vararg args: Any) { Log.e(tag(), text(message, args), exception) }

    override fun logDebug(message: String?, vararg args: Any) { Log.d(tag(), text(message, args)) }

    /**
     * Log.w given only a throwable writes its stack trace with no message.
     */
    override fun logWarnThrowable(throwable: Throwable?) { Log.w(tag(), throwable) }

    override fun logInfo(message: String?, vararg args: Any) { Log.i(tag(), text(message, args)) }

    override fun logWarn(message: String?, vararg args: Any) { Log.w(tag(), text(message, args)) }

    /**
     * With a null message, only the throwable's trace is written.
     */
    override fun logErrorThrowable(throwable: Throwable?) { Log.e(tag(), null, throwable) }

    override fun logError(throwable: Throwable?, message: String?, vararg args: Any) { Log.e(tag(), text(message, args), throwable) }
}

/*
 * Runs one UI-side task chosen by type: 0 shows a short toast, 1 writes a log entry, and any other
 * type sets a TextView's text.
 */
package app.util

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import app.log.LogWriter
import app.log.model.AppLog

class UiTaskRunnable(private val type: Int, private val arg1: Any, private val arg2: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> Toast.makeText(arg1 as Context, arg2 as CharSequence, Toast.LENGTH_SHORT).show()
            1 -> {
                val logWriter = arg1 as LogWriter
                val log = arg2 as AppLog
                // Holding LogWriter.lock serializes this write with other code that synchronizes
                // on the same lock.
                synchronized(LogWriter.lock) {
                    logWriter.write(log)
                }
            }
            else -> (arg1 as TextView).text = arg2 as String
        }
    }
}

/*
 * Writes log records to logcat through Log.wtf, but only FATAL ones; every other level is dropped.
 */
package app.log.impl

import android.util.Log
import app.log.api.LogAppender
import app.log.model.AppLog
import com.rainy.log.mode.LogLevel

internal class LogcatPrinter : LogAppender {

    override fun print(appLog: AppLog) {
        when(appLog.level) {
            LogLevel.FATAL -> {
                Log.wtf(appLog.tag, appLog.message)
            }
        }
    }
}

/*
 * Holds mutable logging settings: console and file output switches, file rotation limits, minimum
 * level and entry filters.
 */
package app.log2

import android.content.Context
import app.log.model.AppLog as LogEntry
import com.rainy.log.mode.LogLevel
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class LogConfig(context: Context) {
    val running = AtomicBoolean(false)
    var consoleEnabled: Boolean = true
    var fileEnabled: Boolean = true
    /**
     * Built by string concatenation as the external files directory path plus the platform
     * separator and "log".
     */
    val logDir: String = context.getExternalFilesDir(null)?.path + File.separator + "log"
    var filePrefix: String = ""
    var fileSuffix: String = ""
    var maxFileSize: Long = 1024 * 1024L
    var maxFileCount = 5
    var level: LogLevel = LogLevel.INFO
    var stackTag: String = ""
    val interceptors = mutableListOf<((LogEntry) -> Boolean)>()
}

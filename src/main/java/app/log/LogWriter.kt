/*
 * Hands each entry to one background thread, which appends it to the newest matching file in the
 * configured folder. When that file is full it starts a new file, and it prunes old files by
 * count.
 */
package app.log

import android.os.Handler
import android.os.HandlerThread
import app.log.model.AppLog
import app.log2.AppLogger
import app.util.UiTaskRunnable
import java.io.File

/**
 * Writes log entries to files in the configured log folder, on its own thread. A file that reached
 * maxFileSize starts a new one; the oldest beyond maxFileCount are deleted.
 */
class LogWriter {

    fun dispatchPrint(appLog: AppLog) {
        handler.post(UiTaskRunnable(1, this, appLog))
    }

    fun write(log: AppLog) {
        // Nothing is written until a config exists and file output is on.
        val config = AppLogger.config ?: return
        if (!config.fileEnabled) return
        val dir = File(config.logDir).apply { mkdirs() }
        // Sorted oldest first, so the last file is the current one.
        var files = dir.listFiles { f -> f.name.startsWith(config.filePrefix) && f.name.endsWith(config.fileSuffix) }
            ?.sortedBy { it.lastModified() }.orEmpty()
        var file = files.lastOrNull()
        // For example, with maxFileSize 1024, a current file of 1030 bytes starts a new one named
        // prefix + current millis + suffix.
        if (file == null || file.length() >= config.maxFileSize) {
            file = File(dir, config.filePrefix + System.currentTimeMillis() + config.fileSuffix)
            files = files + file
        }
        file.appendText("${log.level} ${log.tag} ${log.methodName}:${log.lineNumber} ${log.message}\n")
        // Keeps the newest maxFileCount files, the new one included. For example, six files with a
        // count of five lose the oldest one.
        files.dropLast(config.maxFileCount).forEach { it.delete() }
    }

    companion object {
        @JvmField
        val lock = Any()

        /**
         * Created on first use. A single thread runs the posted writes one at a time, in the order
         * they were posted.
         */
        private val handler by lazy { Handler(HandlerThread("log-writer").apply { start() }.looper) }
    }
}

package app.log.model

import com.rainy.log.mode.LogLevel

/** One log entry, with the place in the code it came from. */
data class AppLog(
    val level: LogLevel,
    val tag: String,
    val fileName: String?,
    val methodName: String,
    val lineNumber: Int,
    val pid: Int,
    val threadId: Long,
    val mainThreadId: Long,
    val message: String,
)

/*
 * Filters log calls by the configured level and finds the first calling frame outside the logging
 * classes. It formats the message and passes one AppLog to each registered appender. mConfig must
 * be set first.
 */
package app.log

import android.os.Looper
import android.os.Process
import android.text.TextUtils
import app.log.api.LogAppender
import app.log.api.LogFacade
import app.log.model.AppLog
import app.log2.LogConfig
import app.log2.AppLogger
import com.rainy.log.mode.LogLevel

/**
 * Logger 作为日志的输出
 *
 * 0.收集需要输入的日志
 * 1.内部的循环加工
 */
internal object Logger: LogFacade {

    lateinit var mConfig:LogConfig;

    /**
     * Holds each appender once and prints to them in registration order.
     */
    val appenders = LinkedHashSet<LogAppender>();


    /**
     * Prefixes the caller's file name with a non-empty stack tag, so a tag of "Net:" with
     * "Main.kt" gives "Net:Main.kt".
     */
    fun getStackTag(elements: Array<StackTraceElement>, pos: Int): String {
        val tag = mConfig.stackTag;
        var fileName = elements[pos].fileName;

        if (TextUtils.isEmpty(null)) {
            if (!TextUtils.isEmpty(tag)) {
                fileName = tag + fileName;
            }
        }
        return fileName;
    }

    override fun log(level: LogLevel, format: String, vararg args: Any) {
        try {
            // Calls below the configured level return before the stack walk and formatting.
            if (level.level < mConfig.level.level) return;

            // 获取当前线程的堆栈，主要是为了获取Tag
            val elements = Thread.currentThread().stackTrace;
            // Starts at the first Logger frame and skips frames belonging to Logger, LogFacade or
            // AppLogger; raw becomes the first frame of another class.
            var pos = elements.indexOfFirst { it.className == Logger::class.java.name };
            // Stays -1 if no outside frame is found, so indexing with it throws and the catch
            // drops the record.
            var raw = -1;

            // 这里是向上找，寻找 AppLogger 的各个门面类
            while (pos < elements.size) {
                val name = elements[pos].className;
                if (name == Logger::class.java.name || name == LogFacade::class.java.name || name == AppLogger::class.java.name) {
                    pos++;
                }else {
                    raw = pos;
                    break;
                }
            }
            // A format string that needs more arguments than were given throws here and is
            // swallowed.
            val message = String.format(format, *args);

            // An empty message is sent at DEBUG with placeholder text, whatever level was
            // requested.
            appenders.forEach { appender ->
                appender.print(AppLog(
                    if (message.isEmpty()) LogLevel.DEBUG else level,
                    getStackTag(elements, raw),
                    elements[raw].fileName,
                    elements[raw].methodName,
                    elements[raw].lineNumber,
                    Process.myPid(),
                    Thread.currentThread().id,
                    Looper.getMainLooper().thread.id,
                    message = if (message.isEmpty()) "this is empty content" else message
                ))
            }

        }catch (e: Throwable) {
            e.message;
        }
    }
}

/*
 * Fans out log calls: the companion BroadcastLogger is itself a LogTree whose every method
 * forwards the same arguments to each tree in treeArray, which starts with LogcatTree alone.
 * Callers log through the companion's static methods, and setTag pushes a tag into every tree's
 * per-thread holder before logging.
 */
package app.logging

internal class LogDispatcher {

    companion object BroadcastLogger : LogTree() {
        private val trees = mutableListOf<LogTree>()

        /**
         * Volatile so a reassigned array reference is seen by all threads; each forEach iterates
         * over the array it read at the start.
         */
        @Volatile
        private var treeArray = arrayOf<LogTree>(LogcatTree)

        /**
         * Sets the tag only for the calling thread, because tagHolder is a ThreadLocal; other
         * threads keep their own or null.
         */
        @JvmStatic
        fun setTag(tag: String) {
            treeArray.forEach { tree ->
                tree.tagHolder.set(tag)
            }
        }

        /**
         * The * spread passes the arguments individually, so each tree receives the same vararg
         * list rather than one nested array.
         */
        @JvmStatic
        override fun logVerbose(message: String?, vararg args: Any) {
            treeArray.forEach {
                it.logVerbose(message, *args)
            }
        }

        @JvmStatic
        override fun logException(exception: Exception?, message: String?, vararg args: Any) {
            treeArray.forEach {
                it.logException(exception, message, *args)
            }
        }

        @JvmStatic
        override fun logDebug(message: String?, vararg args: Any) {
            treeArray.forEach {
                it.logDebug(message, *args)
            }
        }

        @JvmStatic
        override fun logWarnThrowable(throwable: Throwable?) {
            treeArray.forEach {
                it.logWarnThrowable(throwable)
            }
        }

        @JvmStatic
        override fun logInfo(message: String?, vararg args: Any) {
            treeArray.forEach {
                it.logInfo(message, *args)
            }
        }

        @JvmStatic
        override fun logWarn(message: String?, vararg args: Any) {
            treeArray.forEach {
                it.logWarn(message, *args)
            }
        }

        @JvmStatic
        override fun logErrorThrowable(throwable: Throwable?) {
            treeArray.forEach {
                it.logErrorThrowable(throwable)
            }
        }

        @JvmStatic
        override fun logError(throwable: Throwable?, message: String?, vararg args: Any) {
            treeArray.forEach {
                it.logError(throwable, message, *args)
            }
        }

    }


    /**
     * 日志树基类
     */
    abstract class LogTree {
        /**
         * Per-thread tag; it reads as null on a thread that never called set.
         */
        val tagHolder = ThreadLocal<String>()

        abstract fun logVerbose(message: String?, vararg args: Any) // 详细日志

        abstract fun logException(exception: Exception?, message: String?, vararg args: Any)  // 异常日志

        abstract fun logDebug(message: String?, vararg args: Any) // 调试日志

        abstract fun logWarnThrowable(throwable: Throwable?)  // 警告异常日志

        abstract fun logInfo(message: String?, vararg args: Any) // 信息日志

        abstract fun logWarn(message: String?, vararg args: Any)  // 警告日志

        abstract fun logErrorThrowable(throwable: Throwable?) // 错误异常日志

        abstract fun logError(throwable: Throwable?, message: String?, vararg args: Any)    // 普通错误日志

    }

}

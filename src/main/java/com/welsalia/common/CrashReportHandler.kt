/*
 * Handles an uncaught exception by opening the crash screen with the stack trace when a current
 * activity is tracked, then killing the process.
 */
package com.welsalia.common

import android.content.Intent
import android.os.Process
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.module.mine.crash.AhzyCrashActivity

class CrashReportHandler(private val application: AhzyApplication) : (Thread, Throwable) -> Boolean {
    override operator fun invoke(t: Thread, e: Throwable): Boolean {
        application.activityTracker.currentActivity?.let {

            // 在新任务中打开崩溃日志页面
            val builder = BundleIntentBuilder(it)
            // The full stack trace is passed under the crash_log key.
            builder.put("crash_log", e.stackTraceToString())
            builder.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            builder.startActivity(AhzyCrashActivity::class.java, null)
        }

        // 结束当前进程
        Process.killProcess(Process.myPid())

        return true
    }
}

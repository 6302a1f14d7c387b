package com.welsalia.common

import android.app.Activity
import android.app.Application
import app.logging.LogDispatcher
import com.welsalia.base.arch.ForegroundTracker
import crash.CrashHandler

/**
 * Application base of the maker's modules: tracks the activity in front and opens the crash page
 * (CrashReportHandler) when the app crashes.
 */
abstract class AhzyApplication : Application() {

    val activityTracker = object : ForegroundTracker() {
        override fun onFirstResumed(activity: Activity) {
            LogDispatcher.logInfo("foreground: ${activity.javaClass.simpleName}")
        }
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(activityTracker)
        val handler = CrashHandler()
        handler.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        handler.filter = CrashReportHandler(this)
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }
}

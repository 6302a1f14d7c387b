package com.welsalia.common

import android.app.Activity
import android.app.Application
import adcallback.AdCallbackHolder
import app.logging.LogDispatcher
import com.welsalia.advertising.AdIncomeCallBack
import com.welsalia.advertising.AdvertisingPlugin
import com.welsalia.base.arch.ForegroundTracker
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AdConfigHelper
import crash.CrashHandler

/**
 * Application base of the maker's modules: tracks the activity in front, opens the crash page
 * (CrashReportHandler) when the app crashes and reports each shown ad's income (AdIncomeCallBack).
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
        AdCallbackHolder.globalCallBack = AdIncomeCallBack(AdvertisingPlugin(this))
    }

    /** An audit-mode ad material was tapped: the click is counted and its page opens. */
    fun handleAuditAdClick(activity: AhzyMainActivity, material: AuditAdMaterial) {
        AdConfigHelper.onEvent("audit_ad_click")
        WebPageFragment.open(activity, material.url, "", true, null, true, true)
    }
}

/*
 * Sets up process-wide hooks when the application starts: an activity lifecycle tracker, an
 * uncaught-exception handler installed in front of the earlier one, and the global ad income
 * callback. The tracker sees every activity as it is created. When that activity is the main
 * screen and auditing is on, showAuditAd fetches the first audit material in that activity's
 * lifecycle scope and pins a small tappable square to its bottom-right corner. The square's click
 * listener is given this application, and handleAuditAdClick counts the click and opens the
 * material's page.
 */
package com.welsalia.common

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import adcallback.AdCallbackHolder
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import app.logging.LogDispatcher
import com.bumptech.glide.Glide
import com.welsalia.advertising.AdIncomeCallBack
import com.welsalia.advertising.AdvertisingPlugin
import com.welsalia.base.arch.ForegroundTracker
import com.welsalia.common.auditad.AuditAdMaterialLoader
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.module.main.MainClickListener
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AdConfigHelper
import crash.CrashHandler
import kotlinx.coroutines.launch

/**
 * Application base of the maker's modules: tracks the activity in front, opens the crash page
 * (CrashReportHandler) when the app crashes, reports each shown ad's income (AdIncomeCallBack) and,
 * in review mode, shows the server's audit ad on the main screen (AhzyMainActivity).
 */
abstract class AhzyApplication : Application() {

    /**
     * Registered in onCreate, so it sees every activity created after the application starts.
     * onFirstResumed only logs the class name of the activity it is handed.
     */
    val activityTracker = object : ForegroundTracker() {
        override fun onFirstResumed(activity: Activity) {
            LogDispatcher.logInfo("foreground: ${activity.javaClass.simpleName}")
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Both type checks are needed because the main-screen interface has no lifecycle, and
            // showAuditAd needs an AppCompatActivity for lifecycleScope and withCreated. The audit
            // state is read again on each creation, so a main screen that is recreated follows the
            // current value.
            if (activity is AhzyMainActivity && activity is AppCompatActivity && AdConfigHelper.isAuditing()) {
                showAuditAd(activity)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(activityTracker)
        val handler = CrashHandler()
        // The earlier default handler is read before this handler replaces it. If the two lines
        // were swapped, previousHandler would point back to this handler.
        handler.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        handler.filter = CrashReportHandler(this)
        Thread.setDefaultUncaughtExceptionHandler(handler)
        // From here on, every ad callback that goes through AdCallbackHolder is tied to an
        // advertising plugin built on this application.
        AdCallbackHolder.globalCallBack = AdIncomeCallBack(AdvertisingPlugin(this))
    }

    /** Review mode: the main screen shows the server's first audit ad material over its content. */
    private fun showAuditAd(activity: AppCompatActivity) {
        // Runs in the activity's lifecycle scope, so the fetch and the view building are cancelled
        // if the screen is destroyed first.
        activity.lifecycleScope.launch {
            val loader = AuditAdMaterialLoader()
            // A failed fetch is only logged. The material is then read from whatever the loader
            // holds.
            try {
                loader.fetchAuditAdMaterial()
            } catch (e: Exception) {
                LogDispatcher.logError(e, "audit ad material")
            }
            // Only the first material is shown. A missing response or an empty list ends the
            // coroutine without adding any view.
            val material = loader.material?.materials?.firstOrNull() ?: return@launch
            val ad = FrameLayout(activity)
            val image = ImageView(activity)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // The same drawable is shown while the image loads and kept when loading fails, so the
            // square is never blank.
            val placeholder = ColorDrawable(0xFFC07A2C.toInt())
            Glide.with(image).load(material.image).placeholder(placeholder).error(placeholder).into(image)
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the image fills the square and the
            // label wraps its text in the bottom-right corner.
            ad.addView(image, FrameLayout.LayoutParams(-1, -1))
            val label = TextView(activity)
            label.text = "广告"
            label.setTextColor(Color.WHITE)
            label.setBackgroundColor(0x99000000.toInt())
            ad.addView(label, FrameLayout.LayoutParams(-2, -2, Gravity.END or Gravity.BOTTOM))
            ad.setOnClickListener(MainClickListener(this@AhzyApplication, activity, material, 0))
            // Converts 96 dp to pixels. For example, at density 3.0 the square is 288 px, its
            // right margin is 288 / 6 = 48 px, and its bottom margin is 288 px.
            val size = (96 * resources.displayMetrics.density).toInt()
            // Added once the screen is created: a view added before the screen sets its content would be
            // dropped with the content that this replaces.
            activity.withCreated {
                activity.addContentView(ad, FrameLayout.LayoutParams(size, size, Gravity.END or Gravity.BOTTOM).apply {
                    setMargins(0, 0, size / 6, size)
                })
            }
        }
    }

    /** An audit-mode ad material was tapped: the click is counted and its page opens. */
    fun handleAuditAdClick(activity: AhzyMainActivity, material: AuditAdMaterial) {
        AdConfigHelper.onEvent("audit_ad_click")
        // Opens the material's url over the main activity. The other arguments are the same for
        // every audit ad.
        WebPageFragment.open(activity as Activity, material.url, "", true, null, true, true)
    }
}

/*
 * Acts as the splash screen. When the base class calls goNext, it opens the guide page on first
 * launch if the "is_to_guide" config flag is on, or HomeTabActivity otherwise, and then finishes.
 * A Timer posts a SplashCountdownTask to the UI thread every 80 ms until onDestroy cancels it.
 * getAdPlacements pairs each ad placement with the ad keys that use it.
 */
package com.norbetro.file.module.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar

import androidx.core.content.edit

import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.topon.TopOnGlobalCallBack
import com.norbetro.file.module.guide.VestGuidePageFragment
import com.norbetro.file.module.home_tab.HomeTabActivity

import java.util.Timer
import java.util.TimerTask

import statistics.DataStatistics

import app.splash.SplashCountdownTask

class SplashActivity : AhzySplashActivity() {

    var progressBar: ProgressBar? = null

    private val timer = Timer()
    // Activity has its own setProgress(int); the property's setter takes another JVM name.
    @set:JvmName("setCountdownProgress")
    var progress: Int = 100
    var isReady = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataStatistics.attach(this)
        DataStatistics.prepare(this)
        progressBar = findViewById(com.anythink.network.csj.R.id.progress_bar)

    }

    override fun goNext() {
        // When skipNavigation is set, the activity only finishes.
        if (!skipNavigation) {
            val sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
            // A missing key counts as first launch. The flag is cleared only on the guide branch,
            // so while "is_to_guide" is off the next launch still reads true.
            val isFirstLaunch = sharedPreferences.getBoolean("isFirstLaunch", true)
            val isToGuide = AdConfigHelper.isEnabled("is_to_guide")
            if (isToGuide && isFirstLaunch) {
                BundleIntentBuilder.startFragment(BundleIntentBuilder(this), VestGuidePageFragment::class.java)
                sharedPreferences.edit {
                    putBoolean("isFirstLaunch", false)
                }
            } else {
                val starter = BundleIntentBuilder(this)
                // If HomeTabActivity is already in the task, the activities above it are cleared
                // and the existing instance receives the intent instead of being recreated.
                starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                starter.startActivity(HomeTabActivity::class.java, null)
            }
            progress = 0
            progressBar!!.progress = progress
        }
        finish()
    }

    override fun getLayoutId(): Int {
        return 2131492897
    }

    override fun getAdAppId(): String {
        return "YOUR_TOPON_APP_ID"
    }

    override fun startTimer() {
        super.startTimer()
        // The task starts at once and repeats every 80 ms. A TimerTask can be scheduled only once,
        // so a second startTimer call would throw IllegalStateException.
        timer.schedule(timerTask, 0, 80)
    }

    private val timerTask = object : TimerTask() {
        override fun run() {
            runOnUiThread(SplashCountdownTask(this@SplashActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling both stops further ticks from posting countdown updates to a destroyed
        // activity.
        timer.cancel()
        timerTask.cancel()
    }

    /**
     * There are nine interstitial keys that share one placement, and two reward keys that share
     * another.
     */
    override fun getAdPlacements() = listOf(
        AhzySplashActivity.Splash2(
            "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            arrayOf(
                "guide_inter",
                "home_inter",
                "home_tab_0_inter",
                "home_tab_2_inter",
                "folder_inter",
                "reward_inter",
                "rename_inter",
                "delete_inter",
                "create_new_folder_inter"
            )
        ),
        AhzySplashActivity.Splash2(
            "YOUR_TOPON_REWARD_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.REWARD,
            arrayOf(
                "zip_reward",
                "load_in_reward"
            )
        )
    )

}

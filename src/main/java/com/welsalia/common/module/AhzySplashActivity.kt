/*
 * Runs the app's first screen in a fixed order: privacy consent, then background sign-in and
 * switch loading, then ad placement registration, then either the splash ad or the next screen at
 * once. The consent flag is kept in this screen's own preference file and checked on every start,
 * so later starts skip the dialog. Every exit from the ad (dismissed, timed out or no ad) goes
 * into next(), which calls the subclass's goNext at most once.
 */
package com.welsalia.common.module

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.ads.splash.SplashAdCallback
import app.ads.splash.SplashAdState
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.rainy.dialog.bindDialog
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBinding
import com.welsalia.common.module.policy.PrivacyPolicyDialogInit
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.topon.TopOnGlobalCallBack
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * Start screen of the maker's modules. On a first start the privacy dialog comes first (agree goes
 * on, disagree closes the app); then the device signs in, the remote switches load, the ad
 * placements of getAdPlacements are registered and the splash ad shows; then goNext().
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** An ad placement and the in-app scenes that use it. */
    class Splash2(val placementId: String, val type: TopOnGlobalCallBack.AdType, val scenes: Array<String>)

    /** Set when the splash should only close (e.g. opened again over a running app). */
    var skipNavigation = false

    /**
     * Guards goNext, because more than one splash callback may fire and only the first may
     * navigate.
     */
    private var navigated = false

    abstract fun getLayoutId(): Int

    abstract fun getAdAppId(): String

    /** Opens the next screen and finishes the splash. */
    abstract fun goNext()

    open fun getAdPlacements(): List<Splash2> = emptyList()

    open fun getSplashPlacementId(): String = "YOUR_TOPON_SPLASH_PLACEMENT_ID"

    /** The progress shown while the start-up work runs. */
    open fun startTimer() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        if (isPrivacyAgreed(this)) {
            proceed()
        } else {
            // The dialog is given two actions: finish() when the user disagrees and
            // SplashStartLambda when the user agrees.
            bindDialog<DialogPrivacyPolicyLayoutBinding> {
                PrivacyPolicyDialogInit(this@AhzySplashActivity, { finish() }, SplashStartLambda(this@AhzySplashActivity))(this)
            }.show(this)
        }
    }

    /** Goes on after the privacy consent, which is kept for later starts. */
    fun proceed() {
        // Written before any start-up work, so the dialog does not come back even if that work
        // fails.
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit { putBoolean(KEY_PRIVACY_AGREED, true) }
        startTimer()
        lifecycleScope.launch {
            try {
                // The empty block means only the sign-in attempt matters here. It finishes before
                // the switches request starts.
                AhzyPluginRegistry.runWithCheckAuth { }
                val map = KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getSwitches()
                // Switch values are read loosely: appStatus only when it is a string, the two
                // flags only when exactly true, and every numeric entry turned into an Int. For
                // example, {"freeMode":"yes","limit":2.7} gives freeMode false and switches
                // {limit=2}.
                AdConfigHelper.update(AdConfigHelper.AdOptionInfo(
                    appStatus = map["appStatus"] as? String,
                    adBlocked = map["adBlocked"] == true,
                    freeMode = map["freeMode"] == true,
                    switches = map.filterValues { it is Number }.mapValues { (it.value as Number).toInt() },
                ))
            } catch (e: Exception) {
                // A failed switches request is logged, and start-up goes on with whatever
                // AdConfigHelper already held.
                AhzyPluginRegistry.reportError("splash_config", e)
            }
            // Runs whether or not the switches loaded.
            registerPlacements()
            // With ads off, the next screen opens at once and no splash ad is requested.
            if (AdConfigHelper.isAdEnabled()) showSplashAd() else next()
        }
    }

    private fun registerPlacements() {
        // Only interstitial and reward placements are started here; other types are skipped.
        getAdPlacements().forEach {
            when (it.type) {
                TopOnGlobalCallBack.AdType.INTERSTITIAL -> ATInterstitialAutoAd.init(this, arrayOf(it.placementId), null)
                TopOnGlobalCallBack.AdType.REWARD -> ATRewardVideoAutoAd.init(this, arrayOf(it.placementId), null)
                else -> {}
            }
        }
    }

    private fun showSplashAd() {
        val container = FrameLayout(this)
        // Added over the layout and filling it, so the ad covers the splash content.
        addContentView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Dismiss, timeout and no-ad all go to next(), while click, load and show need nothing
        // here.
        val state = SplashAdState(this, this, getSplashPlacementId(), 5000, object : SplashAdCallback {
            override fun onAdClick(aTAdInfo: ATAdInfo?) {}
            override fun onAdDismiss(aTAdInfo: ATAdInfo?, aTSplashAdExtraInfo: ATSplashAdExtraInfo?) = next()
            override fun onAdLoadTimeout() = next()
            override fun onAdLoaded(z: Boolean) {}
            override fun onAdShow(aTAdInfo: ATAdInfo?) {}
            override fun onNoAdError(adError: AdError?) = next()
        }, null)
        state.container = container
        state.readyToShow = true
        state.loadPending = true
        state.loadPendingAd()
    }

    private fun next() {
        // A splash that is already finishing, for example one closed with back during the ad, does
        // not open the next screen.
        if (navigated || isFinishing) return
        // Set before goNext, so a callback that arrives during navigation is ignored.
        navigated = true
        goNext()
    }

    companion object {
        /**
         * A preference file of its own, separate from the payment-channel entry that
         * AhzyPluginRegistry keeps in the file named after the package.
         */
        private const val PREFS = "ahzy_splash"
        private const val KEY_PRIVACY_AGREED = "privacy_agreed"

        /** The user agreed to the privacy policy on this device. */
        @JvmStatic
        fun isPrivacyAgreed(context: Context): Boolean =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PRIVACY_AGREED, false)
    }
}

/*
 * Drives the interstitial, reward, native and splash ad helpers and AdConfigHelper's switches on a
 * FragmentActivity. ATStandIn controls fill, play failure and the close view each shown ad carries
 * under CLOSE_TAG. A test shows an ad, finds that close view by tag, clicks it, and checks the
 * callbacks or action that follow. fill and playFails are shared across tests, so resetStandIn
 * restores them after each one.
 */
package com.welsalia.topon

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import ads.nativead.NativeAdHelper
import app.ads.splash.SplashAdCallback
import app.ads.splash.SplashAdState
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.nativead.api.ATNativeAdView
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATStandIn
import com.norbetro.file.module.base.RewardCallback
import com.oblalio.masters.module.base.BooleanActionCallback
import com.welsalia.common.topon.TopOnAdRequest
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.welsalia.topon.module.interstitial.InterstitialAdListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's callers (list screens, dialogs) are not in the build yet, so the ad helpers are driven
 * here the way those callers call them.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun resetStandIn() {
        ATStandIn.fill = true
        ATStandIn.playFails = false
    }

    /**
     * With 0 it runs only what is already due; a positive value advances looper time by that many
     * seconds.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun closeButton(): View? = activity.window.decorView.findViewWithTag(ATStandIn.CLOSE_TAG)

    /**
     * Each call passes a full AdOptionInfo with status ONLINE and only the given switches.
     */
    private fun switches(vararg on: Pair<String, Int>) =
        AdConfigHelper.update(AdConfigHelper.AdOptionInfo("ONLINE", false, false, mapOf(*on)))

    @Test
    fun interstitialIsShownOnlyWhenItsSwitchIsOn() {
        // rename_inter is 0 and delete_inter is 1, so only the delete loadAd runs and only that ad
        // may show.
        switches("delete_inter" to 1, "rename_inter" to 0)
        val events = mutableListOf<String>()
        val helper = InterstitialAdHelper2(activity, activity, object : InterstitialAdListener() {
            override fun onInterstitialAdShow(adInfo: ATAdInfo?) { events += "show" }
            override fun onInterstitialAdClose(adInfo: ATAdInfo?) { events += "close" }
        })
        // As RenameDoneAction and DeleteConfirmClickListener do after their job.
        if (AdConfigHelper.isEnabled("rename_inter")) helper.loadAd("inter_rename", null, null)
        idle()
        assertTrue(events.isEmpty())
        assertNull(closeButton())

        if (AdConfigHelper.isEnabled("delete_inter")) helper.loadAd("inter_delete", null, null)
        idle()
        assertEquals(listOf("show"), events)
        closeButton()!!.performClick()
        // The close click fires onInterstitialAdClose at once and removes the close view.
        assertEquals(listOf("show", "close"), events)
        assertNull(closeButton())
    }

    private fun showRewardAd(action: () -> Unit) =
        TopOnAdRequest.load(TopOnAdRequest(activity, "reward_zip", "zip_reward"), RewardCallback(action))

    @Test
    fun rewardedActionRunsOnlyAfterTheAdWasWatchedToTheEnd() {
        var runs = 0
        // Closing right away, before REWARD_AFTER_MS of looper time has passed, gives no reward.
        // The second ad idles REWARD_AFTER_MS / 1000 whole seconds first, and the action then runs
        // once.
        showRewardAd { runs++ }
        idle()
        closeButton()!!.performClick()
        assertEquals(0, runs)

        showRewardAd { runs++ }
        idle(ATStandIn.REWARD_AFTER_MS / 1000)
        closeButton()!!.performClick()
        assertEquals(1, runs)
    }

    @Test
    fun rewardedActionDoesNotRunWhenTheAdFailsToPlay() {
        // With playFails set nothing is shown, so there is no close view and the action never
        // runs.
        ATStandIn.playFails = true
        var ran = false
        showRewardAd { ran = true }
        idle()
        assertNull(closeButton())
        assertFalse(ran)
    }

    @Test
    fun withNoAdToLoadTheActionIsNotBlocked() {
        // RewardAutoLoadListener: a show-on-load request whose load fails reports true.
        ATStandIn.fill = false
        var ran = false
        TopOnAdRequest.load(TopOnAdRequest(activity, "reward_out", "load_out_reward"), BooleanActionCallback { ran = true })
        idle()
        assertTrue(ran)
    }

    @Test
    fun switchesAreOffUntilReceivedAndAuditingIsAnyStatusButOnline() {
        // A null status with no switches reads every switch as off and is not auditing. Status
        // AUDIT with is_to_guide at 2 turns that switch on, returns 2 from getValue, counts as
        // auditing, turns ads off and turns free mode on.
        AdConfigHelper.update(AdConfigHelper.AdOptionInfo(null, false, false, emptyMap()))
        assertFalse(AdConfigHelper.isEnabled("guide_inter"))
        assertFalse(AdConfigHelper.isAuditing())
        AdConfigHelper.update(AdConfigHelper.AdOptionInfo("AUDIT", false, true, mapOf("is_to_guide" to 2)))
        assertTrue(AdConfigHelper.isEnabled("is_to_guide"))
        assertEquals(2, AdConfigHelper.getValue("is_to_guide"))
        assertTrue(AdConfigHelper.isAuditing())
        assertFalse(AdConfigHelper.isAdEnabled())
        assertTrue(AdConfigHelper.isFreeMode())
    }

    @Test
    fun nativeAdClosedByTheUserIsRemovedFromThePage() {
        val helper = NativeAdHelper(activity)
        val adView = ATNativeAdView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(adView) })
        // After loading, the helper holds one ad; the close click must both detach the view and
        // drop it from ads.
        helper.loadAd("b666c0666449cb", adView)
        idle()
        assertEquals(1, helper.ads.size)
        adView.findViewWithTag<View>(ATStandIn.CLOSE_TAG).performClick()
        assertNull(adView.parent)
        assertTrue(helper.ads.isEmpty())
    }

    /**
     * Marks the state ready and pending before loadPendingAd, so the load shows straight into
     * container, and the callbacks log events in order.
     */
    private fun splash(container: FrameLayout, events: MutableList<String>) = SplashAdState(activity, activity, "splash", 5000,
        object : SplashAdCallback {
            override fun onAdClick(aTAdInfo: ATAdInfo?) {}
            override fun onAdDismiss(aTAdInfo: ATAdInfo?, extra: ATSplashAdExtraInfo?) { events += "dismiss" }
            override fun onAdLoadTimeout() {}
            override fun onAdLoaded(z: Boolean) { events += "loaded" }
            override fun onAdShow(aTAdInfo: ATAdInfo?) { events += "show" }
            override fun onNoAdError(adError: AdError?) { events += "noAd" }
        }, null).apply {
        this.container = container
        readyToShow = true
        loadPending = true
        loadPendingAd()
    }

    @Test
    fun splashAdIsShownInItsContainerUntilClosed() {
        val container = FrameLayout(activity)
        val events = mutableListOf<String>()
        val state = splash(container, events)
        idle()
        // show is logged before loaded, and readyToShow is cleared once the ad is shown.
        assertEquals(listOf("show", "loaded"), events)
        assertFalse(state.readyToShow)
        container.findViewWithTag<View>(ATStandIn.CLOSE_TAG).performClick()
        assertEquals(listOf("show", "loaded", "dismiss"), events)
        assertEquals(0, container.childCount)

        // With fill off, the same setup reports only noAd.
        ATStandIn.fill = false
        events.clear()
        splash(container, events)
        idle()
        assertEquals(listOf("noAd"), events)
    }
}

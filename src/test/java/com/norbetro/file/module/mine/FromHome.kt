/*
 * Shared helpers for Robolectric tests that start from the home screen: they step the main looper,
 * poll for conditions, open the activities the app starts and play WeChat's side of the OpenSDK
 * exchange. idle and waitFor drive the main looper, and open and nextStarted turn a recorded start
 * into a built activity. installWeChat has to run before a WeChat payment so the SDK finds WeChat
 * on the device, and answerAsWeChat delivers WeChat's response afterwards.
 */
package com.norbetro.file.module.mine

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.norbetro.file.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the mine, member and login tests do on the home screen that Screens.startHome opens. */
internal object FromHome {

    /**
     * Runs whatever main-looper tasks fall due within the next 20 ms of looper time.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Polls up to 300 rounds. Each round gives 20 ms of looper time and 20 ms of real sleep, so it
     * waits at least about 6 s of wall clock before failing. The real sleep gives work on other
     * threads time to post its result.
     */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    /** Opens the home screen's mine tab. */
    fun mineTab(home: HomeTabActivity): MineFragment {
        // Tab index 2 is the mine tab; single fails unless exactly one MineFragment exists.
        home.binding.tabhost.tabWidget.getChildTabViewAt(2).performClick()
        idle()
        return home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** The view at index of the mine page's column (its layout order: header 0, name 2, VIP text 6, buy 7, expiry 8, rows 10-15). */
    fun mineView(mine: MineFragment, index: Int): View =
        ((mine.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(index)

    /** The activity a fragment or activity started last, built and shown. */
    inline fun <reified A : android.app.Activity> open(started: Intent): A =
        Robolectric.buildActivity(A::class.java, started).setup().get().also { idle() }

    /**
     * Takes the next recorded start from the activity's shadow. Each call consumes one, so a
     * second call returns the start after it.
     */
    fun nextStarted(from: android.app.Activity): Intent =
        shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started from ${from.javaClass.simpleName}")

    /**
     * single fails unless the activity holds exactly one fragment.
     */
    fun shownFragment(activity: androidx.fragment.app.FragmentActivity): Fragment =
        activity.supportFragmentManager.fragments.single()

    /** A WeChat app on the device, signed as the OpenSDK checks it, so that the SDK hands requests over. */
    fun installWeChat() {
        // Reads, by reflection, the signature the SDK compares WeChat's package against, so the
        // installed package passes that check.
        val check = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
        val signature = check.getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
    }

    /** WeChat's side: its answer goes to the app's entry activity through the SDK's own channel. */
    fun answerAsWeChat(resp: BaseResp) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        // The send is recorded as a start on the application's shadow. Starts are taken off in
        // order until the one for WXEntryActivity, and any before it are discarded.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == WXEntryActivity::class.java.name }
        // WeChat marks the answers it sends with its token.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        // Building and setting up the entry activity is what makes the app handle the response.
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
    }
}

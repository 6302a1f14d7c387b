package com.norbetro.file.module.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norbetro.file.Screens
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.norbetro.file.module.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The way into the app these tests take: the launcher (consent, splash and its ad) to the home screen. */
internal object FromHome {

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    fun home(): ActivityController<HomeTabActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screens.click(splash, "同意")
        var next: Intent? = null
        waitFor("the splash starts the home screen") {
            if ("[关闭]" in Screens.texts(splash)) Screens.click(splash, "关闭")
            next = shadowOf(splash).nextStartedActivity
            next != null
        }
        return Robolectric.buildActivity(HomeTabActivity::class.java, next).setup().also { idle() }
    }

    /** Opens the home screen's mine tab. */
    fun mineTab(home: HomeTabActivity): MineFragment {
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

    fun nextStarted(from: android.app.Activity): Intent =
        shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started from ${from.javaClass.simpleName}")

    fun shownFragment(activity: androidx.fragment.app.FragmentActivity): Fragment =
        activity.supportFragmentManager.fragments.single()
}

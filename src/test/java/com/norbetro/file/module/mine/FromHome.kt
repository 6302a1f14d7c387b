package com.norbetro.file.module.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norbetro.file.module.home_tab.HomeTabActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the mine, member and login tests do on the home screen that Screens.startHome opens. */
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

/*
 * Robolectric tests of the launcher start path: SplashActivity is built fresh and its consent
 * dialog is clicked. next then runs the looper until the splash starts an activity, and the test
 * checks that activity by class name and fragment extra. Screens.show prints and returns the texts
 * of each screen. The guide test builds two splashes in one test, so the second start runs after
 * the first.
 */
package com.norbetro.file.module.splash

import android.content.Intent
import android.os.Looper
import com.norbetro.file.Screens
import com.norbetro.file.module.guide.VestGuidePageFragment
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AhzyServerRule

/**
 * The app's start from its launcher: privacy consent, splash (with its ad), then the guide or home.
 * The README's start command runs this class; it prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @get:Rule val served = AhzyServerRule()
    private val server get() = served.server

    /** Runs the splash until it starts its next screen, closing the splash ad when it shows. */
    private fun next(splash: SplashActivity): Intent {
        // Up to 200 rounds, each a full main-looper idle plus 20 ms of real sleep, before failing.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it }
            // When the splash ad's close label appears, the ad screen is printed and closed so the
            // splash can move on.
            if ("[关闭]" in Screens.texts(splash)) {
                Screens.show("splash ad", splash)
                Screens.click(splash, "关闭")
            }
            Thread.sleep(20)
        }
        throw AssertionError("the splash started nothing")
    }

    @Test
    fun agreeLeadsToTheHomeScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue("[同意]" in Screens.show("first start", splash))
        Screens.click(splash, "同意")
        val home = next(splash)
        assertEquals(HomeTabActivity::class.java.name, home.component!!.className)
        // The splash finishes itself once it has started home.
        assertTrue(splash.isFinishing)
        val tabs = Screens.show("home", Robolectric.buildActivity(HomeTabActivity::class.java, home).setup().get())
        assertTrue(tabs.containsAll(listOf("文件库", "文件", "我的")))
    }

    @Test
    fun disagreeClosesTheSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screens.click(splash, "不同意")
        assertTrue(splash.isFinishing)
        // Refusing consent finishes the splash without starting any other screen.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun guideOnlyOnTheFirstStartWhileItsSwitchIsOn() {
        // Turns on the guide switch on the server for this test.
        server.switches["is_to_guide"] = 1
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screens.click(first, "同意")
        val guide = next(first)
        assertEquals(FragmentContainerActivity::class.java.name, guide.component!!.className)
        assertEquals(VestGuidePageFragment::class.java.name, guide.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        Screens.show("guide", Robolectric.buildActivity(FragmentContainerActivity::class.java, guide).setup().get())

        // A second start in the same test goes straight to home: the guide is shown only on the
        // first start, even with the switch still on.
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(HomeTabActivity::class.java.name, next(second).component!!.className)
    }
}

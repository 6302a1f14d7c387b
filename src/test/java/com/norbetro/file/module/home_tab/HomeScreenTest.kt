/*
 * Starts the app through Screens.startHome in each test and checks the three-tab home screen, the
 * "+" menu dialog and the 选择 toggle. An interstitial counts as shown while a view tagged
 * ATStandIn.CLOSE_TAG is in the window. The server switches set before home() decide which tab
 * shows one. MyApplication.dialogLiveData, reset to false before each test, is the flag the toggle
 * flips.
 */
package com.norbetro.file.module.home_tab

import android.os.Looper
import android.view.View
import com.anythink.core.api.ATStandIn
import com.norbetro.file.MyApplication
import com.norbetro.file.Screens
import com.norbetro.file.databinding.DialogHomeMenuAddBinding
import com.norbetro.file.module.home_page.HomePageFragment
import com.norbetro.file.module.home_page.select.HomePageSelectFragment
import com.norbetro.file.module.mine.MineFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AhzyServerRule
import java.time.Duration

/** The home screen the app's start leads to: its tabs, the "+" menu and the choose-mode toggle. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val served = AhzyServerRule()
    /**
     * Read through a getter, so it always reaches the current test's server.
     */
    private val server get() = served.server

    @Before
    fun setUp() {
        MyApplication.dialogLiveData.value = false
    }

    /**
     * One 20 ms step of looper time, so the work a click posts runs before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Starts the app from its launcher (consent, splash and its ad) and opens the home screen it leads to. */
    private fun home(): HomeTabActivity =
        Screens.startHome().get().also { assertEquals(HomeTabActivity::class.java.name, it.intent.component!!.className) }

    private fun tab(home: HomeTabActivity, index: Int) {
        // Clicks the tab view at that index directly, then idles so the fragment switch completes.
        home.binding.tabhost.tabWidget.getChildTabViewAt(index).performClick()
        idle()
    }

    private fun shownTab(home: HomeTabActivity) =
        home.supportFragmentManager.fragments.single { it.tag in setOf("0", "1", "2") && it.isVisible }

    /**
     * Null when no interstitial's close view is in the window.
     */
    private fun adClose(home: HomeTabActivity): View? = home.window.decorView.findViewWithTag(ATStandIn.CLOSE_TAG)

    @Test
    fun tabsSwitchAndEachTabsInterstitialFollowsItsSwitch() {
        server.switches["home_tab_2_inter"] = 1 // the mine tab's interstitial is on, the home tab's is off
        val home = home()
        assertEquals(3, home.binding.tabhost.tabWidget.tabCount)
        assertTrue(Screens.show("home", home).containsAll(listOf("文件库", "文件", "我的")))
        assertTrue(shownTab(home) is HomePageFragment)

        tab(home, 2)
        assertTrue(shownTab(home) is MineFragment)
        // Closing the interstitial must take its close view out of the window.
        adClose(home)!!.performClick()
        assertNull(adClose(home))

        tab(home, 1)
        assertTrue(shownTab(home) is HomePageFragment)
        // Tab 1 also shows a HomePageFragment, but the tag shows it is tab 1's own fragment and
        // not tab 0's.
        assertEquals("1", shownTab(home).tag)
        tab(home, 2)
        // Going back to the mine tab must not show its interstitial a second time.
        assertNull("the mine tab's interstitial shows once", adClose(home))
        tab(home, 0)
        assertEquals("0", shownTab(home).tag)
        assertNull("the home tab's switch is off", adClose(home))
    }

    @Test
    fun plusMenuOffersItsThreeChoices() {
        val home = home()
        home.binding.btnAdd.performClick()
        idle()
        // single(): the "+" menu must be the only dialog fragment.
        val menu = home.supportFragmentManager.fragments.single { it is CommonBindDialog<*> } as CommonBindDialog<*>
        val choices = menu.binding as DialogHomeMenuAddBinding
        listOf(choices.tvDCIM, choices.tvSystem, choices.tvCreateFolder).forEach {
            // Each choice must be visible and have a click listener.
            assertTrue(it.isShown && it.hasOnClickListeners())
        }
        Screens.tap(home, "新建文件夹") // the word sits on its choice
        idle()
        val next = home.supportFragmentManager.fragments.single { it is CommonBindDialog<*> } as CommonBindDialog<*>
        // Identity is compared, so a new dialog fragment must have taken the menu's place.
        assertTrue("the create-folder dialog replaces the menu", next !== menu)
    }

    @Test
    fun chooseModeToggleOpensTheListInSelectMode() {
        server.switches["freeMode"] = true
        val home = home()
        Screens.tap(home, "选择")
        idle()
        // The toggle sets the app-wide flag and starts the select page for the current list.
        assertEquals(true, MyApplication.dialogLiveData.value)
        val started = shadowOf(home).nextStartedActivity
        assertNotNull("the current list opens its select page", started)
        assertEquals(HomePageSelectFragment::class.java.name, started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        // The select page is told tab type 1, and the default 0 would show the extra was missing.
        assertEquals(1, started.getIntExtra("intent_home_file_tab_type", 0))
        val select = Robolectric.buildActivity(FragmentContainerActivity::class.java, started).setup().get()
        idle()
        val selectPage = select.supportFragmentManager.fragments.single() as HomePageSelectFragment
        assertTrue(selectPage.binding.tvChooseAll.isShown)
        assertTrue(selectPage.binding.tvIsSelNum.isShown)

        // Tapping 选择 again switches the flag off, and this time no activity may start.
        Screens.tap(home, "选择")
        idle()
        assertEquals(false, MyApplication.dialogLiveData.value)
        assertNull("switched off, no select page opens", shadowOf(home).nextStartedActivity)
    }
}

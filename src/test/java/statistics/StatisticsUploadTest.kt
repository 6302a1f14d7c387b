/*
 * Runs the app against the server from AhzyServerRule and reads back what it received. The first
 * test makes the server refuse uploads, so the interstitial income waits in RetryDatabase. It then
 * starts SplashActivity again and expects the queued income and the interstitial_show event,
 * carrying the fixed ANDROID_ID and version code. The second test serves an ad material in AUDIT
 * status and follows its click.
 */
package statistics

import android.app.Application
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.anythink.core.api.ATStandIn
import com.norbetro.file.Screens
import com.norbetro.file.module.mine.FromHome.mineTab
import com.norbetro.file.module.mine.FromHome.nextStarted
import com.norbetro.file.module.mine.FromHome.waitFor
import com.norbetro.file.module.splash.SplashActivity
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.retry.db.RetryDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AhzyServerRule

/**
 * What a run of the app reports to the maker's server (the stand-in): each shown ad's income, what
 * it refused on the next start, and the statistics events with their time, user and version; and
 * the review-mode ad that the server's materials give.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsUploadTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    @get:Rule val served = AhzyServerRule()
    private val server get() = served.server
    /**
     * ATStandIn.revenue outlives a test instance, so its value from before this test is kept here
     * and put back in tearDown.
     */
    private val revenueBefore = ATStandIn.revenue

    @After
    fun tearDown() {
        ATStandIn.revenue = revenueBefore
        // Empties AdConfigHelper's options, so what this run loaded from the server does not carry
        // into the next test.
        AdConfigHelper.update(AdConfigHelper.AdOptionInfo(null, false, false, emptyMap()))
    }

    /**
     * Copies a server list while holding the server's monitor, so the test iterates a snapshot and
     * not a list that is still being appended to.
     */
    private fun <T> taken(list: () -> List<T>): List<T> = synchronized(server) { list().toList() }

    /**
     * Numbers in the recorded bodies are Doubles (versionCode 7 reads as 7.0), so 0.37 matches the
     * revenue set on ATStandIn.
     */
    private fun hasIncome(placementId: String) =
        taken { server.adIncomes }.any { it["placementId"] == placementId && it["revenue"] == 0.37 }

    /** Whether a report of placementId waits in the retry queue (read as the database holds it). */
    private fun waiting(placementId: String): Boolean =
        RetryDatabase.get(app).openHelper.readableDatabase
            .query("select count(*) from t_retry where data like ?", arrayOf<Any>("%\"$placementId\"%"))
            .use { it.moveToFirst() && it.getInt(0) > 0 }

    @Test
    fun adIncomesAndEventsOfARunReachTheServerAndWhatItRefusedGoesOnTheNextStart() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-32")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 7
        ATStandIn.revenue = 0.37
        // With this switch on, opening the mine tab shows the interstitial whose income the test
        // follows.
        server.switches["home_tab_2_inter"] = 1
        // Events stamped at or after this moment belong to this run and not to an earlier one.
        val startedAt = System.currentTimeMillis()

        val home = Screens.startHome().get()
        waitFor("the splash ad's income") { hasIncome("YOUR_TOPON_SPLASH_PLACEMENT_ID") }

        // From here the server refuses uploads, so the next income report has to go to the retry
        // queue.
        server.refuseUploads = true
        mineTab(home)
        waitFor("the refused interstitial income waits for a retry") { waiting("YOUR_PLACEMENT_ID") }
        assertTrue(!hasIncome("YOUR_PLACEMENT_ID"))
        Screens.click(home, "关闭")

        server.refuseUploads = false
        // A new SplashActivity plays the next start, which sends what the retry queue holds.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor("the next start sends the refused income") { hasIncome("YOUR_PLACEMENT_ID") }
        waitFor("the next start uploads the interstitial's event") {
            taken { server.statistics }.any { it["name"] == "interstitial_show" && (it["time"] as Double) >= startedAt }
        }
        val event = taken { server.statistics }.last { it["name"] == "interstitial_show" }
        assertEquals("device-32", event["user"])
        assertEquals(7.0, event["versionCode"])
        // The accepted upload removes the report from the queue.
        assertTrue(!waiting("YOUR_PLACEMENT_ID"))
    }

    @Test
    fun inReviewModeTheMainScreenShowsTheServersAdMaterialAndItsClickOpensIt() {
        server.switches["appStatus"] = "AUDIT"
        val page = "${server.url}agreement/user.html"
        server.adMaterials += mapOf("id" to 5.0, "image" to "${server.url}ad.png", "url" to page)

        val home = Screens.startHome().get()
        waitFor("the audit ad") { "广告" in Screens.texts(home) }
        Screens.show("home in review mode", home)

        val label = Screens.views(home.window.decorView).single { it is TextView && it.text == "广告" }
        (label.parent as View).performClick()
        val started = nextStarted(home)
        assertEquals(WebPageFragment::class.java.name, started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertEquals(page, started.getStringExtra(WebPageFragment.KEY_URL))
    }
}

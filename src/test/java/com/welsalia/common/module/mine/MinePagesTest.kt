/*
 * Opens the pages reached from the mine page inside FragmentContainerActivity after signing in
 * against AhzyServerRule's server. It checks what each page sends to or reads from that server.
 * Views are found by walking the tree with all and views rather than by id, so the tests depend on
 * how many EditTexts and Buttons each page has and in what order. waitFor idles the main looper
 * and sleeps between checks so server replies can post back.
 */
package com.welsalia.common.module.mine

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.policy.PolicyClickableSpan
import com.welsalia.common.module.web.WebPageFragment
import android.widget.TextView
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.AhzyServerRule

/** The maker's pages reached from the mine page, against the stand-in server, signed in. */
@RunWith(RobolectricTestRunner::class)
class MinePagesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    @get:Rule val served = AhzyServerRule()
    private val server get() = served.server

    @Before
    fun setUp() {
        runBlocking { AhzyPluginRegistry.runWithCheckAuth { assertTrue(it) } }
        // The session reaches the app's user LiveData on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds the container activity straight from the BundleIntentBuilder intent, so the fragment
     * exists once setup returns.
     */
    private fun open(page: Class<out Fragment>) =
        Robolectric.buildActivity(FragmentContainerActivity::class.java, BundleIntentBuilder(app).build(page)).setup().get()

    /**
     * Depth first, root before its children, so the list follows layout order; the destructuring
     * in the feedback test relies on this.
     */
    private fun all(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()

    private inline fun <reified V : View> views(root: View): List<V> = all(root).filterIsInstance<V>()

    /**
     * Up to 100 rounds of idle plus a 50 ms sleep, about 5 s in all, then throws.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun feedbackSentFromItsPageReachesTheServer() {
        val activity = open(FeedbackFragment::class.java)
        val root = activity.findViewById<View>(android.R.id.content)
        // The content field must come first and the contact field second; fewer than two EditTexts
        // makes the destructuring throw.
        views<EditText>(root).let { (content, contact) ->
            content.setText("解压后文件名乱码")
            contact.setText("qq 12345")
        }
        views<Button>(root).single().performClick()
        // The activity finishing is the signal that the server took the feedback.
        waitFor { activity.isFinishing }
        assertEquals("解压后文件名乱码", server.feedbacks.single()["content"])
        assertEquals("qq 12345", server.feedbacks.single()["contact"])
    }

    @Test
    fun emptyFeedbackIsNotSent() {
        val activity = open(FeedbackFragment::class.java)
        views<Button>(activity.findViewById(android.R.id.content)).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // No hit entry at all means the request was never sent.
        assertNull(server.hits["/api/feedback"])
        assertFalse(activity.isFinishing)
    }

    @Test
    fun logOutClearsTheSession() {
        val activity = open(AccountSettingFragment::class.java)
        // The checks follow the click with no idling, so the session is expected to be cleared
        // synchronously.
        views<Button>(activity.findViewById(android.R.id.content)).single().performClick()
        assertFalse(AhzyPluginRegistry.isLogin(app))
        assertNull(AhzyPluginRegistry.getUser(app))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun agreementLinkOpensTheAgreementFromTheServer() {
        PolicyClickableSpan(app, 0, "用户协议").onClick(View(app))
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.single() as WebPageFragment
        assertEquals(server.url + "agreement/user.html", shadowOf(page.webView).lastLoadedUrl)
        assertTrue(views<TextView>(activity.findViewById(android.R.id.content)).any { it.text == "用户协议" })
    }

    @Test
    fun mineShowsTheVipStateTheServerGives() {
        val mine = GlobalContext.get().get<AhzyMineViewModel>()
        assertFalse(AhzyPluginRegistry.isVip(app))
        server.setVip(AhzyPluginRegistry.getUser(app)!!.packetId, true, "2027-01-31 00:00:00")
        mine.refresh()
        // mStatus turning true shows the refreshed user, with VIP set by the server, has arrived.
        waitFor { mine.user.value!!.mStatus }
        assertTrue(AhzyPluginRegistry.isVip(app))
        assertEquals("2027-01-31", mine.user.value!!.expireTime.take(10))
    }
}

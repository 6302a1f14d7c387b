/*
 * Robolectric tests for the home screen's mine tab, opened through FromHome.mineTab after
 * Screens.startHome. Views are read by their position in the page's column through mineView, and
 * rows are found by their visible label. Each test checks which page a row opens, from the
 * fragment extra of the started intent or by building that activity. Account state comes from the
 * AhzyServer rule: setVip and appVersion change what the server reports, and the tab shows the new
 * state once the activity is paused and resumed.
 */
package com.norbetro.file.module.mine

import android.app.Application
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.file.Screens
import com.norbetro.file.module.login.NewLoginActivity
import com.norbetro.file.module.member.Vest3MemberFragment
import com.norbetro.file.module.mine.FromHome.idle
import com.norbetro.file.module.mine.FromHome.mineTab
import com.norbetro.file.module.mine.FromHome.mineView
import com.norbetro.file.module.mine.FromHome.nextStarted
import com.norbetro.file.module.mine.FromHome.open
import com.norbetro.file.module.mine.FromHome.waitFor
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.UpdateCheck
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.common.module.web.WebPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.AhzyServerRule

/** The home screen's mine tab: the user's state, its rows and the pages they open. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    @get:Rule val served = AhzyServerRule()
    private val server get() = served.server

    /**
     * Fails with a cast error if the view at that index is not a TextView.
     */
    private fun text(mine: MineFragment, index: Int) = (mineView(mine, index) as TextView).text.toString()

    /** The row (or button) showing label. */
    private fun row(mine: MineFragment, label: String): View =
        Screens.views(mine.requireView()).single { it is TextView && it.text == label }.let { if (it.hasOnClickListeners()) it else it.parent as View }

    /**
     * The fragment class name the container activity was asked to show.
     */
    private fun fragmentOf(started: android.content.Intent) = started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT)

    @Test
    fun mineTabShowsTheVipStateAndLogOutLeavesItLoggedOut() {
        val controller = Screens.startHome()
        val mine = mineTab(controller.get())
        Screens.show("mine tab", controller.get())
        assertTrue(AhzyPluginRegistry.isLogin(app))
        // Index 6 is the VIP text, 7 the buy button and 8 the expiry line. A non-VIP sees the
        // button and not the expiry.
        assertEquals("开通会员畅享无限解压缩权益", text(mine, 6))
        assertTrue(mineView(mine, 7).isShown)
        assertFalse(mineView(mine, 8).isShown)

        // The test marks the user VIP on the stand-in; back on the tab the page asks the server again.
        server.setVip(AhzyPluginRegistry.getUser(app)!!.packetId, true, "2027-01-31 00:00:00")
        // Pausing and resuming the activity makes the tab ask the server again.
        controller.pause().resume()
        waitFor("the VIP state shows") { text(mine, 6) == "尊敬的VIP会员用户!" }
        assertEquals("到期日 2027-01-31", text(mine, 8))
        assertTrue(mineView(mine, 8).isShown)
        assertFalse(mineView(mine, 7).isShown)

        row(mine, "账号设置").performClick()
        val setting = open<FragmentContainerActivity>(nextStarted(controller.get()))
        assertTrue(FromHome.shownFragment(setting) is AccountSettingFragment)
        // Logging out finishes the settings page. Resuming home then shows the logged-out name and
        // the non-VIP text again.
        Screens.views(setting.window.decorView).filterIsInstance<Button>().single { it.text == "退出登录" }.performClick()
        assertTrue(setting.isFinishing)
        controller.pause().resume()
        idle()
        assertFalse(AhzyPluginRegistry.isLogin(app))
        assertEquals("一键登录", text(mine, 2))
        assertEquals("开通会员畅享无限解压缩权益", text(mine, 6))
    }

    @Test
    fun eachRowOpensItsPage() {
        val home = Screens.startHome().get()
        val mine = mineTab(home)
        fun click(label: String) = row(mine, label).performClick().also { idle() }

        mineView(mine, 0).performClick() // the header
        assertEquals(NewLoginActivity::class.java.name, nextStarted(home).component!!.className)
        click("立即开通")
        assertEquals(Vest3MemberFragment::class.java.name, fragmentOf(nextStarted(home)))
        click("意见反馈")
        assertEquals(FeedbackFragment::class.java.name, fragmentOf(nextStarted(home)))
        click("用户协议")
        val agreement = open<FragmentContainerActivity>(nextStarted(home))
        // The agreement page loads a URL built from the server's base URL.
        assertEquals(server.url + "agreement/user.html", shadowOf((FromHome.shownFragment(agreement) as WebPageFragment).webView).lastLoadedUrl)
        assertTrue("用户协议" in Screens.texts(agreement))
        click("隐私政策")
        // The privacy row is checked through its intent extras only, without building the page.
        val policy = nextStarted(home)
        assertEquals(WebPageFragment::class.java.name, fragmentOf(policy))
        assertEquals(server.url + "agreement/privacy.html", policy.getStringExtra(WebPageFragment.KEY_URL))
        click("账号设置")
        assertEquals(AccountSettingFragment::class.java.name, fragmentOf(nextStarted(home)))
        click("检查更新")
        // The server's default version is not newer, so the manual check reports that the app is
        // up to date.
        waitFor("the update check") { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        // Contact on a store channel copies the e-mail.
        click("联系我们")
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        val clip = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text
        assertEquals(app.getString(com.welsalia.common.R.string.ahzy_contact_email), clip)
    }

    @Test
    fun checkForUpdatesWithANewerVersionOnTheServerOpensTheUpdateDialog() {
        // Marks the automatic check as done, so the only update dialog comes from the row's manual
        // check.
        UpdateCheck.Checker.checked = true // the automatic check of this process is done
        val home = Screens.startHome().get()
        // Raises the server's versionCode to 5.0; the dialog exposes it as the integer 5.
        server.appVersion["versionCode"] = 5.0
        row(mineTab(home), "检查更新").performClick()
        waitFor("the update dialog") { ShadowDialog.getLatestDialog() is UpdateDialog }
        assertEquals(5, (ShadowDialog.getLatestDialog() as UpdateDialog).versionCode)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun contactOnTheTestChannelOpensTheHttpLogOfTheAppsRequests() {
        // Sets the app's CHANNEL meta-data to test before home starts; on that channel the contact
        // row opens the HTTP log instead of copying the e-mail.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString("CHANNEL", "test") }
        val home = Screens.startHome().get()
        val mine = mineTab(home)
        row(mine, "联系我们").performClick()
        idle()
        val log = open<HttpLogActivity>(nextStarted(home))
        val shown = Screens.show("http log", log).joinToString("\n")
        // The log must list the login and switch requests the app made against the server's URL.
        assertTrue(shown, server.url + "api/user/login" in shown)
        assertTrue(shown, server.url + "api/switch" in shown)
    }
}

/*
 * Signs in with WeChat from two places on the home screen: the mine tab's header and the home
 * page's VIP icon. FromHome installs WeChat before each test so the app can send its auth request.
 * The test answers that request as WeChat through FromHome.answerAsWeChat, and the server rule
 * handles the token and user-info side. A code such as c1 comes back as the nickname 微信用户wx-c1.
 * Each flow opens the login screen from the intent the home screen started, ticks the agreement,
 * clicks WeChat, answers, and waits for the login screen to finish.
 */
package com.norbetro.file.module.login

import com.norbetro.file.Screens
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.file.module.home_page.HomePageFragment
import com.norbetro.file.module.member.Vest3MemberFragment
import com.norbetro.file.module.mine.FromHome
import com.norbetro.file.module.mine.FromHome.idle
import com.norbetro.file.module.mine.FromHome.mineTab
import com.norbetro.file.module.mine.FromHome.mineView
import com.norbetro.file.module.mine.FromHome.nextStarted
import com.norbetro.file.module.mine.FromHome.waitFor
import com.oblalio.masters.module.login.NewVestLoginActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import app.auth.AuthStorage
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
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

/**
 * Login from the home screen: the mine tab's header and the home page's VIP icon open the login
 * screen; WeChat is played by the test (its app answers through the app's WXEntryActivity) and by
 * the stand-in server (its token and user-info side).
 */
@RunWith(RobolectricTestRunner::class)
class LoginFromHomeTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    @get:Rule val served = AhzyServerRule()

    @Before
    fun setUp() {
        // Runs before every test, so each test starts with WeChat present.
        FromHome.installWeChat()
    }

    /** The login screen's WeChat button and agreement tick, as its layout orders them. */
    private fun weChatButton(login: Activity) =
        ((login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)

    /** Clicks WeChat on the login screen; returns the request WeChat got, if the app sent one. */
    private fun clickWeChat(login: Activity): Intent? {
        // The guard uses wall-clock time, which idling the looper does not advance, so the test
        // really sleeps.
        Thread.sleep(510) // the button ignores a click within 500 ms (wall clock) of the last one
        weChatButton(login).performClick()
        idle()
        // Drains the activities the app has started and returns the first one aimed at WeChat's
        // package. Any others started before it are used up, and null means no request was sent.
        return generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == "com.tencent.mm" }
    }

    /** WeChat's side: the user agreed, WeChat answers the app's entry activity with a code. */
    private fun answerAsWeChat(code: String) =
        FromHome.answerAsWeChat(SendAuth.Resp().apply { errCode = 0; this.code = code; state = "wechat_login" })

    private fun loginScreen(started: Intent, cls: Class<out Activity>): Activity {
        assertEquals(cls.name, started.component!!.className)
        // Checks that the intent names the expected login class, then builds that screen through
        // resume and idles once.
        return Robolectric.buildActivity(cls, started).setup().get().also { idle() }
    }

    @Test
    fun mineHeaderOpensLoginWhichNeedsTheAgreementThenSignsInWithWeChat() {
        val controller = Screens.startHome()
        val mine = mineTab(controller.get())
        mineView(mine, 0).performClick()
        val login = loginScreen(nextStarted(controller.get()), NewLoginActivity::class.java) as NewLoginActivity

        // Without the agreement tick no request reaches WeChat, and the toast explains why.
        assertNull(clickWeChat(login))
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())

        login.mViewBinding.ivCheckbox.performClick()
        idle()
        val request = clickWeChat(login) ?: throw AssertionError("WeChat got no request")
        assertEquals("com.tencent.mm", request.component!!.packageName)
        answerAsWeChat("c1")
        waitFor("the login screen closes") { login.isFinishing }
        // RESULT_OK tells the screen that opened login that sign-in succeeded.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)

        // The home activity is paused and resumed before waiting for the header to show the new
        // user.
        controller.pause().resume()
        waitFor("the mine tab shows the WeChat user") { (mineView(mine, 2) as TextView).text == "微信用户wx-c1" }
        // The stored user records WECHAT as how it signed in.
        assertEquals("WECHAT", AhzyPluginRegistry.getUser(app)!!.loginType.value)
    }

    @Test
    fun vipIconLoggedOutOpensLoginAndAfterItTheMemberPage() {
        val controller = Screens.startHome()
        // The session is cleared after the home screen starts, so the VIP icon finds no user
        // signed in.
        AuthStorage.clearSession(app)
        val page = controller.get().supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().first { it.isVisible }
        page.binding.ivToVip.performClick()
        val login = loginScreen(nextStarted(controller.get()), NewVestLoginActivity::class.java) as NewVestLoginActivity

        login.mViewBinding.ivCheckbox.performClick()
        idle()
        clickWeChat(login) ?: throw AssertionError("WeChat got no request")
        answerAsWeChat("c3")
        waitFor("the login screen closes") { login.isFinishing }
        assertTrue(AhzyPluginRegistry.isLogin(app))
        assertEquals("微信用户wx-c3", AhzyPluginRegistry.getUser(app)!!.nickName)

        // Signed in but not VIP: the same icon now leads to the member page.
        page.binding.ivToVip.performClick()
        assertEquals(Vest3MemberFragment::class.java.name,
            nextStarted(controller.get()).getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun weChatAccountInUseIsRefusedOnTheLoginScreen() {
        // Another device's account has bound WeChat account c2 already.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "other-device")
        // runWithCheckAuth's callback receives true, so the auth check has passed for
        // "other-device" before the login.
        runBlocking { AhzyPluginRegistry.runWithCheckAuth { assertTrue(it) } }
        // Starts a WeChat login with no screen involved; the callback ignores its result.
        AhzyLoginActivity.wechatLogin(app) { _, _, _, _ -> }
        answerAsWeChat("c2")
        // The bind is done once the signed-in user is the WeChat user for c2.
        waitFor("the other device binds c2") { AhzyPluginRegistry.getUser(app)!!.nickName == "微信用户wx-c2" }
        AuthStorage.clearSession(app)
        // The session is cleared and the device id changed, so the next login comes from a
        // different device.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "this-device")

        val controller = Screens.startHome()
        mineView(mineTab(controller.get()), 0).performClick()
        val login = loginScreen(nextStarted(controller.get()), NewLoginActivity::class.java)
        (login as NewLoginActivity).mViewBinding.ivCheckbox.performClick()
        idle()
        clickWeChat(login)
        answerAsWeChat("c2")
        // Answering with c2, which is already bound, must give the refusal toast.
        waitFor("the refusal shows") { ShadowToast.getTextOfLatestToast() == "该微信账号已被使用" }
        assertFalse(login.isFinishing)
        // The login screen stays open, and the user afterwards has an empty nickname, not c2's.
        assertEquals("", AhzyPluginRegistry.getUser(app)!!.nickName)
    }
}

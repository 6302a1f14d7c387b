/*
 * Runs the app's WeChat login end to end under Robolectric. login() starts
 * AhzyLoginActivity.wechatLogin, answerAsWeChat delivers a SendAuth.Resp the way WeChat would, and
 * the app exchanges the code in that answer with the server from AhzyServerRule. Each test starts
 * with a device account signed in by setUp, and the rule's URLs are already set by then because
 * JUnit rules wrap @Before methods.
 */
package com.welsalia.wechatloginpay

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthStorage
import com.norbetro.file.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AhzyServerRule

/**
 * WeChat login: the app asks WeChat, the test answers as WeChat through the app's WXEntryActivity,
 * the stand-in plays WeChat's token and user-info side and the maker's bind.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    @get:Rule val served = AhzyServerRule()
    private val server get() = served.server

    @Before
    fun setUp() {
        // Signs a device account in, so the WeChat account from login() has a user to be bound to.
        runBlocking { AhzyPluginRegistry.runWithCheckAuth { } }
    }

    /** What WeChat does after the user decided: its answer comes to the app's entry activity. */
    private fun answerAsWeChat(resp: SendAuth.Resp) {
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        // Robolectric records started activities instead of launching them, so the entry activity
        // is built by hand from the intent that send produced.
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("the answer started no activity")
        // WeChat marks the answers it sends with its token.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
    }

    private fun login(code: String): Pair<Boolean, String?> {
        var result: Pair<Boolean, String?>? = null
        AhzyLoginActivity.wechatLogin(app) { ok, _, _, msg -> result = ok to msg }
        answerAsWeChat(SendAuth.Resp().apply { errCode = 0; this.code = code; state = "wechat_login" })
        // Each round runs what waits on the main looper, where the result arrives, then sleeps 50
        // ms. The return inside let leaves login itself, because repeat is inline.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            result?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no login result")
    }

    @Test
    fun weChatAnswerBindsTheAccountAndSavesTheUser() {
        assertEquals(true to null, login("c1"))
        val user = AhzyPluginRegistry.getUser(app)!!
        assertEquals("微信用户wx-c1", user.nickName)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("WECHAT", AuthStorage.getUser(app)!!.loginType.value)
    }

    @Test
    fun weChatAccountBoundToAnotherUserIsRefused() {
        assertEquals(true to null, login("c2"))
        // Another device account signs in and tries the same WeChat account.
        AuthStorage.clearSession(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "another-device")
        runBlocking { AhzyPluginRegistry.runWithCheckAuth { } }
        assertEquals(false to "该微信账号已被使用", login("c2"))
        // The refused bind leaves the second account as it signed in, with an empty nickname
        // rather than the WeChat one.
        assertEquals("", AhzyPluginRegistry.getUser(app)!!.nickName)
    }

    @Test
    fun weChatRefusingTheCodeSignsNobodyIn() {
        // The stand-in refuses any path it does not serve, so the token answer has no body.
        System.setProperty("wx.api.url", server.url + "gone/")
        assertEquals(false, login("c3").first)
    }

    @Test
    fun cancelledInWeChatSignsNobodyIn() {
        var result: Boolean? = null
        WeChatEntryHandler.requestWxLogin(app) { ok, _, _, _ -> result = ok }
        answerAsWeChat(SendAuth.Resp().apply { errCode = -2 })
        // This is read without idling the looper: a cancel is answered while the entry activity is
        // set up, and the token endpoint is never called.
        assertEquals(false, result)
        assertFalse(server.hits.containsKey("/sns/oauth2/access_token"))
    }
}

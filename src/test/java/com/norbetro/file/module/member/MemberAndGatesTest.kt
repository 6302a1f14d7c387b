/*
 * Robolectric tests take the app from its home screen into the member page and through the gate on
 * the home page's choose toggle. They check the screen, and also the orders and VIP state held by
 * the AhzyServer behind the rule. Each test starts home with Screens.startHome and usually reaches
 * the member page through memberPage. It then clicks views and polls with FromHome.waitFor for
 * toasts or started activities. WeChat payment is played from both ends: installWeChat plus a
 * registered WeChatProvider capture the mini-program launch, and miniProgramAnswers feeds a
 * response back in. The zip gate's outcome is read from MyApplication.dialogLiveData, which setUp
 * resets before every test.
 */
package com.norbetro.file.module.member

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthStorage
import com.anythink.core.api.ATStandIn
import com.norbetro.file.MyApplication
import com.norbetro.file.Screens
import com.norbetro.file.databinding.FragmentMemberBinding
import com.norbetro.file.module.home_page.HomePageFragment
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.norbetro.file.module.login.NewLoginActivity
import com.norbetro.file.module.mine.FromHome
import com.norbetro.file.module.mine.FromHome.idle
import com.norbetro.file.module.mine.FromHome.nextStarted
import com.norbetro.file.module.mine.FromHome.open
import com.norbetro.file.module.mine.FromHome.waitFor
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintFragment
import com.welsalia.huifuwepay.module.fail.PeldeLorFailActivity
import com.welsalia.wechatloginpay.WeChatEntryHandler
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.AhzyServer
import standin.AhzyServerRule
import java.time.Duration
import java.util.Locale

/**
 * The member page reached from the home page's VIP icon, and the gate in front of the home page's
 * zip (choose-mode) toggle. The stand-in never reports a payment: only the test marks a user VIP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough for the whole member page, goods included
class MemberAndGatesTest {
    /**
     * The same application context the app under test uses, so AuthStorage and AhzyPluginRegistry
     * calls here read and change the app's own login and VIP state.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * server is a getter, so each use reads the rule's current server instead of keeping whatever
     * the rule held when the test class was built.
     */
    @get:Rule val served = AhzyServerRule()
    private val server get() = served.server

    @Before
    fun setUp() {
        // The gate sets this flag to true when it lets the choose action run. Starting each test
        // from false means a true seen later comes from that test's own pass through the gate.
        MyApplication.dialogLiveData.value = false
    }

    /**
     * Takes the visible HomePageFragment among the home activity's fragments; first throws if none
     * is visible.
     */
    private fun homePage(home: HomeTabActivity) =
        home.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().first { it.isVisible }

    /** The home page's VIP icon, signed in and not VIP: the member page, with the stand-in's goods loaded. */
    private fun memberPage(home: HomeTabActivity): Pair<FragmentContainerActivity, Vest3MemberFragment> {
        // The click starts a FragmentContainerActivity, which open builds from the intent
        // Robolectric recorded.
        homePage(home).binding.ivToVip.performClick()
        val activity = open<FragmentContainerActivity>(nextStarted(home))
        val page = FromHome.shownFragment(activity) as Vest3MemberFragment
        // The server offers two goods, which the next test reads as the monthly and yearly plans.
        // Any other item count makes waitFor time out after its 300 rounds.
        waitFor("the goods") { page.mViewBinding.priceRecyclerView.adapter?.itemCount == 2 }
        return activity to page
    }

    /**
     * The reward ad's close button, found by its tag in the home window. Null means no ad is on
     * screen.
     */
    private fun adClose(home: HomeTabActivity): View? = home.window.decorView.findViewWithTag(ATStandIn.CLOSE_TAG)

    /**
     * Casts to the member layout's generated binding so the test can reach its views by name.
     */
    private fun binding(page: Vest3MemberFragment) = page.mViewBinding as FragmentMemberBinding

    /** Watches the reward ad that shows on home to its end, then closes it. */
    private fun watchRewardAd(home: HomeTabActivity) {
        // Lets REWARD_AFTER_MS of main-looper time pass before closing, so the ad counts as
        // watched. Closing it at once earns nothing, as
        // zipGateRefusesANonVipUntilTheRewardAdIsWatched shows.
        waitFor("the reward ad") { adClose(home) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ATStandIn.REWARD_AFTER_MS))
        adClose(home)!!.performClick()
        idle()
    }

    @Test
    fun memberPageListsTheGoodsAndTakesTheChoice() {
        val (activity, page) = memberPage(Screens.startHome().get())
        val shown = Screens.show("member page", activity)
        // Passing shown as the message prints every text on the page if a price or name is
        // missing. The first good starts out selected.
        assertTrue(shown.toString(), shown.containsAll(listOf("月度会员", "¥18.00", "¥30.0", "年度会员", "¥98.00", "¥198.0")))
        assertEquals("月度会员", page.vipViewModel.oSelectGood.value!!.goodInfo.name)

        // Position 1 only has a view holder if it is laid out, which the tall screen qualifier on
        // the class ensures.
        binding(page).priceRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("年度会员", page.vipViewModel.oSelectGood.value!!.goodInfo.name)
        // Selection is exclusive: picking index 1 must also clear the select flag of index 0.
        assertTrue(page.vipViewModel.goods.value!![1].select!!.get())
        assertFalse(page.vipViewModel.goods.value!![0].select!!.get())

        binding(page).layoutPayWechat.performClick()
        idle()
        assertEquals(PayChannel.WEPAY, page.vipViewModel.oPayChannel.value)
        // The two pay-status icons are compared by the resource ids their drawables were created
        // from. After choosing WeChat, its mark and the Ali mark differ.
        assertEquals(2131165856, shadowOf(binding(page).ivPayWechatStatus.drawable).createdFromResId)
        assertEquals(2131165857, shadowOf(binding(page).ivPayAliStatus.drawable).createdFromResId)
    }

    @Test
    fun payLoggedOutOpensTheLoginScreen() {
        val (activity, page) = memberPage(Screens.startHome().get())
        // The session is cleared after the page has loaded, so the page still shows. The pay
        // button must then send the user to login and never create an order.
        AuthStorage.clearSession(app)
        binding(page).tvSureMoney.performClick()
        idle()
        assertEquals(NewLoginActivity::class.java.name, nextStarted(activity).component!!.className)
        assertTrue(server.orders.isEmpty())
    }

    @Test
    fun payLoggedInEndsUnpaidAndTheUserStaysNonVip() {
        val (activity, page) = memberPage(Screens.startHome().get())
        binding(page).tvSureMoney.performClick()
        // With no WeChat installed, the payment ends with a failure toast. The order still exists
        // on the server, unpaid, and the user stays non-VIP.
        waitFor("the payment ends") { ShadowToast.getTextOfLatestToast()?.startsWith("支付失败") == true }
        assertEquals(1, server.orders.size)
        assertFalse(server.orders.values.single().paid)
        assertFalse(AhzyPluginRegistry.isVip(app))
        // The page stays open after a failed payment, and reCheckVip asks the server again, which
        // still says non-VIP.
        assertFalse(activity.isFinishing)
        binding(page).reCheckVip.performClick()
        waitFor("the VIP check") { ShadowToast.getTextOfLatestToast() == "您当前还不是会员" }
    }

    /** WeChat's side of a mini-program launch: the OpenSDK asks WeChat's provider; the launches it got. */
    class WeChatProvider : ContentProvider() {
        /**
         * Collects the selectionArgs of each launch query. payWithWeChat destructures each entry
         * as app id, mini program and path. Queries on other paths are ignored, and every query
         * answers null.
         */
        val launches = mutableListOf<List<String>>()
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
            if (uri.path == "/launchWXMiniprogram") launches += selectionArgs!!.toList()
            return null
        }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /** Pays the first good with WeChat: the order made on the stand-in, and WeChat got the mini program's launch for it. */
    private fun payWithWeChat(page: Vest3MemberFragment, weChat: WeChatProvider): AhzyServer.Order {
        // Counts the launches already seen, so a second payment in the same test matches only its
        // own new launch.
        val before = weChat.launches.size
        binding(page).layoutPayWechat.performClick()
        binding(page).tvSureMoney.performClick()
        waitFor("WeChat gets the launch") { weChat.launches.size > before }
        // The one launch not among the earlier ones; single fails if there are none or several.
        val (appId, miniApp, path) = weChat.launches.single { it !in weChat.launches.take(before) }
        // The trailing & in the match keeps one trade number from matching another trade number
        // that starts with it.
        val order = server.orders.values.single { "outTradeNo=${it.outTradeNo}&" in path }
        assertEquals(WeChatEntryHandler.WX_APP_ID, appId)
        assertEquals(AhzyServer.WX_PAY_MINI_APP, miniApp)
        // The amount must be written with a point and two decimals, as 18.00.
        // weChatPayOnADeviceSetToGermanSendsTheAmountWithAPoint repeats this check under a German
        // default locale.
        assertTrue(path, path.startsWith("pages/pay/index?outTradeNo=${order.outTradeNo}&goodsDesc=月度会员&transAmt=18.00&token="))
        return order
    }

    private fun weChatMemberPage(): Triple<FragmentContainerActivity, Vest3MemberFragment, WeChatProvider> {
        FromHome.installWeChat()
        // Registers the provider under the authority the OpenSDK queries, so the launch lands in
        // launches.
        val weChat = Robolectric.setupContentProvider(WeChatProvider::class.java, "com.tencent.mm.sdk.comm.provider")
        val (activity, page) = memberPage(Screens.startHome().get())
        return Triple(activity, page, weChat)
    }

    /** The pay mini program's answer, as WeChat hands it back to the app. */
    private fun miniProgramAnswers(paid: Boolean) =
        FromHome.answerAsWeChat(WXLaunchMiniProgram.Resp().apply { extMsg = """{"payStatus":$paid}""" })

    @Test
    fun weChatPayOfAnOrderTheServerHasPaidMakesTheUserVip() {
        val (activity, page, weChat) = weChatMemberPage()
        val order = payWithWeChat(page, weChat)
        assertFalse(order.paid)
        // The order is marked paid on the server before WeChat's answer arrives. A paid answer
        // alone is not enough, as the second half of
        // weChatPayCancelledOrNotPaidOnTheServerEndsUnpaid shows.
        server.markPaid(order.outTradeNo)
        miniProgramAnswers(true)
        waitFor("the payment ends") { ShadowToast.getTextOfLatestToast() == "支付成功" }
        assertTrue(AhzyPluginRegistry.isVip(app))
        // A successful payment sets RESULT_OK on the member page's activity.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun weChatPayOnADeviceSetToGermanSendsTheAmountWithAPoint() {
        // The default locale is JVM-wide, so the finally block restores it for the tests that
        // follow. The amount check that matters is inside payWithWeChat.
        val before = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val (_, page, weChat) = weChatMemberPage()
            payWithWeChat(page, weChat)
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun weChatPayCancelledOrNotPaidOnTheServerEndsUnpaid() {
        val (activity, page, weChat) = weChatMemberPage()
        payWithWeChat(page, weChat)
        miniProgramAnswers(false)
        // An unpaid answer ends at once with the cancel toast and starts PeldeLorFailActivity.
        assertEquals("支付失败：用户取消", ShadowToast.getTextOfLatestToast())
        assertEquals(PeldeLorFailActivity::class.java.name, nextStarted(activity).component!!.className)

        // WeChat's answer says paid; the stand-in has the order unpaid.
        Thread.sleep(510) // the pay button ignores a click within 500 ms (wall clock) of the last one
        payWithWeChat(page, weChat)
        miniProgramAnswers(true)
        waitFor("the server's check") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // One order per payment attempt; neither is marked paid.
        assertEquals(2, server.orders.size)
        assertFalse(server.orders.values.any { it.paid })
        assertFalse(AhzyPluginRegistry.isVip(app))
    }

    @Test
    fun vipServiceInTheMenuOpensTheServicePageWhoseTabsSwitch() {
        val (activity, _) = memberPage(Screens.startHome().get())
        Screens.click(activity, "会员服务")
        val service = open<FragmentContainerActivity>(nextStarted(activity))
        assertTrue(FromHome.shownFragment(service) is AhzyVipServiceComplaintFragment)
        // Finds a tab by its label among the service page's TextViews, so its text colour can be
        // read.
        fun tab(label: String) = Screens.views(service.window.decorView).filterIsInstance<TextView>().first { it.text == label }
        var shown = Screens.show("VIP service", service)
        assertTrue(shown.toString(), "会员权益" in shown && "常见问题" in shown && "黑猫投诉" !in shown)
        // The selected tab is drawn in 0xFFF2B14A and the unselected one in 0xFF333333, and
        // switching tabs swaps them.
        assertEquals(0xFFF2B14A.toInt(), tab("会员服务").currentTextColor)

        Screens.click(service, "投诉")
        shown = Screens.show("VIP service, complaints", service)
        assertTrue(shown.toString(), "联系客服" in shown && "黑猫投诉" in shown && "会员权益" !in shown)
        assertEquals(0xFFF2B14A.toInt(), tab("投诉").currentTextColor)
        assertEquals(0xFF333333.toInt(), tab("会员服务").currentTextColor)
    }

    @Test
    fun userMarkedVipOnTheServerIsVipOnTheMemberPageAndPassesTheZipGate() {
        val home = Screens.startHome().get()
        val (_, page) = memberPage(home)
        // Marks the signed-in user VIP on the server by the user's packetId; reCheckVip then
        // fetches the new state.
        server.setVip(AhzyPluginRegistry.getUser(app)!!.packetId, true, "2027-01-31 00:00:00")
        binding(page).reCheckVip.performClick()
        waitFor("the VIP check") { ShadowToast.getTextOfLatestToast() == "您已是会员" }
        assertTrue(AhzyPluginRegistry.isVip(app))

        // A VIP passes the gate directly: no reward ad appears and the dialog flag turns true.
        Screens.tap(home, "选择")
        idle()
        assertNull("no ad for a VIP", adClose(home))
        assertEquals(true, MyApplication.dialogLiveData.value)
    }

    @Test
    fun zipGateRefusesANonVipUntilTheRewardAdIsWatched() {
        val home = Screens.startHome().get()
        Screens.tap(home, "选择")
        waitFor("the reward ad") { adClose(home) != null }
        // Closed at once, the ad grants nothing, so the flag stays false.
        adClose(home)!!.performClick() // closed at once: no reward
        idle()
        assertEquals(false, MyApplication.dialogLiveData.value)

        // Lets 600 ms of main-looper time pass before tapping the toggle a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Screens.tap(home, "选择")
        watchRewardAd(home)
        assertEquals(true, MyApplication.dialogLiveData.value)
    }

    @Test
    fun zipGateWithItsChoiceSwitchOnOffersTheMemberPageOrARewardAd() {
        // With this switch on, the gate first offers a choice between opening the member page and
        // watching a reward ad.
        server.switches["zip_reward_dialog"] = 1
        val home = Screens.startHome().get()
        Screens.tap(home, "选择")
        idle()
        assertTrue("压缩" in Screens.show("zip choice", home))
        Screens.click(home, "开通会员")
        assertEquals(Vest3MemberFragment::class.java.name,
            nextStarted(home).getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))

        Screens.click(home, "看视频解锁")
        watchRewardAd(home)
        assertEquals(true, MyApplication.dialogLiveData.value)
    }

    @Test
    fun zipGateLetsTheActionRunInFreeMode() {
        // In free mode the gate lets the action run with no ad and no VIP.
        server.switches["freeMode"] = true
        val home = Screens.startHome().get()
        Screens.tap(home, "选择")
        idle()
        assertNull(adClose(home))
        assertEquals(true, MyApplication.dialogLiveData.value)
    }

    @Test
    fun zipGateLoggedOutAsksForLogin() {
        val home = Screens.startHome().get()
        // Clearing the session after home has started makes the gate show the login toast and
        // start the login screen, leaving the flag false.
        AuthStorage.clearSession(app)
        Screens.tap(home, "选择")
        idle()
        assertEquals("请登录后使用该功能~", ShadowToast.getTextOfLatestToast())
        assertEquals(NewLoginActivity::class.java.name, nextStarted(home).component!!.className)
        assertEquals(false, MyApplication.dialogLiveData.value)
    }
}

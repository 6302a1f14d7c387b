package com.norbetro.file.module.member

import android.app.Application
import android.os.Looper
import android.view.View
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
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.data.bean.PayChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.AhzyServerRule
import java.time.Duration

/**
 * The member page reached from the home page's VIP icon, and the gate in front of the home page's
 * zip (choose-mode) toggle. The stand-in never reports a payment: only the test marks a user VIP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough for the whole member page, goods included
class MemberAndGatesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    @get:Rule val served = AhzyServerRule()
    private val server get() = served.server

    @Before
    fun setUp() {
        MyApplication.dialogLiveData.value = false
    }

    private fun homePage(home: HomeTabActivity) =
        home.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().first { it.isVisible }

    /** The home page's VIP icon, signed in and not VIP: the member page, with the stand-in's goods loaded. */
    private fun memberPage(home: HomeTabActivity): Pair<FragmentContainerActivity, Vest3MemberFragment> {
        homePage(home).binding.ivToVip.performClick()
        val activity = open<FragmentContainerActivity>(nextStarted(home))
        val page = FromHome.shownFragment(activity) as Vest3MemberFragment
        waitFor("the goods") { page.mViewBinding.priceRecyclerView.adapter?.itemCount == 2 }
        return activity to page
    }

    private fun adClose(home: HomeTabActivity): View? = home.window.decorView.findViewWithTag(ATStandIn.CLOSE_TAG)

    private fun binding(page: Vest3MemberFragment) = page.mViewBinding as FragmentMemberBinding

    /** Watches the reward ad that shows on home to its end, then closes it. */
    private fun watchRewardAd(home: HomeTabActivity) {
        waitFor("the reward ad") { adClose(home) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ATStandIn.REWARD_AFTER_MS))
        adClose(home)!!.performClick()
        idle()
    }

    @Test
    fun memberPageListsTheGoodsAndTakesTheChoice() {
        val (activity, page) = memberPage(Screens.startHome().get())
        val shown = Screens.show("member page", activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("月度会员", "¥18.00", "¥30.0", "年度会员", "¥98.00", "¥198.0")))
        assertEquals("月度会员", page.vipViewModel.oSelectGood.value!!.goodInfo.name)

        binding(page).priceRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("年度会员", page.vipViewModel.oSelectGood.value!!.goodInfo.name)
        assertTrue(page.vipViewModel.goods.value!![1].select!!.get())
        assertFalse(page.vipViewModel.goods.value!![0].select!!.get())

        binding(page).layoutPayWechat.performClick()
        idle()
        assertEquals(PayChannel.WEPAY, page.vipViewModel.oPayChannel.value)
        assertEquals(2131165856, shadowOf(binding(page).ivPayWechatStatus.drawable).createdFromResId)
        assertEquals(2131165857, shadowOf(binding(page).ivPayAliStatus.drawable).createdFromResId)
    }

    @Test
    fun payLoggedOutOpensTheLoginScreen() {
        val (activity, page) = memberPage(Screens.startHome().get())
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
        waitFor("the payment ends") { ShadowToast.getTextOfLatestToast()?.startsWith("支付失败") == true }
        assertEquals(1, server.orders.size)
        assertFalse(server.orders.values.single().paid)
        assertFalse(AhzyPluginRegistry.isVip(app))
        assertFalse(activity.isFinishing)
        binding(page).reCheckVip.performClick()
        waitFor("the VIP check") { ShadowToast.getTextOfLatestToast() == "您当前还不是会员" }
    }

    @Test
    fun userMarkedVipOnTheServerIsVipOnTheMemberPageAndPassesTheZipGate() {
        val home = Screens.startHome().get()
        val (_, page) = memberPage(home)
        server.setVip(AhzyPluginRegistry.getUser(app)!!.packetId, true, "2027-01-31 00:00:00")
        binding(page).reCheckVip.performClick()
        waitFor("the VIP check") { ShadowToast.getTextOfLatestToast() == "您已是会员" }
        assertTrue(AhzyPluginRegistry.isVip(app))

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
        adClose(home)!!.performClick() // closed at once: no reward
        idle()
        assertEquals(false, MyApplication.dialogLiveData.value)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Screens.tap(home, "选择")
        watchRewardAd(home)
        assertEquals(true, MyApplication.dialogLiveData.value)
    }

    @Test
    fun zipGateWithItsChoiceSwitchOnOffersTheMemberPageOrARewardAd() {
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
        AuthStorage.clearSession(app)
        Screens.tap(home, "选择")
        idle()
        assertEquals("请登录后使用该功能~", ShadowToast.getTextOfLatestToast())
        assertEquals(NewLoginActivity::class.java.name, nextStarted(home).component!!.className)
        assertEquals(false, MyApplication.dialogLiveData.value)
    }
}

/*
 * The manifest's Application starts under Robolectric, and the test then resolves, from Koin's
 * global context, every binding the build must offer. A missing definition makes get throw and
 * fails the test, so each line also checks that a module was loaded. View models that take a
 * Bundle are resolved with parametersOf.
 */
package com.norbetro.file

import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.norbetro.file.module.guide.GuidePageViewModel
import com.norbetro.file.module.home_page.HomePageViewModel
import com.norbetro.file.module.home_page.file_manager.FileManagerListViewModel
import com.norbetro.file.module.home_page.load_data.LoadDataViewModel
import com.norbetro.file.module.home_tab.HomeTabViewModel
import com.norbetro.file.module.member.Vest3MemberViewModel
import com.oblalio.masters.module.history.HistoryViewModel
import com.oblalio.masters.module.main.MainViewModel
import com.oblalio.masters.module.member.Vest3VipViewModel
import com.oblalio.masters.module.mine.MineViewModel
import com.oblalio.masters.module.vip.VipViewModel
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import kotlin.reflect.KClass
import org.robolectric.RobolectricTestRunner

/** The Application the manifest names starts Koin with the modules of the build. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun manifestApplicationStartsKoinWithTheModules() {
        // Robolectric creates the Application named in the manifest before the test runs.
        assertTrue(app is MyApplication)
        // !! also fails the test if the live data holds no value.
        assertFalse(MyApplication.dialogLiveData.value!!)
        val koin = GlobalContext.get()
        // Identity, not equality: Koin must hand out this very instance.
        assertTrue(koin.get<Application>() === app)
        // The result is unused; only the success of the resolution is checked.
        koin.get<AhzyApi>()
        // Each resolved object must be of exactly the class asked for, not a subclass.
        listOf(
            AhzyViewModel::class, FeedbackViewModel::class, AhzyVipServiceComplaintViewModel::class,
            WebPageViewModel::class, AccountSettingViewModel::class, AhzyMineViewModel::class,
            HistoryViewModel::class, MainViewModel::class, MineViewModel::class, VipViewModel::class, Vest3VipViewModel::class,
            HomeTabViewModel::class, HomePageViewModel::class, com.norbetro.file.module.mine.MineViewModel::class,
            GuidePageViewModel::class, LoadDataViewModel::class, Vest3MemberViewModel::class,
        ).forEach {
            // The list's element type is a KClass of an upper bound, so get needs the cast.
            @Suppress("UNCHECKED_CAST")
            assertEquals(it, koin.get(it as KClass<Any>).javaClass.kotlin)
        }
        // The login page passes its extras, which name the channels it offers.
        val extras = Bundle().apply { putStringArrayList("login_channel_list", arrayListOf("WECHAT")) }
        // parametersOf hands the Bundle to the view model's definition.
        val login = koin.get<WeChatLoginViewModel> { parametersOf(extras) }
        // The strings under login_channel_list are mapped to LoginChannel values.
        assertEquals(listOf(LoginChannel.WECHAT), login.loginChannels)
        // An empty Bundle is enough to construct this one.
        koin.get<FileManagerListViewModel> { parametersOf(Bundle()) }
    }
}

package com.oblalio.masters.module.main

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.R as MaterialR
import androidx.test.core.app.ApplicationProvider
import com.anythink.core.api.ATStandIn
import com.norbetro.file.Screens
import com.oblalio.masters.R
import com.oblalio.masters.data.dao.MyDatabase
import com.oblalio.masters.module.history.HistoryFragment
import com.oblalio.masters.module.history.list.HistoryListFragment
import com.oblalio.masters.module.login.NewVestLoginActivity
import com.oblalio.masters.module.mine.MineFragment
import com.oblalio.masters.module.recover.RecoverFragment
import com.oblalio.masters.module.recover.RecoverMediaAdapter
import com.oblalio.masters.module.recover.TestMediaStore
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.AhzyPluginRegistry
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import standin.AhzyServerRule
import java.io.File
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch

/**
 * The photo recovery module from its own entrance, MainActivity: its tabs, the Photo tab's
 * "查找相册照片" over images put in the device's media store, the recover page's filters, sort and
 * selection, and its share / delete / export behind the free-use gate, with exports in the History tab.
 */
@RunWith(RobolectricTestRunner::class)
class RecoverEntranceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    @get:Rule val served = AhzyServerRule()
    /**
     * Built when the test instance is created, so the "media" authority is registered before any
     * activity starts scanning.
     */
    private val store = Robolectric.buildContentProvider(TestMediaStore::class.java).create("media").get()
    private val dir = File(app.cacheDir, "sdcard")
    /**
     * Captured once, so photo dates and the custom range picker's typed dates share the same base
     * time.
     */
    private val now = System.currentTimeMillis()
    /**
     * Milliseconds in one day.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun setUp() {
        // Grants every media and storage permission the module may ask for, so no permission
        // prompt interrupts the flows.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        )
        // All-files access is checked on the first external storage volume, for the app's own uid.
        ShadowEnvironment.addExternalDir(dir.path)
        // Maps the app's uid to its package, which the all-files-access check described above
        // needs.
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
    }

    @After
    fun tearDown() {
        // Closing the database and clearing the singleton gives the next test a fresh one.
        MyDatabase.instance?.close()
        MyDatabase.instance = null
    }

    /**
     * Writes kb × 1024 bytes and adds an image row dated daysAgo days before now. For example,
     * photo("DCIM/a.jpg", 3, 2) makes a 3072-byte file dated two days back.
     */
    private fun photo(path: String, kb: Int, daysAgo: Int) =
        File(dir, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(kb * 1024) { it.toByte() }) }
            .also { store.add("images", it, "image/jpeg", now - daysAgo * day) }

    private fun idle(ms: Long = 20) {
        // Sleeps first so background work can post its results, then runs them on the main looper.
        Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 250 rounds of idle(), about 5 s of real time, before failing with the awaited
        // thing's name.
        repeat(250) { if (done()) return; idle() }
        throw AssertionError("timed out waiting for $what")
    }

    /** Lays root out at full length, so that every row of its lists exists. */
    private fun layOut(root: View) {
        // The width is fixed at 1080 px and the height is unspecified, so the root measures to its
        // full content height and lists bind all their rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    }

    /** Taps the shown view with this text: the nearest view that handles the click (a list row, a tab). */
    private fun tap(root: View, text: String) {
        layOut(root)
        // Takes the last matching TextView, then climbs parents until one handles clicks. The !!
        // fails the test if no ancestor does.
        var view: View? = Screens.views(root).last { it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /**
     * Taps through the activity's whole window.
     */
    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** The module's entrance, on its Photo tab. */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** Chooses row on the entrance's Photo tab and opens the recover page it starts. */
    private fun recover(row: String = "查找相册照片"): FragmentContainerActivity {
        // Robolectric does not launch started activities, so the intent the entrance started is
        // built into FragmentContainerActivity here.
        val home = home()
        tap(home, row)
        val started = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, started).setup().get()
    }

    /**
     * The container must hold exactly one RecoverFragment, or single() throws.
     */
    private val FragmentContainerActivity.page get() = supportFragmentManager.fragments.filterIsInstance<RecoverFragment>().single()

    /**
     * The extra idle after progress reaches 100 lets the list apply the scan's final results.
     */
    private fun scanned(activity: FragmentContainerActivity) =
        waitFor("the scan") { activity.page.viewModel.progressState.value.progress >= 100 }.also { idle() }

    /** The names of the rows the page lists, once they are as expected. */
    private fun assertListed(activity: FragmentContainerActivity, vararg names: String) {
        val adapter = activity.page.binding.rvList.adapter as RecoverMediaAdapter
        // Polls for up to 100 idles until the adapter's names match in order. The assertEquals
        // afterwards reports the mismatch if they never do.
        repeat(100) { if (adapter.currentList.map { it.media.name } == names.toList()) return; idle() }
        assertEquals(names.toList(), adapter.currentList.map { it.media.name })
    }

    /** Picks option in the drop-down list that a tap on the filter tab's label opens. */
    private fun filter(activity: Activity, label: String, option: String) {
        tap(activity, label)
        // The option is tapped inside the popup window that the label tap opened.
        tap(shadowOf(app).latestPopupWindow.contentView, option)
    }

    /** The time tab's "自定义": the range picker, typed in as from daysAgo to untilDaysAgo, confirmed. */
    private fun customRange(activity: FragmentContainerActivity, daysAgo: Int, untilDaysAgo: Int) {
        filter(activity, "时间", "自定义")
        // The Material date range picker is found by its fragment tag.
        val picker = activity.page.childFragmentManager.findFragmentByTag("dateRangePicker") as DialogFragment
        val dialog = picker.requireDialog()
        // Switches the picker from the calendar to text input, so dates can be typed.
        dialog.findViewById<View>(MaterialR.id.mtrl_picker_header_toggle).performClick()
        idle()
        // Dates are typed in US MM/dd/yyyy form in UTC. customRange(activity, 45, 35) types the
        // days 45 and 35 days before now.
        val date = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        dialog.findViewById<TextInputLayout>(MaterialR.id.mtrl_picker_text_input_range_start).editText!!.setText(date.format(now - daysAgo * day))
        dialog.findViewById<TextInputLayout>(MaterialR.id.mtrl_picker_text_input_range_end).editText!!.setText(date.format(now - untilDaysAgo * day))
        idle()
        dialog.findViewById<View>(MaterialR.id.confirm_button).performClick()
        idle()
    }

    private fun row(activity: FragmentContainerActivity, position: Int) {
        val list = activity.page.binding.rvList
        // Laying the list out makes the view holder at this position exist. Otherwise
        // findViewHolderForAdapterPosition returns null and the !! fails.
        layOut(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Waits for the stand-in ad and closes it, watched to its end or at once. */
    private fun closeAd(activity: Activity, watched: Boolean) {
        // Waits until the ad's 关闭 control is among the texts Screens.texts reports in brackets.
        waitFor("the ad") { "[关闭]" in Screens.texts(activity) }
        // Advancing the looper by REWARD_AFTER_MS lets the ad reach its reward before it is
        // closed.
        if (watched) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ATStandIn.REWARD_AFTER_MS))
        Screens.click(activity, "关闭")
        idle()
    }

    /** The reward button's num-tip dialog, then its "watch ad" with the ad watched to the end. */
    private fun earnFreeUses(activity: FragmentContainerActivity) {
        tap(activity, "领取次数")
        // The num-tip dialog is the latest one shown after the tap on 领取次数.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnWatchAd).performClick()
        closeAd(activity, watched = true)
    }

    private fun sharedStreams(activity: Activity): List<Uri>? {
        // Returns null when nothing was started, so tests can assert that no share happened.
        val chooser = shadowOf(activity).nextStartedActivity ?: return null
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Several streams come as an array list. A single stream comes as one parcelable extra.
        return send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM) ?: listOf(send.getParcelableExtra(Intent.EXTRA_STREAM)!!)
    }

    @Test
    fun theEntranceOpensItsThreeTabs() {
        val home = home()
        val texts = Screens.show("recovery home", home)
        // The three tab labels and the Photo tab's three entries must all be shown.
        assertTrue(texts.containsAll(listOf("首页", "记录", "我的", "查找相册照片", "查找微信视频", "查找QQ视频")))

        tap(home, "记录")
        // Tabs are added under the tags "1" and "2", so each one is found by its tag.
        assertTrue(home.supportFragmentManager.findFragmentByTag("1") is HistoryFragment)
        assertTrue(Screens.show("history tab", home).containsAll(listOf("图片", "视频")))
        tap(home, "我的")
        assertTrue(home.supportFragmentManager.findFragmentByTag("2")!!.let { it is MineFragment && it.isVisible })
        tap(home, "联系我们")
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        // 联系我们 copies the configured contact email to the clipboard and confirms it with a toast.
        assertEquals(app.getString(com.welsalia.common.R.string.ahzy_contact_email), app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun albumPhotosAreScannedThenFilteredSortedAndSelected() {
        // The sizes are 3 KB, 50 KB and 2048 KB, dated 2, 40 and 0 days back.
        photo("DCIM/Camera/a.jpg", 3, 2)
        photo("DCIM/Camera/b.jpg", 50, 40)
        photo("Tencent/MicroMsg/WeiXin/c.jpg", 2048, 0)
        // A video row is added alongside. The scan count of 3 below shows that it is left out.
        File(dir, "Movies/v.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }
            .also { store.add("video", it, "video/mp4", now - day) }

        val activity = recover()
        scanned(activity)
        val texts = Screens.show("recover", activity)
        assertTrue(texts.containsAll(listOf("查找相册照片", "[全选]")))
        // Listed newest first: c (today), then a (2 days), then b (40 days).
        assertListed(activity, "c.jpg", "a.jpg", "b.jpg")
        val binding = activity.page.binding
        assertEquals("扫描到3张", binding.tvCount.hint.toString())

        // Only a at 3 KB is under 10 KB. The next filters reset size, then keep c and a within 7
        // days.
        filter(activity, "大小", "10KB以下")
        assertListed(activity, "a.jpg")
        filter(activity, "大小", "全部")
        filter(activity, "时间", "7天内")
        assertListed(activity, "c.jpg", "a.jpg")
        // The range from 45 to 35 days back holds only b, dated 40 days back.
        customRange(activity, 45, 35)
        assertListed(activity, "b.jpg")
        filter(activity, "时间", "全部")
        // The Camera folder holds a and b but not c under MicroMsg.
        filter(activity, "文件夹", "Camera")
        assertListed(activity, "a.jpg", "b.jpg")
        filter(activity, "文件夹", "全部")
        tap(activity, "排序")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "从小到大")
        // Sorted from smallest to largest: 3 KB, 50 KB, 2048 KB.
        assertListed(activity, "a.jpg", "b.jpg", "c.jpg")

        // In the size order, position 1 is b.jpg.
        row(activity, 1)
        val vm = activity.page.viewModel
        assertEquals(listOf("b.jpg"), vm.getSelectedItems()!!.map { it.media.name })
        tap(activity, "全选")
        assertEquals(3, vm.getSelectedItems()!!.size)
        waitFor("取消全选") { "[取消全选]" in Screens.texts(activity) }
        tap(activity, "取消全选")
        // After 取消全选, the selection reads null rather than empty.
        assertNull(vm.getSelectedItems())

        // All shown selected, then a filter that shows one more: the switch offers 全选 again.
        filter(activity, "时间", "7天内")
        // Selects all of the two shown within 7 days. Widening to 全部 then shows c unselected.
        tap(activity, "全选")
        waitFor("取消全选") { "[取消全选]" in Screens.texts(activity) }
        filter(activity, "时间", "全部")
        waitFor("全选 after the filter") { "[全选]" in Screens.texts(activity) }
    }

    @Test
    fun stoppingTheScanEarlyKeepsWhatItFound() {
        // 45 one-kilobyte photos dated 0 to 44 days back.
        repeat(45) { photo("DCIM/p$it.jpg", 1, it) }
        store.holdAt = 20
        // The latch handed to the store is released only after the stop tap. The test expects
        // exactly 20 items found before that.
        val hold = CountDownLatch(1).also { store.hold = it }

        val activity = recover()
        waitFor("the first results") { activity.page.viewModel.allItems.value.size == 20 }
        tap(activity, "停止扫描")
        // Releasing the latch after the stop checks that the rest of the scan adds nothing.
        hold.countDown()
        repeat(20) { idle() }

        assertEquals(20, activity.page.viewModel.allItems.value.size)
        // Stopping counts as finished, so progress reads 100 and the stop button's text is gone.
        assertEquals(100, activity.page.viewModel.progressState.value.progress)
        assertEquals(20, activity.page.binding.rvList.adapter!!.itemCount)
        assertTrue(Screens.texts(activity).none { "停止扫描" in it })
    }

    @Test
    fun aRewardGivesFourFreeUsesAndSharingTwoTakesTwo() {
        val a = photo("DCIM/a.jpg", 3, 1)
        photo("DCIM/b.jpg", 3, 2)
        val activity = recover()
        scanned(activity)
        // No free uses before the reward. Earning them adds four.
        assertTrue("剩余免费操作0张，" in Screens.texts(activity))

        earnFreeUses(activity)
        assertTrue("剩余免费操作4张，" in Screens.show("after the reward", activity))
        tap(activity, "全选")
        tap(activity, "分享")

        val streams = sharedStreams(activity)!!
        // The shared addresses match the selection in order: one per selected photo, two here.
        assertEquals(activity.page.viewModel.getSelectedItems()!!.map { Uri.parse(it.media.uri) }, streams)
        assertEquals(2, streams.size)
        // Sharing leaves the source file in place and takes one free use per photo, from 4 down to
        // 2.
        assertTrue(a.exists())
        waitFor("two uses taken") { "剩余免费操作2张，" in Screens.texts(activity) }
    }

    @Test
    fun withTooFewFreeUsesSharingAsksForLoginThenRunsOnlyAfterAWatchedAd() {
        photo("DCIM/a.jpg", 3, 1)
        val activity = recover()
        scanned(activity)
        row(activity, 0)

        tap(activity, "分享")
        // With no free uses and no login, sharing shows this toast and starts the login screen
        // instead.
        assertEquals("请登录后使用该功能~", ShadowToast.getTextOfLatestToast())
        assertEquals(NewVestLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The registry's auth check must pass. Afterwards the user is still not VIP, so sharing
        // goes through an ad.
        runBlocking { AhzyPluginRegistry.runWithCheckAuth { assertTrue(it) } }
        idle()
        assertFalse(AhzyPluginRegistry.isVip(app))
        tap(activity, "分享")
        // An ad closed before its reward starts no share.
        closeAd(activity, watched = false)
        assertNull(sharedStreams(activity))

        tap(activity, "分享")
        closeAd(activity, watched = true)
        // An ad watched to the end shares the one selected photo.
        assertEquals(1, sharedStreams(activity)!!.size)
    }

    @Test
    fun deleteRemovesTheSelectedFilesAfterTheConfirm() {
        val a = photo("DCIM/a.jpg", 3, 1)
        val b = photo("DCIM/b.jpg", 3, 2)
        val c = photo("DCIM/c.jpg", 3, 3)
        val activity = recover()
        scanned(activity)
        earnFreeUses(activity)
        // Rows 0 and 1 are a and b, the two newest.
        row(activity, 0)
        row(activity, 1)

        tap(activity, "删除")
        // Nothing is removed until the confirm dialog is accepted.
        assertTrue(a.exists() && b.exists())
        Screens.show("delete confirm", activity)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确认")

        assertFalse(a.exists() || b.exists())
        assertTrue(c.exists())
        assertEquals("已删除", ShadowToast.getTextOfLatestToast())
        assertListed(activity, "c.jpg")
        // Deleting leaves the free-use count at the four just earned.
        assertTrue("剩余免费操作4张，" in Screens.texts(activity))
    }

    @Test
    fun deletingAPhotoKeepsAnotherOfTheSameName() {
        val a = photo("DCIM/a.jpg", 3, 1)
        // Same file name in another folder and dated later, so row 0 is the DCIM photo. Only that
        // file may be removed.
        val other = photo("Pictures/a.jpg", 3, 2)
        val activity = recover()
        scanned(activity)
        earnFreeUses(activity)
        row(activity, 0)
        tap(activity, "删除")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        assertFalse(a.exists())
        assertTrue(other.exists())
    }

    @Test
    fun exportPutsThePhotosInTheGalleryAndTheHistoryTabListsThem() {
        val a = photo("DCIM/a.jpg", 3, 1)
        val b = photo("DCIM/b.jpg", 5, 2)
        val activity = recover()
        scanned(activity)
        earnFreeUses(activity)
        tap(activity, "全选")

        tap(activity, "导出")
        waitFor("the done dialog") { "图片导出完成！" in Screens.texts(activity) }
        Screens.show("export done", activity)
        // The exported images are saved into the media store in selection order, with the same
        // bytes as the sources.
        assertEquals(listOf(a.readBytes().toList(), b.readBytes().toList()), store.saved.map { it.readBytes().toList() })
        waitFor("two uses taken") { "剩余免费操作2张，" in Screens.texts(activity) }

        val home = home()
        tap(home, "记录")
        val history = home.supportFragmentManager.findFragmentByTag("1") as HistoryFragment
        // The history tab holds one list page per file_type argument: 0 for images, 1 for videos.
        fun page(type: Int) = history.childFragmentManager.fragments
            .filterIsInstance<HistoryListFragment>().singleOrNull { it.requireArguments().getInt("file_type") == type }
        fun listed(type: Int): List<String> {
            // Lays the window out so the history list binds its rows before they are read.
            layOut(home.window.decorView)
            return page(type)?.pageAdapter?.currentList.orEmpty().mapNotNull { it.filePath }
        }
        waitFor("the photo history") { listed(0).size == 2 }
        // The history records the original photo paths, not the exported copies.
        assertEquals(setOf(a.path, b.path), listed(0).toSet())
        history.binding.tabLayout.getTabAt(1)!!.view.performClick()
        waitFor("the video page") { page(1)?.isResumed == true }
        // Extra idles give the video page time to load before it is checked for being empty.
        repeat(20) { idle() }
        assertEquals(emptyList<String>(), listed(1))
    }
}

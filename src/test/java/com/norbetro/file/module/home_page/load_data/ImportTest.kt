package com.norbetro.file.module.home_page.load_data

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.norbetro.file.Screens
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogHomeMenuAddBinding
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.norbetro.file.module.splash.SplashActivity
import com.oblalio.masters.module.recover.TestMediaStore
import com.rainy.dialog.CommonBindDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AhzyServerRule
import java.io.File
import java.time.Duration

/** Files coming into the app: images picked from the device's album, and a file another app opens with it. */
@RunWith(RobolectricTestRunner::class)
class ImportTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    @get:Rule val served = AhzyServerRule()
    private val server get() = served.server

    @Before
    fun setUp() {
        server.switches["freeMode"] = true
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(250) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun file(path: String, text: String) = File(app.cacheDir, path).apply { parentFile!!.mkdirs(); writeText(text) }

    @Test
    fun twoAlbumImagesAreCopiedIntoTheStoredFiles() {
        val store = Robolectric.buildContentProvider(TestMediaStore::class.java).create("media").get()
        val picked = listOf(file("DCIM/a.jpg", "first"), file("DCIM/b.jpg", "second")).mapIndexed { i, it ->
            store.add("images", it, "image/jpeg", System.currentTimeMillis())
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1L)
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = Screens.startHome().get()
        home.binding.btnAdd.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val menu = home.supportFragmentManager.fragments.last { it is CommonBindDialog<*> } as CommonBindDialog<*>
        (menu.binding as DialogHomeMenuAddBinding).tvDCIM.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

        val picker = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        val result = Intent().apply { clipData = ClipData.newRawUri("", picked[0]).apply { addItem(ClipData.Item(picked[1])) } }
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, result)

        waitFor("two stored files") { LitePal.findAll(FileBean::class.java).size == 2 }
        val folder = app.getExternalFilesDir("Test/UnZip")!!
        assertEquals(listOf("first", "second"), listOf("a.jpg", "b.jpg").map { File(folder, it).readText() })
        assertEquals(setOf(File(folder, "a.jpg").path, File(folder, "b.jpg").path), LitePal.findAll(FileBean::class.java).map { it.absolutePath }.toSet())
    }

    private fun agree() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screens.click(splash, "同意")
    }

    @Test
    fun aFileOpenedFromWeChatLandsInCopyLabelledByItsSourceAndOpensHome() {
        agree()
        val shared = file("com.tencent.mm/MicroMsg/Download/report.pdf", "report")
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(shared), "application/pdf")
        val load = Robolectric.buildActivity(LoadDataActivity::class.java, view).setup().get()

        waitFor("the home screen") { shadowOf(load).peekNextStartedActivity() != null }
        assertEquals(HomeTabActivity::class.java.name, shadowOf(load).nextStartedActivity.component!!.className)
        val copy = File(app.getExternalFilesDir("Test/Copy"), "report.pdf")
        assertArrayEquals(shared.readBytes(), copy.readBytes())
        val stored = LitePal.findAll(FileBean::class.java).single()
        assertEquals(listOf(copy.path, "微信"), listOf(stored.absolutePath, stored.source))
    }

    @Test
    fun anIntentWithoutDataTakesNothingIn() {
        agree()
        val load = Robolectric.buildActivity(LoadDataActivity::class.java, Intent(Intent.ACTION_VIEW)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertNull(shadowOf(load).nextStartedActivity)
        assertTrue(LitePal.findAll(FileBean::class.java).isEmpty())
    }
}

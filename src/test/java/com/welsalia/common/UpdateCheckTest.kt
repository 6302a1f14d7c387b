/*
 * Checks UpdateCheck.Checker.checkForUpdate against AhzyServerRule's server. setUp signs in and
 * builds an AppCompat-themed activity to host the dialog and toasts. It also resets the shared
 * checked flag, which otherwise lets an earlier test's check suppress the next one. checkForUpdate
 * returns true when it shows the update dialog and false when nothing is offered.
 */
package com.welsalia.common

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.common.module.update.UpdateDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.AhzyServerRule

/** The update check the app's screens start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    @get:Rule val served = AhzyServerRule()
    private val server get() = served.server
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        runBlocking { AhzyPluginRegistry.runWithCheckAuth { assertTrue(it) } }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // setTheme must run before setup creates the views, since AppCompat views require an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity = controller.setup().get()
        UpdateCheck.Checker.checked = false
    }

    @Test
    fun aNewerVersionIsOfferedInTheUpdateDialogOncePerProcess() {
        server.appVersion["versionCode"] = 5.0
        server.appVersion["content"] = "修复了解压乱码"

        assertTrue(runBlocking { UpdateCheck.Checker.checkForUpdate(activity, false) })
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        assertEquals("修复了解压乱码", dialog.findViewById<TextView>(R.id.updateContent).text.toString())
        assertEquals(5, dialog.versionCode)

        // The automatic check does not ask again in the same process.
        assertFalse(runBlocking { UpdateCheck.Checker.checkForUpdate(activity, false) })
        // A single hit proves the second automatic call returned false without asking the server.
        assertEquals(1, server.hits["/api/app/version"])
    }

    @Test
    fun aManualCheckSaysWhenTheAppIsUpToDate() {
        // With the server's default version no update is offered; a manual check (true) says so by
        // toast and still returns false.
        assertFalse(runBlocking { UpdateCheck.Checker.checkForUpdate(activity, true) })
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }
}

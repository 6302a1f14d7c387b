/*
 * Runs a permission-gated job from each module end to end: the home screen's album import and the
 * photo page's scan. setUp turns on the server's freeMode switch and clears
 * MyApplication.dialogLiveData before any screen starts. Each test first refuses and checks the
 * job's own refusal path, then lets two seconds of looper time pass. It asks again, grants, and
 * checks which activity the job starts. answer plays the system's reply, and idle advances the
 * looper 20 ms so posted work runs.
 */
package com.welsalia.permission

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.file.MyApplication
import com.norbetro.file.Screens
import com.norbetro.file.databinding.DialogHomeMenuAddBinding
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.oblalio.masters.module.home.PhotoFragment
import com.oblalio.masters.module.recover.RecoverFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.base.util.FragmentContainerActivity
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
import java.time.Duration

/** A job that needs a permission asks for it, runs once it is granted and takes its own path when refused: one job of each module. */
@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    @get:Rule val served = AhzyServerRule()
    private val server get() = served.server

    @Before
    fun setUp() {
        server.switches["freeMode"] = true
        MyApplication.dialogLiveData.value = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Answers the system prompt the activity raised; a refusal leaves the prompt free to ask again (not permanent).
     * The system grants only what the manifest declares, so each permission asked must be declared there.
     */
    private fun answer(activity: Activity, grant: Boolean) {
        val prompt = shadowOf(activity).nextStartedActivity
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.action)
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        assertTrue(declared.toList().containsAll(asked.toList()))
        if (grant) shadowOf(app).grantPermissions(*asked)
        else asked.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The reply carries the extras the request-permissions activity returns: the names asked
        // and one result per name, all equal.
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { result })
        // Returning RESULT_OK to the prompt intent delivers the reply through the activity's
        // result path.
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, answer)
        idle()
    }

    /**
     * Opens the add menu, taken as the last CommonBindDialog fragment, and taps its album row,
     * which starts the storage request.
     */
    private fun albumEntry(home: HomeTabActivity) {
        home.binding.btnAdd.performClick()
        idle()
        val menu = home.supportFragmentManager.fragments.last { it is CommonBindDialog<*> } as CommonBindDialog<*>
        (menu.binding as DialogHomeMenuAddBinding).tvDCIM.performClick()
        idle()
    }

    @Test
    fun albumImportOpensThePickerOnlyOnceStorageIsGranted() {
        val home = Screens.startHome().get()
        albumEntry(home)
        answer(home, grant = false)
        assertEquals("未获得权限无法使用上述功能", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)

        // After this pause the second tap must raise a new prompt, and answer fails if none was
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        albumEntry(home)
        answer(home, grant = true)
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(home).nextStartedActivity.action)
    }

    private fun tapRow(activity: Activity, text: String) {
        // Takes the last TextView with exactly that text and climbs parents until one has a click
        // listener, since the row container takes the click. If there is no clickable ancestor,
        // the !! throws.
        var view: View? = Screens.views(activity.window.decorView).last { it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    @Test
    fun photoScanOpensTheRecoverPageOnlyOnceMediaIsGranted() {
        val intent = BundleIntentBuilder(app).build(PhotoFragment::class.java)
        val photo = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        tapRow(photo, "查找相册照片")
        val reason = "查看图片需要授予本应用对应权限"
        // The rationale text is on screen while the prompt is open and must be gone after the
        // refusal.
        assertTrue(reason in Screens.texts(photo))
        answer(photo, grant = false)
        assertFalse(reason in Screens.texts(photo))
        assertNull(shadowOf(photo).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tapRow(photo, "查找相册照片")
        answer(photo, grant = true)
        val started = shadowOf(photo).nextStartedActivity
        // Granting starts FragmentContainerActivity hosting RecoverFragment, named in its
        // EXTRA_FRAGMENT extra.
        assertEquals(RecoverFragment::class.java.name, started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
    }
}

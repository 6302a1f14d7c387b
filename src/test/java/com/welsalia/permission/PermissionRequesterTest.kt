/*
 * Calls PermissionRequester.requestPermissionsFromFragment on a headless fragment, passing the
 * storage permissions, a rationale and a denial message, and counts job runs in shared. One test
 * grants first and expects the job to run with no dialog and no system request. The other makes
 * the rationale showable and answers the request with denials. It then expects the denial toast,
 * no job, the dialog gone and lastPermissionRequestAt set.
 */
package com.welsalia.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The share job's storage request (its permission list, rationale and denial text) through the one
 * entry, PermissionRequester, on PermissionX.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {
    private val storage = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: Fragment
    private var shared = 0

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity = controller.setup().get()
        fragment = Fragment()
        // commitNow attaches the fragment synchronously so it is added before requestShare uses
        // it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "page").commitNow()
    }

    private fun requestShare() = PermissionRequester.requestPermissionsFromFragment(
        fragment, storage, "存储权限：用于帮助您实现分享压缩包的相关功能", "拒绝后将无法分享"
    ) { shared++ }

    @Test
    fun grantedPermissionsRunTheJobWithoutAPrompt() {
        shadowOf(activity.application).grantPermissions(*storage.toTypedArray())
        requestShare()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shared)
        assertNull(currentDialog)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun deniedPermissionsShowTheJobsMessageAndSkipTheJob() {
        // With the rationale showable, currentDialog is up before the system request is answered.
        storage.forEach { shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        requestShare()
        shadowOf(Looper.getMainLooper()).idle()
        // the rationale is up while the system asks
        assertTrue(currentDialog!!.isAdded)
        val asked = shadowOf(activity).lastRequestedPermission
        // The reply reuses the request code and permissions the activity asked for, so it matches
        // the pending request.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, shared)
        assertEquals("拒绝后将无法分享", ShadowToast.getTextOfLatestToast())
        assertNull(currentDialog)
        assertFalse(lastPermissionRequestAt == 0L)
    }
}

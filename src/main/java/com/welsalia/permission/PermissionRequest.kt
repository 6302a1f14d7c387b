/*
 * Wraps PermissionX in a small builder: permission sets the list, and request either hands
 * PermissionX's raw result to a RequestCallback or splits it into onGranted and onDenied on a
 * PermissionCallback. Both paths need a non-null activity at request time. Further helpers check
 * that all permissions are granted and open the app's details page in the system settings.
 */
package com.welsalia.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

/**
 * The permission request the callbacks of this package are written for, carried out by PermissionX:
 * onGranted(granted, all) when any permission was granted, onDenied(denied, never) when any was
 * refused, never = some refusal is permanent (the system no longer asks).
 */
class PermissionRequest(private val activity: FragmentActivity?) {

    /**
     * Stays empty until permission is called, so a request before that call asks for nothing.
     */
    private var permissions: List<String> = emptyList()

    fun permission(permissions: List<String>): PermissionRequest = apply { this.permissions = permissions }

    /** PermissionX's own result: (allGranted, granted, denied). */
    fun request(callback: RequestCallback) =
        PermissionX.init(requireNotNull(activity)).permissions(permissions).request(callback)

    fun request(callback: PermissionCallback) {
        // requireNotNull throws IllegalArgumentException when the request was built with a null
        // activity.
        val builder = PermissionX.init(requireNotNull(activity)).permissions(permissions)
        builder.request { allGranted, granted, denied ->
            if (granted.isNotEmpty()) callback.onGranted(ArrayList(granted), allGranted)
            if (denied.isNotEmpty()) {
                // never is true when at least one refused permission is among PermissionX's
                // permanently denied ones.
                callback.onDenied(ArrayList(denied), denied.any { it in builder.permanentDeniedPermissions })
            }
        }
    }

    companion object {
        /** Opens the app's settings page, where permanently refused permissions are granted by hand. */
        @JvmStatic
        fun openSettings(fragment: Fragment, permissions: List<*>) {
            // Results come back to the fragment's onActivityResult with request code 1025.
            fragment.startActivityForResult(PermissionIntents.settingsIntent(fragment.requireContext(), permissions), 1025)
        }
    }
}

interface PermissionCallback {
    fun onGranted(permissions: ArrayList<*>, all: Boolean)
    fun onDenied(permissions: ArrayList<*>, never: Boolean)
}

object PermissionChecker {
    /**
     * all returns true for an empty list, so checking no permissions counts as granted.
     */
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { PermissionX.isGranted(context, it) }
}

/**
 * settingsIntent targets the details page through a package URI built from this app's package
 * name, such as package:com.example.app.
 */
object PermissionIntents {
    /** The app's details page in the system settings (the permissions are listed there). */
    @JvmStatic
    fun settingsIntent(context: Context, permissions: List<*>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}

object ActivityStarter {
    /**
     * Delegates to the activity, whose onActivityResult receives the given requestCode.
     */
    @JvmStatic
    fun startActivityForResult(activity: FragmentActivity, intent: Intent, requestCode: Int) =
        activity.startActivityForResult(intent, requestCode)
}

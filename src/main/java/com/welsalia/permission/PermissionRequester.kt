/*
 * Requests runtime permissions from a fragment or an activity. When PermissionChecker.isGranted
 * reports false, it notifies the plugin registry and shows a description dialog, stored in the
 * shared currentDialog. It then issues the request with a callback that dismisses that dialog and
 * runs success only on a full grant. PermissionRequester wraps the two extensions as static
 * functions for Java callers.
 */
package com.welsalia.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyPluginRegistry
import com.rainy.dialog.CommonDialog
import com.rainy.dialog.commonDialog

// Description dialog shown while a permission request is pending.
var currentDialog: CommonDialog? = null

fun Fragment.requestPermissionsFromFragment(
    permissions: List<String>,
    description: String,
    failMsg: String,
    success: () -> Unit
) {
    // The dialog and registry notice appear only when isGranted is false; the request below is
    // issued either way.
    if (!PermissionChecker.isGranted(requireContext(), permissions)) {
        AhzyPluginRegistry.notifyPermissionRequest(AhzyPluginRegistry.instance)
        // The dialog is kept in currentDialog so the callback can dismiss it when the result
        // arrives.
        currentDialog = FragmentDescriptionDialogConfigurer(this, description).let {
            commonDialog(it)
        }
        currentDialog?.show(this)
    }
    val request = PermissionRequest(activity)
    request.permission(permissions)
    // With no deny callback or permanent-deny check, failure only toasts failMsg, and a permanent
    // denial goes to settings.
    request.request(
        FragmentPermissionCallback(
            null,
            this,
            failMsg,
            success,
            null
        )
    )
}

fun FragmentActivity.requestPermissionsFromActivity(
    permissions: List<String>,
    description: String,
    failMsg: String,
    success: () -> Unit
) {
    if (!PermissionChecker.isGranted(this, permissions)) {
        AhzyPluginRegistry.notifyPermissionRequest(AhzyPluginRegistry.instance)
        currentDialog = ActivityDescriptionDialogConfigurer(this, description).let {
            commonDialog(it)
        }
        currentDialog?.show(this)
    }
    val request = PermissionRequest(this)
    request.permission(permissions)
    request.request(
        ActivityPermissionCallback(
            null,
            this,
            failMsg,
            success,
            null
        )
    )
}

/**
 * The one entry the callers use: the extension requests above, called with the host as first
 * argument.
 */
object PermissionRequester {
    @JvmStatic
    fun requestPermissionsFromFragment(
        fragment: Fragment,
        permissions: List<String>,
        description: String,
        failMsg: String,
        success: () -> Unit
    ) = fragment.requestPermissionsFromFragment(permissions, description, failMsg, success)

    @JvmStatic
    fun requestPermissionsFromActivity(
        activity: FragmentActivity,
        permissions: List<String>,
        description: String,
        failMsg: String,
        success: () -> Unit
    ) = activity.requestPermissionsFromActivity(permissions, description, failMsg, success)
}

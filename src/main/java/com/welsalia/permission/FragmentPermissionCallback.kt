/*
 * Reacts to a fragment's permission result: both outcomes close the pending description dialog,
 * the success callback runs only when all permissions are granted, and otherwise the failure
 * message is toasted or, for a permanent denial, settings are opened.
 */
package com.welsalia.permission

import androidx.fragment.app.Fragment
import app.util.ToastHelper

class FragmentPermissionCallback(
    private val denyCallback: (() -> Unit)?,
    private val fragment: Fragment,
    private val failMessage: String,
    private val grantCallback: () -> Unit,
    private val permanentDenyCheck: (() -> Boolean)?
) : PermissionCallback {
    override fun onDenied(permissions: ArrayList<*>, never: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        if (never) {
            // If the check returns true, the toast and settings are skipped entirely.
            if (permanentDenyCheck?.invoke() == true) return
            ToastHelper.show(fragment, "被永久拒绝授权，请手动授予权限")
            PermissionRequest.openSettings(fragment, permissions)
        } else {
            denyCallback?.invoke()
            ToastHelper.show(fragment, failMessage)
        }
    }

    override fun onGranted(permissions: ArrayList<*>, all: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        if (!all) {
            denyCallback?.invoke()
            ToastHelper.show(fragment, failMessage)
            return
        }
        grantCallback.invoke()
    }
}

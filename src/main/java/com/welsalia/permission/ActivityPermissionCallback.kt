/*
 * Reacts to an activity's permission result: both outcomes close the pending description dialog,
 * the success callback runs only on a full grant, and otherwise the failure is reported or, after
 * a permanent denial, the user is sent to settings.
 */
package com.welsalia.permission

import androidx.fragment.app.FragmentActivity
import app.util.ToastHelper

class ActivityPermissionCallback(
    private val denyCallback: (() -> Unit)?,
    private val activity: FragmentActivity,
    private val failMessage: String,
    private val grantCallback: () -> Unit,
    private val permanentDenyCheck: (() -> Boolean)?
) : PermissionCallback {
    override fun onDenied(permissions: ArrayList<*>, never: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        if (never) {
            // A check returning true takes over permanent denial, skipping the toast and the
            // settings screen.
            if (permanentDenyCheck?.invoke() == true) return
            ToastHelper.show(activity, "被永久拒绝授权，请手动授予权限")
            ActivityStarter.startActivityForResult(
                activity,
                PermissionIntents.settingsIntent(activity, permissions),
                1025
            )
        } else {
            denyCallback?.invoke()
            ToastHelper.show(activity, failMessage)
        }
    }

    override fun onGranted(permissions: ArrayList<*>, all: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        // A partial grant counts as failure, the same as a plain denial.
        if (!all) {
            denyCallback?.invoke()
            ToastHelper.show(activity, failMessage)
            return
        }
        grantCallback.invoke()
    }
}

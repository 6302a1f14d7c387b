/*
 * Routes the result of a permission request made from a FragmentActivity to the caller's onGranted
 * or onDenied lambda, with toasts on denial. Both results first dismiss and forget the inherited
 * rationale dialog. A permanent denial sends the user to the settings screen instead of calling
 * onDenied.
 */
package com.oblalio.masters.util

import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.PermissionIntents
import com.welsalia.permission.ActivityStarter
import com.welsalia.permission.PermissionCallback
import app.util.ToastHelper

class ActivityPermissionCallback(
    private val onDenied: (() -> Unit)? = null,
    private val activity: FragmentActivity,
    private val onGranted: () -> Unit
) : PermissionCallback {
    private val deniedMessage: String = "未获得权限无法使用上述功能"

    override fun onDenied(permissions: ArrayList<*>, permanently: Boolean) {
        // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
        // state.
        rationaleDialog?.dismissAllowingStateLoss()
        rationaleDialog = null
        if (permanently) {
            ToastHelper.show(activity, "被永久拒绝授权，请手动授予权限")
            // The onDenied lambda is not called on this path, and the result comes back under
            // request code 1025.
            ActivityStarter.startActivityForResult(
                activity,
                PermissionIntents.settingsIntent(activity, permissions),
                1025
            )
        } else {
            onDenied?.invoke()
            ToastHelper.show(activity, deniedMessage)
        }
    }

    override fun onGranted(permissions: ArrayList<*>, allGranted: Boolean) {
        rationaleDialog?.dismissAllowingStateLoss()
        rationaleDialog = null
        // A partial grant counts as a denial, so onGranted runs only when every requested
        // permission was granted.
        if (allGranted) {
            onGranted()
        } else {
            onDenied?.invoke()
            ToastHelper.show(activity, deniedMessage)
        }
    }
}

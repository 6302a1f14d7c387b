/*
 * Maps the outcome of a permission request issued from any BaseFragment to the supplied lambdas,
 * showing a toast on each denial. A permanent denial opens the app settings through
 * PermissionRequest for the same permissions rather than calling onDenied.
 */
package com.oblalio.masters.util

import com.welsalia.base.arch.BaseFragment
import com.welsalia.permission.PermissionRequest
import com.welsalia.permission.PermissionCallback
import app.util.ToastHelper

class BaseFragmentPermissionCallback(
        private val fragment: BaseFragment<*>,
        private val onDenied: (() -> Unit)? = null,
        private val onGranted: () -> Unit
) : PermissionCallback {
    private val deniedMessage: String = "未授予相关权限"

    override fun onDenied(permissions: ArrayList<*>, permanently: Boolean) {
        // The inherited rationale dialog is closed and its reference cleared before either branch
        // runs, so a later request starts without it.
        rationaleDialog?.dismissAllowingStateLoss()
        rationaleDialog = null
        if (permanently) {
            ToastHelper.show(fragment, "被永久拒绝授权，请手动授予权限")
            PermissionRequest.openSettings(
                fragment,
                permissions
            )
        } else {
            onDenied?.invoke()
            ToastHelper.show(fragment, deniedMessage)
        }
    }

    override fun onGranted(permissions: ArrayList<*>, allGranted: Boolean) {
        rationaleDialog?.dismissAllowingStateLoss()
        rationaleDialog = null
        // allGranted is false when some permissions were refused, and that case takes the same
        // path as a temporary denial.
        if (allGranted) {
            onGranted()
        } else {
            onDenied?.invoke()
            ToastHelper.show(fragment, deniedMessage)
        }
    }
}

/*
 * Permission callback tied to HomePageFragment. A full grant runs onGranted, while a partial grant
 * or temporary denial runs the optional onDenied and shows a toast. A permanent denial shows a
 * toast and opens settings for the refused permissions.
 */
package com.oblalio.masters.util

import com.norbetro.file.module.home_page.HomePageFragment
import com.welsalia.permission.PermissionRequest
import com.welsalia.permission.PermissionCallback
import app.util.ToastHelper

/**
 * onGranted comes last so it can be passed as a trailing lambda; onDenied defaults to null, so
 * callers that omit it get only the toast.
 */
class HomePagePermissionCallback(

        private val fragment: HomePageFragment,
        private val onDenied: (() -> Unit)? = null,
        private val onGranted: () -> Unit
) : PermissionCallback {
    private val deniedMessage: String = "未获得权限无法使用上述功能"

    override fun onDenied(permissions: ArrayList<*>, permanently: Boolean) {
        // Clearing the inherited rationale dialog on both results keeps it from staying on screen
        // over the outcome.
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
        if (allGranted) {
            onGranted()
        } else {
            onDenied?.invoke()
            ToastHelper.show(fragment, deniedMessage)
        }
    }
}

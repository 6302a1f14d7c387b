package com.oblalio.masters.util

import com.norbetro.file.module.home_page.HomePageFragment
import o0000oOo.o0oOO_2
import o0000oOo.oo00o_2
import app.util.ToastHelper

/**
 * Same flow as ActivityPermissionCallback, but toasts and the settings screen are routed through a
 * HomePageFragment.
 */
class HomePagePermissionCallback(

        private val fragment: HomePageFragment,
        private val onDenied: (() -> Unit)? = null,
        private val onGranted: () -> Unit
) : oo00o_2 {
    private val deniedMessage: String = "未获得权限无法使用上述功能"

    /**
     * On permanent denial, onDenied is not called. The user is sent to grant the permissions
     * manually.
     */
    override fun OooO00o(permissions: ArrayList<String>, permanently: Boolean) {
        PermissionHelper.rationaleDialog?.dismissAllowingStateLoss()
        PermissionHelper.rationaleDialog = null
        if (permanently) {
            ToastHelper.show(fragment, "被永久拒绝授权，请手动授予权限")
            o0oOO_2.OooO0OO(
                fragment,
                permissions
            )
        } else {
            onDenied?.invoke()
            ToastHelper.show(fragment, deniedMessage)
        }
    }

    /**
     * A partial grant leads to onDenied and a toast, never onGranted.
     */
    override fun OooO0O0(permissions: ArrayList<String>, allGranted: Boolean) {
        PermissionHelper.rationaleDialog?.dismissAllowingStateLoss()
        PermissionHelper.rationaleDialog = null
        if (allGranted) {
            onGranted()
        } else {
            onDenied?.invoke()
            ToastHelper.show(fragment, deniedMessage)
        }
    }
}

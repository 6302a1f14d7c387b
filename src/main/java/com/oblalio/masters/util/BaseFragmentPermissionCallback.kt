package com.oblalio.masters.util

import com.welsalia.base.arch.BaseFragment
import o0000oOo.o0oOO_2
import o0000oOo.oo00o_2
import app.util.ToastHelper

/**
 * Works like HomePagePermissionCallback for any BaseFragment, but with a shorter denial message.
 */
class BaseFragmentPermissionCallback(
        private val fragment: BaseFragment,
        private val onDenied: (() -> Unit)? = null,
        private val onGranted: () -> Unit
) : oo00o_2 {
    private val deniedMessage: String = "未授予相关权限"

    /**
     * On permanent denial, it skips onDenied and opens the manual-grant screen for the listed
     * permissions.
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
     * Any permission that is not granted leads to the denial path.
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

/*
 * Requests runtime permissions for a fragment, first showing a top rationale dialog with the
 * caller's description when any permission is missing. The dialog is held in a shared top-level
 * property so the request callback can dismiss it once the user answers, after which success or
 * fail runs.
 */
package com.oblalio.masters.util

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.welsalia.base.arch.BaseFragment
import com.rainy.dialog.CommonDialog
import com.rainy.dialog.commonDialog
import com.welsalia.permission.PermissionChecker
import com.welsalia.permission.PermissionRequest

/**
 * Shared across calls: a new request replaces it, so overlapping requests dismiss only the latest
 * dialog.
 */
@JvmField
var rationaleDialog: CommonDialog? = null

fun BaseFragment<*>.requestPermissions(
    permissions: List<String>,
    description: String,
    fail: (() -> Unit)?,
    success: () -> Unit
) {
    // 未授权时先展示权限说明弹窗,再发起请求
    if (!PermissionChecker.isGranted(requireContext(), permissions)) {
        rationaleDialog = commonDialog {
            setGravity(Gravity.TOP)
            setWidthScale(0.9f)
            val one = TextView(this@requestPermissions.requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundColor(Color.WHITE)
                setPadding(60, 60, 60, 60)
                text = description
                setTextColor(Color.BLACK)
                textSize = 16f
            }
            setCustomView(one) { _, _ -> }
        }
        rationaleDialog?.show(this)
    }
    // Runs even when everything is already granted, so success still arrives through the request
    // callback.
    requestPermissions(permissions, fail, success)
}

private fun BaseFragment<*>.requestPermissions(
    permissions: List<String>,
    fail: (() -> Unit)?,
    success: () -> Unit
) {
    val request = PermissionRequest(activity)
    request.permission(permissions)
    request.request { allGranted, _, _ ->
        rationaleDialog?.dismiss()
        // A null fail silently ignores a denial.
        if (allGranted) success() else fail?.invoke()
    }
}

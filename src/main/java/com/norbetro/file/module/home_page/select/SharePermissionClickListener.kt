package com.norbetro.file.module.home_page.select

import android.app.Dialog
import android.view.View

import com.welsalia.permission.PermissionRequester
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogGzipLayoutBinding

class SharePermissionClickListener(
    private val dialog: Dialog?, private val bindDialog: CommonBindDialog<DialogGzipLayoutBinding>, private val bean: FileBean, private val fragment: HomePageSelectFragment
) : View.OnClickListener {

    /**
     * The two strings are the reason shown before the request and the message shown on denial.
     * GzipItemAction runs after the request.
     */
    override fun onClick(v: View) {
        PermissionRequester.requestPermissionsFromFragment(
            bindDialog,
            fragment.permissions.toList(),
            "存储权限：用于帮助您实现分享压缩包的相关功能",
            "拒绝后将无法分享",
            GzipItemAction(dialog, bindDialog, bean, fragment)
        )
    }
}

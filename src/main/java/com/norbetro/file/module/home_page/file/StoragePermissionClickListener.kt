/*
 * Handles a click that must request storage permission before an archive action runs, using the
 * same rationale and denial messages for every case. The type selects the caller. With 0, the
 * fragment is treated as a FileListFragment and GzipCompressAction is the action handed to the
 * requester. Any other value treats it as a HomePageSelectFragment and hands over
 * UnzipClickAction.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import com.welsalia.permission.PermissionRequester
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogGzipLayoutBinding
import com.norbetro.file.module.base.MYBaseListFragment
import com.norbetro.file.module.home_page.select.HomePageSelectFragment
import com.norbetro.file.module.home_page.select.UnzipClickAction

class StoragePermissionClickListener(
    private val bindDialog: CommonBindDialog<*>,
    private val fragment: MYBaseListFragment<*, *, *>,
    private val fileBean: FileBean,
    private val dialog: Dialog,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // type 0: file list page, otherwise: home page selection
        when (type) {
            0 -> {
                // Type 0 requires a FileListFragment and a dialog bound to the gzip layout, since
                // both are cast here and a different class fails at runtime.
                PermissionRequester.requestPermissionsFromFragment(
                    bindDialog,
                    (fragment as FileListFragment).permissions.toList(),
                    "存储权限：用于帮助您实现分享压缩包的相关功能",
                    "拒绝后将无法分享",
                    GzipCompressAction(dialog, bindDialog as CommonBindDialog<DialogGzipLayoutBinding>, fileBean, fragment),
                )
            }

            else -> {
                // Here the dialog is passed without a cast, but the fragment must be a
                // HomePageSelectFragment.
                PermissionRequester.requestPermissionsFromFragment(
                    bindDialog,
                    (fragment as HomePageSelectFragment).permissions.toList(),
                    "存储权限：用于帮助您实现分享压缩包的相关功能",
                    "拒绝后将无法分享",
                    UnzipClickAction(dialog, bindDialog, fileBean, fragment),
                )
            }
        }
    }
}

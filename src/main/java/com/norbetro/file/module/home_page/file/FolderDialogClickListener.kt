/*
 * Click listener whose untyped fields are read differently by type. With type 0 they are a file
 * list fragment and a file bean, and the click requests the fragment's permissions with
 * explanation texts, with UnzipAction passed as the callback. Otherwise they are a folder dialog
 * binding and the host activity. The click then creates a uniquely named folder under the app's
 * external files directory, saves a record of it, may load an interstitial ad, posts
 * FolderCreatedEvent and dismisses the dialog.
 */
package com.norbetro.file.module.home_page.file

import app.util.ToastHelper
import android.app.Dialog
import android.view.View
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.permission.PermissionRequester
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogCreateNewFolderBinding
import com.norbetro.file.databinding.DialogUnzipLayoutBinding
import com.norbetro.file.module.home_tab.HomeTabActivity
import event.FolderCreatedEvent
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Date

class FolderDialogClickListener(private val bindDialog: CommonBindDialog<*>, private val fragment: Any?,private val fileBean: Any?,private val dismissDialog: Dialog?,private val type: Int) :View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0->{
                val fragment = fragment as FileListFragment
                val fileBean = fileBean as FileBean
                PermissionRequester.requestPermissionsFromFragment(
                    bindDialog,
                    fragment.permissions.toList(),
                    "存储权限：用于帮助您实现分享压缩包的相关功能",
                    "拒绝后将无法分享",
                    UnzipAction(dismissDialog,bindDialog as CommonBindDialog<DialogUnzipLayoutBinding>,fileBean,fragment)
                )
            }
            else->{
                // In this branch fragment holds the view binding and fileBean the activity; a
                // mismatch throws ClassCastException.
                val binding = fragment as DialogCreateNewFolderBinding
                val context = fileBean as HomeTabActivity
                // getExternalFilesDir returns null when shared storage is unavailable, and then
                // the click does nothing.
                val parentPath = bindDialog.requireActivity().getExternalFilesDir("Test/UnZip")?.path
                if (parentPath.isNullOrEmpty()) return
                //判断用户是否输入了文件夹名称
                val childName = binding.editText.text.toString()
                // An empty name does nothing and leaves the dialog open.
                if (childName.isNotEmpty()) {
                    //判断是否存在，在后面加（1，2）这样
                    var finallyChildName = childName
                    var i = 1
                    var mkdirFile  = File(parentPath, finallyChildName)
                    // Appends an increasing suffix while a directory with that name exists: if "a"
                    // and "a (1)" exist, the result is "a (2)". A plain file with the same name
                    // ends the loop, so mkdir then fails.
                    while (mkdirFile .exists() && mkdirFile .isDirectory){
                        finallyChildName = "$childName (${i})"
                        mkdirFile = File(parentPath, finallyChildName)
                        i++
                    }
                    // mkdir creates only the last path segment and returns false if it cannot,
                    // which takes the failure toast branch.
                    val  finallyDir = mkdirFile
                        // 创建文件夹
                        if (finallyDir.mkdir()) {
                            // 创建成功的情况
                            ToastHelper.show("文件夹创建成功: ${finallyDir.absolutePath}")
                            // 存入数据库
                            val fileBean = FileBean(
                                Date().time,
                                finallyDir.name,
                                finallyDir.absolutePath,
                                "",
                                "本地文件",
                                0L,
                                1,
                                0L,
                                false,
                                false
                            )
                            // Persists the record built above, stamped with the current time in
                            // milliseconds.
                            fileBean.save()
                            // The ad loads only when the create_new_folder_inter switch is on.
                            if (AdConfigHelper.isEnabled("create_new_folder_inter")) {
                                context.mInterstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null) // 展示插屏广告
                            }
                            // 发送通知，更新文件列表
                            EventBus.getDefault().post(FolderCreatedEvent())
                        } else {
                            // 创建失败的情况
                            ToastHelper.show("文件夹创建失败或已存在: ${finallyDir.absolutePath}")
                        }
                    // Runs after both success and failure, but only for a non-empty name.
                    dismissDialog?.dismiss()
                }
            }
        }
    }

}

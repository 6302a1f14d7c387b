/*
 * Confirms a password for an encrypted archive. The trimmed input is checked, and a non-empty
 * password starts extraction of rarFile into folder through the view model. Success hands all the
 * context on to UnzipFileCoroutine and failure goes to UnzipErrorHandler, with both handlers
 * attached to the same result of execute.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.archive.SevenZipUtils
import app.util.ToastHelper
import com.welsalia.base.coroutine.CoroutineLauncher
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import java.io.File

/**
 * 密码确认监听器
 *
 * 功能说明：
 * - 处理密码确认对话框的确认操作
 * - 使用用户输入的密码解压加密文件
 * - 处理密码为空的异常情况
 * - 异步执行解压缩操作
 *
 */
class RenameConfirmListener2(
    @JvmField val dialogBinding: DialogRenameLayoutBinding,
    @JvmField val bindDialog: CommonBindDialog<*>,
    @JvmField val dialog: Dialog?,
    @JvmField val viewModel: FileListViewModel,
    @JvmField val rarFile: File,
    @JvmField val folder: File,
    @JvmField val fileBean: FileBean,
    @JvmField val isItem: Boolean,
    @JvmField val fileTimestamp: Long,
    @JvmField val activity: FragmentActivity,
    @JvmField val action: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 获取用户输入的密码
        val password: String = dialogBinding.dialogEt.text.toString().trim()
        // Because of the trim, input made only of spaces counts as empty.
        if (password.isEmpty()) {
            // 密码为空时显示提示
            ToastHelper.show(
                bindDialog,
                "密码不会为空"
            )
            // The dialog closes on empty input, so a retry means reopening it.
            dialog?.cancel()
        } else {
            // 异步执行密码解压操作
            val flow = viewModel.execute {
                // Runs inside execute, and its outcome decides which of the two handlers below
                // runs.
                SevenZipUtils.extractEncryptedArchive(
                    rarFile,   // 源压缩文件
                    folder,    // 目标文件夹
                    password   // 解压密码
                )
            }
            CoroutineLauncher.onSuccess(flow) {
                UnzipFileCoroutine(
                    fileBean,
                    folder,
                    isItem,
                    fileTimestamp,
                    viewModel,
                    dialog,
                    activity,
                    action
                )
            }
            // The handler is built from only the dialog, activity and callback, then invoked at
            // once.
            CoroutineLauncher.onError(flow) { UnzipErrorHandler(dialog, activity, action)() }
        }
    }

}

/*
 * Serves as a coroutine failure callback: when invoked with a Throwable, it builds a bottom
 * password dialog and shows it over fragmentActivity. PasswordDialogConfig sets the dialog's
 * layout, gravity and width, and installs PasswordDialogInit as its bind action. The archive,
 * target folder, bean, timestamp and completion action pass unchanged from this class to the
 * confirm button's listener.
 */
package com.norbetro.file.module.home_page.file

import com.rainy.dialog.bindDialog
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.Objects

class PasswordPromptAction(
    private val fragmentActivity: FragmentActivity,
    private val model: FileListViewModel,
    private val rarFile: File,
    private val folder: File,
    private val fileBean: FileBean,
    private val fileTimestamp: Long,
    private val action: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The Throwable's content is never inspected and scope is unused, so every failure leads to
     * the same prompt.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // 结果未被使用
        Objects.toString(e)
        // 如果失败,提示密码
        bindDialog(
            PasswordDialogConfig(
                model,
                rarFile,
                folder,
                fileBean,
                fileTimestamp,
                fragmentActivity,
                action
            )
        )
            .show(fragmentActivity)
    }

    class PasswordDialogConfig(
        private val model: FileListViewModel,
        private val rarFile: File,
        private val folder: File,
        private val fileBean: FileBean,
        private val fileTimestamp: Long,
        private val fragmentActivity: FragmentActivity,
        private val action: () -> Unit
    ) :
        Function1<CommonBindDialog<DialogRenameLayoutBinding>, Unit> {
        override fun invoke(dialog: CommonBindDialog<DialogRenameLayoutBinding>) {
            with(dialog) {
                // This must be the layout behind DialogRenameLayoutBinding, the binding type the
                // dialog is declared with.
                layoutId = R.layout.dialog_rename_layout
                // 底部显示
                setGravity(Gravity.BOTTOM)
                setWidthScale(1f)
                // Inside with(dialog), a bare action refers to the dialog's own property, so the
                // outer callback has to be named through this@PasswordDialogConfig.
                action = PasswordDialogInit(
                    dialog,
                    model,
                    rarFile,
                    folder,
                    fileBean,
                    fileTimestamp,
                    fragmentActivity,
                    this@PasswordDialogConfig.action
                )
            }
        }
    }
}

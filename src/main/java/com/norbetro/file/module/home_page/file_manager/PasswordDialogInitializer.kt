/*
 * Configures a bottom-aligned, full-width rename-layout dialog and uses it as a password prompt
 * for the archive at filePath. The clear and close buttons use shared click listeners. The confirm
 * button passes the dialog, binding, model, path and action to PasswordConfirmClickListener.
 */
package com.norbetro.file.module.home_page.file_manager

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogRenameLayoutBinding

class PasswordDialogInitializer(
    private val activity: FragmentActivity,
    private val model: FileManagerListViewModel,
    private val filePath: String,
    private val action: () -> Unit
) : (CommonBindDialog<DialogRenameLayoutBinding>) -> Unit {

    override fun invoke(host: CommonBindDialog<DialogRenameLayoutBinding>) {
        host.layoutId = R.layout.dialog_rename_layout
        host.setGravity(Gravity.BOTTOM)
        host.setWidthScale(1.0f)

        // Views are wired inside host.action, which receives the binding and the dialog, rather
        // than directly in invoke.
        host.action = { binding, dialog ->
            binding.dialogTitleText.setText("加密压缩包")
            binding.dialogEt.hint = "请输入密码"
            binding.ivClear.setOnClickListener(DialogClickListener(binding, 0))
            binding.dialogClose.setOnClickListener(MultiActionClickListener(dialog, 0))
            binding.dialogNotarize.setOnClickListener(
                PasswordConfirmClickListener(dialog, activity, host, binding, model, filePath, action)
            )
        }
    }
}

/*
 * Shows a bottom sheet built on the rename dialog layout, retitled for an archive password. It
 * passes the trimmed entry to the caller's lambda only when that entry is not empty. Instances
 * come only from newBuilder, since the constructor is private.
 */
package com.norbetro.file.module.home_page.file_manager

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.util.ToastHelper
import com.rainy.dialog.bindDialog
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogRenameLayoutBinding

/** Asks for an archive's password; show() hands a non-empty entry to its callback. */
class DialogPassword private constructor(private val activity: FragmentActivity) {

    fun show(onPassword: (String) -> Unit) {
        bindDialog<DialogRenameLayoutBinding> {
            layoutId = R.layout.dialog_rename_layout
            setGravity(Gravity.BOTTOM)
            setWidthScale(1f)
            action = { binding, dialog ->
                binding.dialogTitleText.text = "加密压缩包"
                binding.dialogEt.hint = "请输入密码"
                binding.ivClear.setOnClickListener(DialogClickListener(binding, 0))
                binding.dialogClose.setOnClickListener(MultiActionClickListener(dialog, 0))
                binding.dialogNotarize.setOnClickListener {
                    // Trimmed first, so an entry of only spaces counts as empty, and "  ab1 " is
                    // passed on as "ab1".
                    val password = binding.dialogEt.text.toString().trim()
                    if (password.isEmpty()) {
                        ToastHelper.show("密码不为空")
                    } else {
                        // The sheet closes before the callback runs; on an empty entry it stays
                        // open after the toast.
                        dialog.cancel()
                        onPassword(password)
                    }
                }
            }
        }.show(activity)
    }

    companion object {
        fun newBuilder(activity: FragmentActivity) = DialogPassword(activity)
    }
}

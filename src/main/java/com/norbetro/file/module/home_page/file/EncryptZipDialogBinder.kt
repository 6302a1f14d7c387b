/*
 * Turns the rename layout into a password prompt for an encrypted archive: it retitles the dialog,
 * sets the hint, and wires the clear, close and confirm buttons. EncryptZipConfirmListener
 * receives this binder's own constructor values unchanged, together with the binding and the
 * dialog, so the state held here only flows through to that listener.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding

class EncryptZipDialogBinder(
    private val bindDialog: CommonBindDialog<DialogRenameLayoutBinding>,
    private val model: FileListViewModel,
    private val fileBean: FileBean,
    private val isItem: Boolean,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit,
) : (DialogRenameLayoutBinding, Dialog) -> Unit {

    /**
     * Runs with the inflated binding and the shown Dialog; clear gets mode 1 with the binding, and
     * close gets mode 1 with the dialog.
     */
    override fun invoke(binding: DialogRenameLayoutBinding, dialog: Dialog) {
        // 设置标题
        binding.dialogTitleText.text = "加密压缩包"
        binding.dialogEt.hint = "请输入密码"
        // 清空
        binding.ivClear.setOnClickListener(
            DialogClickListener(
                binding, 1
            )
        )
        // 关闭
        binding.dialogClose.setOnClickListener(
            ClickDispatcher(
                dialog, 1
            )
        )
        // 完成
        binding.dialogNotarize.setOnClickListener(
            EncryptZipConfirmListener(
                binding,
                bindDialog,
                dialog,
                model,
                fileBean,
                isItem,
                fragmentActivity,
                action
            )
        )
    }
}

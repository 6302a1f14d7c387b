/*
 * Reuses the rename layout as a password prompt for an encrypted archive. It sets the title and
 * hint, then wires clear, close and confirm. The confirm listener receives the binding, both
 * dialog references, the model, the archive, the target folder, the activity and the final action.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import com.norbetro.file.diy.DialogDismissListener
import com.norbetro.file.module.home_page.file.DialogClickListener2
import java.io.File

// 加密压缩对话框绑定器
class EncryptZipDialogBinder(
    private val bindDialog: CommonBindDialog<DialogRenameLayoutBinding>,
    private val model: FileManagerListViewModel,
    private val rarFile: File,
    private val folder: File,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) : Function2<DialogRenameLayoutBinding, Dialog, Unit> {

    override fun invoke(
        binding: DialogRenameLayoutBinding,
        dialog: Dialog
    ) {
        // 设置自定义提示文本
        binding.dialogTitleText.text = "加密压缩包"
        binding.dialogEt.hint = "请输入密码"
        binding.ivClear.setOnClickListener(DialogClickListener2(binding, 1))
        binding.dialogClose.setOnClickListener(DialogDismissListener(dialog, 1))
        // The same binding object is handed on, so the listener can read the password typed into
        // dialogEt.
        binding.dialogNotarize.setOnClickListener(
            RenameConfirmClickListener(
                binding,
                bindDialog,
                dialog,
                model,
                rarFile,
                folder,
                fragmentActivity,
                action
            )
        )
    }
}

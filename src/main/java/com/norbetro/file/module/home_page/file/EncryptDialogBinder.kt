/*
 * Turns the shared rename dialog layout into a password prompt for an encrypted archive by setting
 * its title and hint and wiring its clear, close and confirm buttons. It is installed as the bind
 * action of a CommonBindDialog, so it runs with the inflated binding and the shown dialog. The
 * confirm listener gets every captured archive, folder and bookkeeping value, so it can retry
 * extraction with the typed password.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import java.io.File

internal class EncryptDialogBinder(
    private val bindDialog: CommonBindDialog<DialogRenameLayoutBinding>,
    private val viewModel: FileListViewModel,
    private val rarFile: File,
    private val folder: File,
    private val fileBean: FileBean,
    private val isItem: Boolean,
    private val fileTimestamp: Long,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) : (DialogRenameLayoutBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogRenameLayoutBinding, dialog: Dialog?) {
        binding.dialogTitleText.text = "加密压缩包"
        binding.dialogEt.setHint("请输入密码")
        binding.ivClear.setOnClickListener(DialogClickListener3(binding, 2))
        binding.dialogClose.setOnClickListener(DialogClickListener2(dialog, 0))
        // The listener keeps the binding rather than the current text, so the password is read
        // only when confirm is tapped.
        binding.dialogNotarize.setOnClickListener(
            RenameConfirmListener2(
                binding,
                bindDialog,
                dialog,
                viewModel,
                rarFile,
                folder,
                fileBean,
                isItem,
                fileTimestamp,
                fragmentActivity,
                action
            )
        )
    }
}

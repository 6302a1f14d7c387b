/*
 * Sets up a rename-layout dialog to take an archive password: it changes the title and hint, then
 * wires the clear, close and confirm buttons. The confirm listener gets every constructor value
 * plus the live binding and dialog, so password handling and extraction happen there.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import com.norbetro.file.module.guide.GuideClickHandler
import java.io.File

/**
 * A function of binding and dialog, so an instance can be passed wherever a bind callback lambda
 * with those two parameters is expected.
 */
class EncryptedRarDialogSetup(
    private val commonBindDialog: CommonBindDialog<DialogRenameLayoutBinding>,
    private val viewModel: FileManagerListViewModel,
    private val rarFile: File,
    private val folder: File,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit,
    private val filePath: String
) : (DialogRenameLayoutBinding, Dialog) -> Unit {
    override operator fun invoke(
        binding: DialogRenameLayoutBinding,
        dialog: Dialog
    ) {
        binding.dialogTitleText.text = "加密压缩包"
        binding.dialogEt.hint = "请输入密码"
        binding.ivClear.setOnClickListener(GuideClickHandler(binding, 1))
        binding.dialogClose.setOnClickListener(MultiActionClickListener(dialog, 1))
        // All nine values go through unchanged, and the dialog given to invoke sits next to the
        // separately held commonBindDialog.
        binding.dialogNotarize.setOnClickListener(
            RenameClickListener2(
                binding,
                commonBindDialog,
                dialog,
                viewModel,
                rarFile,
                folder,
                fragmentActivity,
                action,
                filePath
            )
        )
    }
}

/*
 * Wires a delete-confirmation dialog for one path. The close button gets a ClickDispatcher. The
 * confirm button deletes the file on the view model's IO launcher, then runs the success step or
 * shows a failure toast.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.norbetro.file.databinding.DialogDeleteLayoutBinding
import com.norbetro.file.diy.showToastDialog
import com.norbetro.file.module.home_page.file.ClickDispatcher
import java.io.File

// 删除对话框绑定器
class DeleteDialogBinder2(
    private val fragmentActivity: FragmentActivity,
    private val model: FileManagerListViewModel,
    private val filePath: String,
    private val action: () -> Unit
) : Function2<DialogDeleteLayoutBinding, Dialog, Unit> {
    override fun invoke(binding: DialogDeleteLayoutBinding, dialog: Dialog) {
        binding.dialogClose.setOnClickListener(ClickDispatcher(dialog, 2))
        binding.dialogNotarize.setOnClickListener {
            // 检查文件是否存在
            val file = File(filePath)
            // A path that no longer exists does nothing: there is no toast, and the dialog stays
            // open.
            if (!file.exists()) {
                return@setOnClickListener
            }

            // check throws if the file still exists after deleteFileCoroutine2 returns, so a
            // delete that leaves the file behind ends in an exception rather than a normal return.
            val launcher = model.launchOnIO { deleteFileCoroutine2(file).also { check(!file.exists()) } }
            launcher.onSuccess { deleteSuccessCoroutine(dialog, fragmentActivity, action) }
            launcher.onError {
                fragmentActivity.showToastDialog("删除失败")
            }
        }
    }
}

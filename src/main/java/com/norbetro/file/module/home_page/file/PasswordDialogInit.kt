/*
 * Sets up the bottom rename layout as a password prompt once the dialog's view is bound: it sets
 * the title and hint, wires the clear and close buttons, and gives the confirm button an
 * EncryptDialogClickListener. That listener receives every value that PasswordDialogConfig passed
 * into this class.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import java.io.File

class PasswordDialogInit(
    private val bindDialog: CommonBindDialog<DialogRenameLayoutBinding>,
    private val model: FileListViewModel,
    private val rarFile: File,
    private val folder: File,
    private val fileBean: FileBean,
    private val fileTimestamp: Long,
    private val fragmentActivity: FragmentActivity,
    private val action: () -> Unit
) : Function2<DialogRenameLayoutBinding, Dialog?, Unit> {
    /**
     * dialogRename may be null, so the close button cancels only when a dialog was supplied.
     */
    override fun invoke(binding: DialogRenameLayoutBinding, dialogRename: Dialog?) {
        binding.run {
            dialogTitleText.text = "加密压缩包"
            dialogEt.hint = "请输入密码"
            ivClear.setOnClickListener {
                dialogEt.setText("")
            }
            dialogClose.setOnClickListener {
                dialogRename?.cancel()
            }
            // The constructor values, the live binding and the dialog are all forwarded here. This
            // class keeps no state beyond them.
            dialogNotarize.setOnClickListener(
                EncryptDialogClickListener(
                    binding,
                    bindDialog,
                    dialogRename,
                    model,
                    rarFile,
                    folder,
                    fileBean,
                    fileTimestamp,
                    fragmentActivity,
                    action
                )
            )
        }
    }
}

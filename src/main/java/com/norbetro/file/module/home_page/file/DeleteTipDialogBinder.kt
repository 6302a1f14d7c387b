/*
 * Wires the delete prompt's two buttons once the binding and dialog exist: cancel goes to
 * DialogClickListener3 with mode 0, and confirm goes to DeleteFileClickListener2, which deletes
 * the item and refreshes the fragment.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogFileDelTipBinding

class DeleteTipDialogBinder(
    private val bindDialog: CommonBindDialog<*>,
    private val item: FileBean,
    private val fragment: FileListFragment
) : (DialogFileDelTipBinding, Dialog) -> Unit {

    /**
     * Confirm dismisses the Dialog argument and shows its toast through bindDialog.
     */
    override fun invoke(binding: DialogFileDelTipBinding, dialog: Dialog) {
        // 点击取消
        binding.tvCancel.setOnClickListener(
            DialogClickListener3(
                dialog, 0
            )
        )
        // 点击确认
        binding.tvConfirm.setOnClickListener(
            DeleteFileClickListener2(
                dialog,
                bindDialog,
                item,
                fragment
            )
        )
    }
}

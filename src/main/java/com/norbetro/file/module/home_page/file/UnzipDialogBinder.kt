/*
 * Binds the compressed-file action dialog by giving each icon in the unzip layout its own click
 * listener for move, unzip, rename, delete or share. Every listener gets the file item, the host
 * fragment and the shown dialog. The share listener also gets the outer CommonBindDialog wrapper.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogUnzipLayoutBinding
import app.listener.FileItemClickListener

/**
 * 压缩文件操作弹窗的binder
 */
class UnzipDialogBinder(
    private val bindDialog: CommonBindDialog<DialogUnzipLayoutBinding>,
    private val item: FileBean, private val fragment: FileListFragment
) : (DialogUnzipLayoutBinding, Dialog) -> Unit {
    /**
     * This is called with the inflated binding and the live Dialog. The binder itself stores only
     * the wrapper, so the Dialog passed here is the one each listener receives.
     */
    override fun invoke(
        binding: DialogUnzipLayoutBinding,
        dialog: Dialog
    ) {
        binding.apply {

            //移动
            dialogMoveOrCopy.setOnClickListener(
                FileItemClickListener(
                    1, item, fragment, dialog
                )
            )

            //解压
            dialogUnzipIc.setOnClickListener(
                MenuItemClickListener(
                    dialog, item,
                    fragment
                )
            )

            //重命名
            dialogRenameIc.setOnClickListener(
                FileMenuClickListener(
                    0, dialog,
                    item, fragment
                )
            )

            //删除
            dialogDeleteIc.setOnClickListener(
                FileActionClickListener2(
                    0,
                    dialog,
                    item, fragment
                )
            )

            //分享
            dialogShareIc.setOnClickListener(
                FolderDialogClickListener(
                    bindDialog,
                    fragment, item, dialog, 0
                )
            )
        }
    }

}

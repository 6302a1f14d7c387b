package com.norbetro.file.module.home_page.file

import android.app.Dialog
import app.peldelor.DialogConfirmListener
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding

/**
 * 重命名对话框初始化器
 * 
 * 说明：
 * - 统一处理重命名对话框的初始化逻辑
 * - 设置多种点击事件监听器
 * - 处理清空、关闭、确认重命名等操作
 * 
 * @param dialog 内部对话框实例
 * @param bindDialog 绑定的对话框实例
 * @param item 要重命名的文件项
 * @param fragment 所属的Fragment实例
 */
class RenameDialogInitializer(
    private val dialog: Dialog?, // 内部对话框实例
    private val bindDialog: CommonBindDialog<DialogRenameLayoutBinding>, // 绑定的对话框实例
    private val item: FileBean, // 要重命名的文件项
    private val fragment: FileListFragment // 所属的Fragment实例
) : (DialogRenameLayoutBinding, Dialog) -> Unit {
    /**
     * 初始化重命名对话框的点击事件监听器
     * 
     * 说明：
     * - 设置清空、关闭、确认重命名的点击事件
     * - 使用自定义的点击事件监听器类处理不同的操作
     * 
     * @param p1 对话框绑定实例
     * @param p2 父级对话框实例
     */
    override fun invoke(p1: DialogRenameLayoutBinding, p2: Dialog) {
        // 设置清空按钮点击事件
        p1.ivClear.setOnClickListener(ClearInputClickListener(p1, 1))
        // 设置关闭按钮点击事件
        p1.dialogClose.setOnClickListener(DialogConfirmListener(p2, 1))
        // 设置确认重命名按钮点击事件
        p1.dialogNotarize.setOnClickListener(
            RenameClickListener(
                p1,
                bindDialog,
                item,
                p2,
                dialog,
                fragment
            )
        )
    }
}

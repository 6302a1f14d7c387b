package com.norbetro.file.module.home_page.file

import android.app.Dialog
import app.util.ToastHelper
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding

/**
 * 文件删除Lambda函数
 * 执行实际的文件删除操作
 *
 * 功能说明：
 * - 从数据库中删除文件记录
 * - 刷新文件列表
 * - 关闭相关对话框
 * - 显示删除成功提示
 *
 * 使用场景：
 * - 确认删除文件时的执行逻辑
 * - 删除操作的后续处理
 * - 用户界面反馈
 *
 * @param item 要删除的文件项
 * @param fragment FileListFragment实例
 * @param dialog 删除确认对话框
 * @param dialog2 其他相关对话框
 * @param bindDialog 绑定的删除对话框
 */
private suspend fun DeleteFileLambda(
    item: FileBean,
    fragment: FileListFragment,
    dialog: Dialog?,
    dialog2: Dialog?,
    bindDialog: CommonBindDialog<DialogDeleteLayoutBinding>
) {
    // 从数据库中删除文件记录
    item.delete()
    
    // The record is deleted before the refresh so the list no longer shows it.
    fragment.viewModel.refresh()  // 刷新文件列表
    // 关闭所有相关对话框
    dialog?.cancel()
    // Either dialog may be null and is then skipped.
    dialog2?.cancel()
    // The interstitial is shown only when the "delete_inter" switch is on; the toast shows either
    // way.
    if (AdConfigHelper.isEnabled("delete_inter")) {
        fragment.interstitialAdHelper.loadAd(
            "YOUR_INTERSTITIAL_PLACEMENT_ID",
            null,null
        )
    }
    // 显示删除成功提示
    ToastHelper.show(bindDialog, "删除成功")
}

/*
 * Copies the given text into the loading dialog's label; the dialog argument is not used.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import com.norbetro.file.databinding.DialogLoadLayoutBinding

class LoadTextBinder(
    private val diaText: String
) : Function2<DialogLoadLayoutBinding, Dialog, Unit> {
    // 加载对话框绑定器
    override fun invoke(
        binding: DialogLoadLayoutBinding,
        dialog: Dialog
    ) {
        // 设置加载文本
        binding.loadText.text = diaText
    }
}

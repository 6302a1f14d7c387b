/*
 * Handles a confirm click whose text is a file path. A path that does not exist is ignored;
 * otherwise a dialog with the file's name and text opens on the clicked view's activity.
 */
package com.norbetro.file.diy

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.bindDialog
import listener.ConfirmClickListener
import java.io.File

/**
 * 点击文件后，弹窗查看文件具体内容
 */
class FileItemClickHandler : ConfirmClickListener() {
    override fun onConfirm(view: View?, txt: String?) {
        val selectedFile = File(txt!!)
        if (!selectedFile.exists()) return  // 文件不存在则直接返回
        val c = view?.context as FragmentActivity

        bindDialog(FileInfoDialogConfig(selectedFile))
            .show(c)
    }
}

/*
 * Two helpers. One deletes a file or a whole directory tree, removing the deepest entries first.
 * The other suspends while a centred dialog, which neither touch nor back can cancel, shows text
 * for two seconds, then dismisses it.
 */
package com.norbetro.file.diy

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.bindDialog
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogToastBinding
import java.io.File
import kotlinx.coroutines.delay

/**
 * 递归删除文件或目录
 */
fun deleteFileOrDirectory(fileOrDirectory: File) {
    if (fileOrDirectory.isDirectory) {
        val files = fileOrDirectory.listFiles()
        // listFiles gives null when the directory can't be read, and then none of its children are
        // removed.
        if (files != null) {
            for (file in files) {
                deleteFileOrDirectory(file)  // 递归删除子文件或子目录
            }
        }
    }
    // Runs after the children are gone, because File.delete removes a directory only when it is
    // empty; its Boolean result is not checked.
    fileOrDirectory.delete()  // 删除文件或空目录
}


/**
 * Toast 提示框扩展函数, 显示2秒消失
 */
suspend fun FragmentActivity.showToastDialog(toastText: String?) {
    val newDialog = bindDialog<DialogToastBinding> {
        layoutId = R.layout.dialog_toast
        setGravity(Gravity.CENTER)
        setCancelableOutside(false)
        setCancelableBack(false)
        setWidthScale(1f)
        setDimAmount(0.4f)
        action = ToastTextBinder(toastText)
    }
    newDialog.show(this)
    delay(2000)
    newDialog.dismiss()
}

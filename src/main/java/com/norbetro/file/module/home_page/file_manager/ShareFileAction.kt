/*
 * Runs after the Downloads copy step: it rebuilds the same Downloads path, shares the file if it
 * is there, and otherwise shows a not-found toast.
 */
package com.norbetro.file.module.home_page.file_manager

import app.util.ToastHelper
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import share.ShareUtil
import java.io.File

class ShareFileAction(private val file: File,private val context: FragmentActivity,private val action: () -> Unit) :
    suspend CoroutineScope.(Boolean) -> Unit {

    /**
     * The Boolean result is not read; only the existence check on the target decides the outcome.
     */
    override suspend fun invoke(scope: CoroutineScope, result: Boolean) {
        val downloadsDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        val target = File(downloadsDirectory + "/" + file.name)
        if (target.exists()) {
            ShareUtil.shareFile(context,target.absolutePath)
            action()
        } else {
            ToastHelper.show("分享文件不存在!")
        }
    }
}

/*
 * Coroutine body that unzips the bean's archive with the given password into
 * Test/UnZip/fileTimestamp under the app's external files directory. It returns the files that
 * CommonUtils.unzipFile reports.
 */
package com.norbetro.file.module.home_page.file

import app.factory.CommonUtils
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import kotlinx.coroutines.CoroutineScope
import java.io.File

class UnzipWithPasswordAction(
    private val fileBean: FileBean,
    private val bindDialog: CommonBindDialog<DialogRenameLayoutBinding>,
    private val fileTimestamp: Long,
    private val password: String
) : suspend (CoroutineScope) -> Array<File> {
    override suspend fun invoke(scope: CoroutineScope): Array<File> {
        val filePath = fileBean.absolutePath
        // If getExternalFilesDir returns null, the template renders it as the text null, and the
        // path then begins with null/.
        val unzipPath = "${
            bindDialog.requireContext().getExternalFilesDir("Test/UnZip")?.path
        }/${fileTimestamp}"
        return CommonUtils.unzipFile(File(filePath), unzipPath, password, true)
    }
}

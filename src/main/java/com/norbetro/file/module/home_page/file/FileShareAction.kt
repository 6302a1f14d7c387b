/*
 * When invoked, calls the view model's unzipFile for the file in the fragment's activity, passing
 * DialogCancelAndResetAction to refresh and cancel the dialog.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.norbetro.file.data.bean.FileBean

class FileShareAction(
    private val dialog: Dialog?,
    private val fileBean: FileBean,
    private val fragment: FileListFragment,
) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.unzipFile(
            fragment.requireActivity(), fileBean,
            DialogCancelAndResetAction(dialog, fragment)
        )
    }
}

/*
 * When invoked, asks the view model to show a confirm dialog for the file, with
 * DismissAndRefreshListAction built from the dialog and fragment.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.norbetro.file.data.bean.FileBean

class FileDeleteAction(
    private val dialog: Dialog?,
    private val fileBean: FileBean,
    private val fragment: FileListFragment,
) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.showConfirmDialog(fragment.requireActivity(), fileBean,
            DismissAndRefreshListAction(dialog, fragment)
        )
    }

}

/*
 * When invoked, shows the view model's confirm dialog for the file and passes
 * DismissAndReloadAction, built from the dialog and fragment, as its follow-up.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.norbetro.file.data.bean.FileBean

class FileRemoveAction(
    private val dialog: Dialog?,
    private val fileBean: FileBean,
    private val fragment: FileListFragment,
) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.showConfirmDialog(fragment.requireActivity(), fileBean,
            DismissAndReloadAction(dialog, fragment)
        )
    }

}

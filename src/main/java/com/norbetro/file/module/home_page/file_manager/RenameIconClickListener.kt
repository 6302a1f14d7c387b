/*
 * On click, opens the view model's rename dialog for this file and hands it a DismissOnlyAction
 * built from the surrounding dialog and fragment.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import android.view.View
import com.norbetro.file.data.bean.FileBean

class RenameIconClickListener(
    val renameDialog: Dialog?,
    val fileBean: FileBean,
    val fileManagerFragment: FileManagerListFragment
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val dismissonlyaction = DismissOnlyAction(renameDialog, fileManagerFragment)

        // The !! throws if absolutePath is null.
        fileManagerFragment.viewModel.showRenameDialog(
            fileManagerFragment.requireActivity(),
            fileBean.absolutePath!!,
            dismissonlyaction
        )
    }

}

/*
 * Starts unzipping the item through the fragment's view model, passing a cancel action built from
 * the dialog and the fragment. requireActivity throws if the fragment is detached.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import com.norbetro.file.data.bean.FileBean

class ShowFileDialogLambda(
    private val dialog: Dialog?,
    private val item: FileBean,
    private val fragment: FileListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.unzipFile(
            fragment.requireActivity(),
            item,
            DialogCancelAction(dialog, fragment)
        );
    }
}

/*
 * Click listener that starts the view model's extractWithProgress for this file. It passes a
 * DialogCancelAction, which cancels the dialog and refreshes the list when invoked, and it throws
 * if absolutePath is null.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import android.view.View
import com.norbetro.file.data.bean.FileBean

class UnzipClickListener2(
    private val dialog: Dialog?,
    private val fileBean: FileBean,
    private val fragment: FileManagerListFragment
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.viewModel.extractWithProgress(
            fragment.requireActivity(), fileBean.absolutePath!!,
            DialogCancelAction(dialog, fragment)
        )
    }

}

/*
 * On click, asks the list fragment's view model to show a delete dialog for the bean's path. A
 * DismissDeleteAdAction is built from the bound dialog and the fragment.
 */
package com.norbetro.file.module.home_page.file_manager

import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean

class PathClickListener(
    private val dialog: CommonBindDialog<*>,
    private val fileBean: FileBean,
    private val fileManagerListFragment: FileManagerListFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Throws if the bean has no absolute path. DismissDeleteAdAction receives the result.
        fileManagerListFragment.viewModel.showDeleteDialog(
            fileManagerListFragment.requireActivity(),
            fileBean.absolutePath!!,
            DismissDeleteAdAction(
                dialog.dialog,
                fileManagerListFragment
            )
        )
    }
}

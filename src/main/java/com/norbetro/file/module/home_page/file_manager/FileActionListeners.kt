/*
 * Groups the archive sheet's click listeners. The share listener sends the bean's absolute path to
 * the fragment's view model, together with an action bound to the open sheet.
 */
package com.norbetro.file.module.home_page.file_manager

import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean

/** Click listeners of the archive sheet's icons. */
object FileActionListeners {
    /** Shares the bean's file, then closes the sheet and reloads the list. */
    class ShareClickListener(
        private val type: Int,
        private val fragment: FileManagerListFragment,
        private val bean: FileBean,
        private val dialog: CommonBindDialog<*>
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // absolutePath is forced non-null, so a bean without a path throws here instead of
            // sharing.
            fragment.viewModel.shareFile(
                fragment.requireActivity(), bean.absolutePath!!, DialogCancelReloadAction(dialog.dialog, fragment)
            )
        }
    }
}

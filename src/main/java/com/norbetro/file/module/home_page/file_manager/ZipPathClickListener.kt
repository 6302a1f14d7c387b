/*
 * On click, starts extraction with progress for the bean's archive path. An UnzipDismissAction is
 * built from the unzip dialog and the fragment.
 */
package com.norbetro.file.module.home_page.file_manager

import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogUnzipLayoutBinding

class ZipPathClickListener(
    private val dialog: CommonBindDialog<DialogUnzipLayoutBinding>,
    private val fileBean: FileBean,
    private val fragment: FileManagerListFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // This throws if the fragment is detached (requireActivity) or if the bean has no absolute
        // path (!!).
        fragment.viewModel.extractWithProgress(
            fragment.requireActivity(),
            fileBean.absolutePath!!,
            UnzipDismissAction(dialog, fragment)
        )
    }
}

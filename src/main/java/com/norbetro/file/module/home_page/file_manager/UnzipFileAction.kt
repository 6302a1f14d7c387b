/*
 * Starts extraction with progress for fileBean when invoked and passes RefreshAndCancelAction to
 * run afterwards, with no confirmation step first.
 */
package com.norbetro.file.module.home_page.file_manager

import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogUnzipLayoutBinding

internal class UnzipFileAction(
    private val bindDialog: CommonBindDialog<DialogUnzipLayoutBinding>,
    private val fileBean: FileBean,
    private val fragment: FileManagerListFragment
) : () -> Unit {
    override fun invoke() {
        // A null absolutePath throws a NullPointerException here.
        fragment.viewModel.extractWithProgress(
            fragment.requireActivity(),
            fileBean.absolutePath!!,
            RefreshAndCancelAction(bindDialog, fragment)
        )
    }
}

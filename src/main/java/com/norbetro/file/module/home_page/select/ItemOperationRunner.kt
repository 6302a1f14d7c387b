/*
 * A no-argument callback that unzips the chosen file through the fragment's view model. It passes
 * along a completion action built from the outer dialog and the fragment.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import com.norbetro.file.data.bean.FileBean

internal class ItemOperationRunner(
    private val dialog: Dialog?,
    private val item: FileBean,
    private val fragment: HomePageSelectFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.unzipFile(
            fragment.requireActivity(),
            item,
            RefreshThenCancelB(dialog, fragment)
        )
    }
}

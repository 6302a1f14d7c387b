/*
 * A shared click listener whose mode picks both the job and how target and extra are cast. Mode 0
 * deselects a view and cancels an optional dialog. Mode 1 and every other value set a view model's
 * sortType to 4, bind it into a gzip type dialog and hide its isHasPsd view.
 */
package com.oblalio.masters.module.recover

import android.app.Dialog
import android.view.View
import com.norbetro.file.databinding.DialogGzipTypeLayoutBinding
import com.norbetro.file.module.home_page.file.FileListViewModel
import com.norbetro.file.module.home_page.file_manager.FileManagerListViewModel

class SettingsClickListener(
    private val mode: Int,
    private val target: Any,
    private val extra: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // A non-View target here throws ClassCastException on click, as does a wrong extra
                // type in any branch.
                val isSelected = target as View
                val dialog = extra as Dialog?
                isSelected.isSelected = false
                dialog?.cancel()
            }
            1 -> {
                val viewModel = target as FileListViewModel
                val binding0 = extra as DialogGzipTypeLayoutBinding
                run {
                    viewModel.sortType.value = 4
                    // Binds the value read back from sortType after the write, rather than the
                    // literal.
                    binding0.viewModel = viewModel.sortType.value
                    binding0.isHasPsd.visibility = View.GONE
                }
            }
            else -> {
                // Any mode other than 0 or 1 lands here, so the target must be a
                // FileManagerListViewModel.
                val viewModel = target as FileManagerListViewModel
                val binding0 = extra as DialogGzipTypeLayoutBinding
                run {
                    viewModel.sortType.value = 4
                    // This branch binds the constant 4 directly and does not read back
                    // sortType.
                    binding0.viewModel = 4
                    binding0.isHasPsd.visibility = View.GONE
                }
            }
        }
    }

}

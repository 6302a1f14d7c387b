/*
 * Handles a click in one of three ways chosen by kind, casting owner and extra to a different pair
 * of types in each branch. Kind 0 cancels a dialog and then passes 1 to a callback. Kind 1 and
 * every other kind set a view model's sortType to 2, copy that value into a gzip-type dialog
 * binding and hide its isHasPsd view.
 */
package com.norbetro.file.module.home_page

import android.app.Dialog
import android.view.View
import com.norbetro.file.databinding.DialogGzipTypeLayoutBinding
import com.norbetro.file.module.home_page.file.FileListViewModel
import com.norbetro.file.module.home_page.file_manager.FileManagerListViewModel

class GzipTypeClickListener(val kind: Int, val owner: Any, val extra: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialog = owner as Dialog?
                val invoker = extra as (Int) -> Unit
                // The dialog may be null; the callback still receives 1 either way.
                dialog?.cancel()
                invoker(1)
            }
            1 -> {
                val viewModel = owner as FileListViewModel
                val binding = extra as DialogGzipTypeLayoutBinding
                viewModel.sortType.value = 2
                binding.viewModel = viewModel.sortType.value
                binding.isHasPsd.visibility = View.GONE
            }
            else -> {
                val viewModel = owner as FileManagerListViewModel
                val binding = extra as DialogGzipTypeLayoutBinding
                viewModel.sortType.value = 2
                binding.viewModel = 2
                binding.isHasPsd.visibility = View.GONE
            }
        }
    }
}

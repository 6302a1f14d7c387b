/*
 * Click listener where mode, fixed at construction, picks one of four actions. Mode 0 unselects a
 * view and cancels a dialog. Mode 1 cancels a dialog and passes 2 to a callback. Mode 2 and any
 * other value set a list view model's sortType to 3, mirror that into a gzip-type dialog binding
 * and hide its isHasPsd view.
 */
package com.oblalio.masters.module.recover

import android.app.Dialog
import android.view.View
import com.norbetro.file.databinding.DialogGzipTypeLayoutBinding
import com.norbetro.file.module.home_page.file.FileListViewModel
import com.norbetro.file.module.home_page.file_manager.FileManagerListViewModel

class DialogClickHandler : View.OnClickListener {

    val mode: Int
    val target: Any?
    val dialog: Any?

    constructor(dialog: Dialog?, action: (Int) -> Unit) {
        this.mode = 1
        this.dialog = dialog
        this.target = action
    }

    /**
     * General constructor: target and dialog must have the types that onClick casts them to for
     * the given mode, e.g. a View and a Dialog for mode 0, or a ClassCastException is thrown on
     * click.
     */
    constructor(mode: Int, target: Any?, dialog: Any?) {
        this.mode = mode
        this.target = target
        this.dialog = dialog
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val view = target as View
                view.isSelected = false
                (dialog as Dialog?)?.cancel()
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as (Int) -> Unit
                (dialog as Dialog?)?.cancel()
                action.invoke(2)
            }

            2 -> {
                val fileListViewModel = target as FileListViewModel
                val dialogBinding = dialog as DialogGzipTypeLayoutBinding
                fileListViewModel.sortType.value = 3
                val sortType = fileListViewModel.sortType
                // Mode 2 reads the value back from sortType after setting it, while the else
                // branch writes the constant 3 directly.
                dialogBinding.viewModel = sortType.value
                dialogBinding.isHasPsd.visibility = View.GONE
            }

            else -> {
                val fileManagerListViewModel = target as FileManagerListViewModel
                val dialogBinding = dialog as DialogGzipTypeLayoutBinding
                fileManagerListViewModel.sortType.value = 3
                dialogBinding.viewModel = 3
                dialogBinding.isHasPsd.visibility = View.GONE
            }
        }
    }
}

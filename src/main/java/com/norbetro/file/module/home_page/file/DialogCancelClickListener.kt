/*
 * Handles a dialog's dismiss button by mode. Modes 0, 1 and 2 all cancel the payload as a nullable
 * Dialog. Any other mode treats the payload as a BaseVMActivity and asks its view model to
 * refresh.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import com.welsalia.base.arch.BaseVMActivity

class DialogCancelClickListener(@JvmField val payload: Any?, @JvmField val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            1 -> {
                val delete_Dialog = payload as Dialog?
                delete_Dialog?.cancel()

            }

            0 -> {
                val rename_Dialog = payload as Dialog?
                rename_Dialog?.cancel()
            }

            2 -> {
                val delete_Dialog = payload as Dialog?
                delete_Dialog?.cancel()
            }

            else -> {
                // Callers using any mode other than 0 to 2 must pass a non-null BaseVMActivity,
                // because this cast is to a non-null type.
                val context = payload as BaseVMActivity<*, *>
                context.viewModel.refresh()
            }
        }
    }
}

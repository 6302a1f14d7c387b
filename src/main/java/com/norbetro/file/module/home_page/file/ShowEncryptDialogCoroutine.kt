/*
 * Failure handler of an extraction coroutine that builds a bottom-anchored, full-width dialog from
 * the rename layout and shows it on the activity. EncryptDialogBinder fills the dialog in, and all
 * extraction context is passed through, so a retry with a password can record its result the same
 * way the first attempt would have.
 */
package com.norbetro.file.module.home_page.file

import com.rainy.dialog.bindDialog
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import kotlinx.coroutines.CoroutineScope
import java.io.File

// On failure, asks for the archive password in a bottom dialog
internal class ShowEncryptDialogCoroutine(
    private val fragmentActivity: FragmentActivity,
    private val viewModel: FileListViewModel,
    private val rarFile: File,
    private val folder: File,
    private val fileBean: FileBean,
    private val isItem: Boolean,
    private val fileTimestamp: Long,
    private val action: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        // The error is never inspected, so any failure leads to the password prompt.
        bindDialog<DialogRenameLayoutBinding> { val bindDialog = this
            bindDialog.layoutId = R.layout.dialog_rename_layout
            bindDialog.setGravity(Gravity.BOTTOM)
            bindDialog.setWidthScale(1.0f)
            // The dialog is passed into its own binder so the confirm listener can reach it. The
            // outer action is qualified with this@ because inside the builder the plain name means
            // the dialog's property.
            bindDialog.action = EncryptDialogBinder(
                bindDialog,
                viewModel,
                rarFile,
                folder,
                fileBean,
                isItem,
                fileTimestamp,
                fragmentActivity,
                this@ShowEncryptDialogCoroutine.action
            )
        }.show(fragmentActivity)
    }
}

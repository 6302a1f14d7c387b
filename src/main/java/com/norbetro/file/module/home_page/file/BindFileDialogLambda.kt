/*
 * Sets up a full-width dialog at the bottom of the screen on the rename layout, and hands its
 * behaviour to an EncryptZipDialogBinder built from the view model, the file, the activity and the
 * runner. The class itself is the configuration function that a dialog builder receives.
 */
package com.norbetro.file.module.home_page.file

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean

/**
 * Sets up the compression dialog as a full-width sheet at the bottom of the screen, using the rename
 * layout.
 */
class BindFileDialogLambda(
    private val model: FileListViewModel,
    private val bean: FileBean,
    private val activity: FragmentActivity,
    private val action: ActionRunner4
) : (CommonBindDialog<DialogRenameLayoutBinding>) -> Unit {
    /**
     * Always true, and passed to the binder as its item flag.
     */
    private val isItem: Boolean = true

    override fun invoke(configurer: CommonBindDialog<DialogRenameLayoutBinding>) {
        configurer.apply {
            layoutId = R.layout.dialog_rename_layout
            setGravity(Gravity.BOTTOM)
            setWidthScale(1f)
            action = EncryptZipDialogBinder(configurer, model, bean, isItem, this@BindFileDialogLambda.activity, this@BindFileDialogLambda.action)
        }
    }
}

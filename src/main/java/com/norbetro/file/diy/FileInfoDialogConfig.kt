/*
 * Configures the dialog that shows a file's contents when passed to bindDialog: full width and
 * height scales, the text layout, and a binder tied to the file.
 */
package com.norbetro.file.diy

import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.databinding.DialogTxtLayoutBinding
import com.norbetro.file.R
import java.io.File

class FileInfoDialogConfig(private val file: File) : Function1<CommonBindDialog<DialogTxtLayoutBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogTxtLayoutBinding>) {
        dialog.apply {
            setWidthScale(1f)
            heightScale = 1f
            mode = 1
            layoutId = R.layout.dialog_txt_layout
            // Building the binder does not read the file; the read happens only when the binder is
            // invoked.
            action = FileTextBinder(file)
        }
    }
}

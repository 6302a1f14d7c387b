package com.norbetro.file.diy

import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import java.io.File

/**
 * Configures a dialog that shows the contents of one file through FileTextBinder.
 */
class FileInfoDialogConfig(private val file: File) : Function1<CommonBindDialog, Unit> {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.apply {
            OooOOo0(1f)
            o0OOO0o = 1f
            o0O0O00 = 1
            // This layout must match DialogTxtLayoutBinding, which FileTextBinder expects.
            o000000o = R.layout.dialog_txt_layout
            o000000O = FileTextBinder(file)
        }
    }
}

/*
 * Binder for a scanner dialog. It writes the scanned count from progress into the dialog's text
 * view and sets the confirm button to a DialogDismissClickListener built with the dialog and 2.
 */
package com.oblalio.masters.module.recover

import android.app.Dialog
import com.norbetro.file.module.home_page.file.DialogDismissClickListener
import com.oblalio.masters.databinding.DialogScannerBinding

class ScannerDialogBinder(
    private val progress: ScanProgress,
    private val fragment: RecoverFragment
) : Function2<DialogScannerBinding, Dialog, Unit> {
    override fun invoke(binding: DialogScannerBinding, dialog: Dialog) {
        binding.tvScannedNum.text = progress.count.toString()
        binding.btnConfirm.setOnClickListener(DialogDismissClickListener(dialog, 2))
    }
}

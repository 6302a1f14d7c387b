/*
 * Waits until the progress state reaches 100, then shows a scanner dialog that cannot be cancelled
 * and is bound to that state.
 */
package com.oblalio.masters.module.recover

import com.oblalio.masters.R
import com.oblalio.masters.databinding.DialogScannerBinding
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun RecoverFragment.showScannerDialog() {
    val progressState =
        viewModel.progressState.firstOrNull { it.progress >= 100 } ?: return
    val scannerDialog = bindDialog<DialogScannerBinding> {
        layoutId = R.layout.dialog_scanner
        setCancelableOutside(false)
        setCancelableBack(false)
        setWidthScale(0.7f)
        action = ScannerDialogBinder(progressState, this@showScannerDialog)
    }

    // If there is no fragmentManager, the built dialog is dropped.
    val fragmentManager = fragmentManager ?: return
    fragmentManager.beginTransaction()
        .add(scannerDialog, "tag")
        .commitAllowingStateLoss()
}

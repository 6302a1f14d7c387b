/*
 * Wires click listeners onto the gzip action sheet's move-or-copy, delete, rename, gzip and share
 * views. Each listener is built from the file, the fragment and the Android Dialog received at
 * bind time. Only the share listener also gets the CommonBindDialog wrapper. The share icon's
 * visibility depends on the file's tier, so one layout serves every tier.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogGzipLayoutBinding
import com.norbetro.file.module.home_page.file.FileMenuClickListener
import com.norbetro.file.module.home_page.file.FileActionClickListener2
import com.norbetro.file.module.home_page.file.FileDialogClickListener

class GzipDialogBinder(
    private val bindDialog: CommonBindDialog<DialogGzipLayoutBinding>,
    private val fileBean: FileBean,
    private val fragment: HomePageSelectFragment
) : (DialogGzipLayoutBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogGzipLayoutBinding, dialog: Dialog) {
        // Files with tier 1 hide the share icon with GONE, so it takes no layout space and cannot
        // be tapped. Every other tier, including 0, shows it.
        binding.dialogShareIc.visibility = if (fileBean.tier == 1) View.GONE else View.VISIBLE
        binding.dialogMoveOrCopy.setOnClickListener(
            FileMenuClickListener(
                dialog,
                fileBean,
                fragment
            )
        )
        binding.dialogDeleteIc.setOnClickListener(
            FileActionClickListener2(
                2,
                dialog,
                fileBean,
                fragment,
            )
        )
        binding.dialogRenameIc.setOnClickListener(
            FileDialogClickListener(
                1,
                dialog,
                fileBean,
                fragment,
            )
        )
        binding.dialogGzipIc.setOnClickListener(
            app.filemanager.FileActionClickListener(
                2,
                fragment,
                fileBean,
                dialog
            )
        )
        // Unlike the other listeners, this one receives both the plain dialog and the
        // CommonBindDialog wrapper, plus the file and the fragment.
        binding.dialogShareIc.setOnClickListener(
            SharePermissionClickListener(
                dialog, bindDialog, fileBean,fragment
            )
        )

    }
}

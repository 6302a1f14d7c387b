/*
 * Binds the item action sheet, and the share icon is hidden for tier 1 items. Each icon gets a
 * listener that carries the shown dialog, the item and the fragment.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import com.welsalia.common.module.main.MainClickListener
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogGzipLayoutBinding

class GzipDialogBinder(
    private val bindDialog: CommonBindDialog<DialogGzipLayoutBinding>,
    private val item: FileBean,
    private val fragment: FileListFragment,
) :
    (DialogGzipLayoutBinding, Dialog) -> Unit {

    override fun invoke(p1: DialogGzipLayoutBinding, p2: Dialog) {
        // Only tier 1 hides sharing, so every other tier, including 0, shows it. The share
        // listener is still attached while the icon is hidden.
        p1.dialogShareIc.visibility = if (item.tier == 1) View.GONE else View.VISIBLE
        // The int arguments select the variant handled by each shared listener class
        p1.dialogMoveOrCopy.setOnClickListener(MigrateClickListener(0, p2, item, fragment))
        p1.dialogDeleteIc.setOnClickListener(
            FileItemClickListener(0, p2, item, fragment),
        )
        p1.dialogRenameIc.setOnClickListener(
            FileDialogClickListener(0, p2, item, fragment),
        )
        // MainClickListener takes its arguments in a different order, with its variant, 1, passed
        // last.
        p1.dialogGzipIc.setOnClickListener(MainClickListener(fragment, item, p2, 1))

        p1.dialogShareIc.setOnClickListener(
            StoragePermissionClickListener(
                bindDialog,
                fragment,
                item,
                p2,
                0,
            ),
        )
    }
}

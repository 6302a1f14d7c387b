/*
 * Binds the five action icons of the unzip dialog (move or copy, unzip, rename, delete and share),
 * each to a listener that receives the shown dialog, the item and the fragment.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog

import com.welsalia.common.module.main.MainClickListener
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogUnzipLayoutBinding
import com.norbetro.file.module.home_page.file.FileDialogClickListener
import com.norbetro.file.module.home_page.file.FileItemClickListener
import com.norbetro.file.module.home_page.file.MigrateClickListener
import com.norbetro.file.module.home_page.file.StoragePermissionClickListener

class UnzipDialogBinder(
    private val bindDialog: CommonBindDialog<DialogUnzipLayoutBinding>,
    private val item: FileBean,
    private val fragment: HomePageSelectFragment
) : Function2<DialogUnzipLayoutBinding, Dialog, Unit> {
    override fun invoke(view: DialogUnzipLayoutBinding, dialog: Dialog) {


        // Each file-package listener gets the same leading code 1.
        view.dialogMoveOrCopy.setOnClickListener(MigrateClickListener(1, dialog, item, fragment))

        view.dialogUnzipIc.setOnClickListener(FileItemClickListener(1, dialog, item, fragment))

        view.dialogRenameIc.setOnClickListener(FileDialogClickListener(1, dialog, item, fragment))

        // Delete goes to MainClickListener, which takes the fragment first and code 3, unlike the
        // file-package listeners above.
        view.dialogDeleteIc.setOnClickListener(MainClickListener(fragment, item, dialog, 3))

        // Share also receives the bind dialog, placed ahead of the fragment and the item.
        view.dialogShareIc.setOnClickListener(StoragePermissionClickListener(bindDialog, fragment, item, dialog, 1))
    }

}

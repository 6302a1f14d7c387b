/*
 * Wires the action icons of the unzip bottom sheet once its binding exists: each icon gets a
 * listener holding the same file, fragment and possibly null dialog, so that the chosen action can
 * close the sheet and reach the fragment.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Dialog
import com.welsalia.common.module.policy.PolicyDialogClickListener
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogUnzipLayoutBinding
import com.norbetro.file.module.home_page.file.FileActionClickListener

class DialogActionsBinder(
    private val fileBean: FileBean,
    private val fragment: FileManagerListFragment
) : (DialogUnzipLayoutBinding, Dialog?) -> Unit {
    override fun invoke(p1: DialogUnzipLayoutBinding, p2: Dialog?) {

        p1.dialogMoveOrCopy.setOnClickListener(FileActionClickListener(p2, fileBean, fragment))
        p1.dialogUnzipIc.setOnClickListener(UnzipClickListener(p2, fileBean, fragment))
        p1.dialogRenameIc.setOnClickListener(
            RenameIconClickListener(
                fileManagerFragment = fragment,
                fileBean = fileBean,
                renameDialog = p2
            )
        )
        // The delete icon gets UnzipClickListener2, which calls extractWithProgress.
        p1.dialogDeleteIc.setOnClickListener(UnzipClickListener2(p2, fileBean, fragment))
        p1.dialogShareIc.setOnClickListener(PolicyDialogClickListener(p2, fileBean, fragment))


    }
}

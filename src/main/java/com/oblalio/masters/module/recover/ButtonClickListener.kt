/*
 * Click listener whose behaviour depends on which constructor ran. With a callback, it cancels the
 * dialog and passes 1 to the callback. With an activity, it builds a create-folder dialog from
 * HomeTabCreateFolderDialogConfig, shows it on that activity, and only then dismisses the current
 * dialog.
 */
package com.oblalio.masters.module.recover

import android.app.Dialog
import android.view.View
import com.rainy.dialog.bindDialog
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.norbetro.file.module.home_tab.HomeTabCreateFolderDialogConfig

class ButtonClickListener : View.OnClickListener {

    /**
     * Only the constructors set this: 0 goes with a callback target and 1 with an activity target.
     * onClick casts target to match, so the two must stay paired.
     */
    val mode: Int
    val dialog: Dialog?
    val target: Any

    constructor(dialog: Dialog?, action: (Int) -> Unit) {
        this.mode = 0
        this.dialog = dialog
        this.target = action
    }

    constructor(activity: HomeTabActivity, dialog: Dialog?) {
        this.mode = 1
        this.dialog = dialog
        this.target = activity
    }

    override fun onClick(v: View) {
        if (mode == 0) {
            @Suppress("UNCHECKED_CAST")
            val action = target as (Int) -> Unit
            dialog?.cancel()
            action.invoke(1)
        } else {
            val activity = target as HomeTabActivity
            val createFolderDialog =
                bindDialog(HomeTabCreateFolderDialogConfig(activity))
            createFolderDialog.show(activity)
            dialog?.dismiss()
        }
    }
}

/*
 * Click listener that branches on its type: 0 dismisses the target Dialog, and any other value
 * shows the home-tab add-menu dialog over the target activity.
 */
package com.norbetro.file.module.home_page.select

import android.app.Dialog
import android.view.View

import com.rainy.dialog.bindDialog
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.norbetro.file.module.home_tab.HomeTabMenuAddDialogConfig

class ClickDispatcher(
    private val target: Any?,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Non-zero types cast target to a non-null HomeTabActivity, so a null or any other object
        // throws.
        when (type) {
            0 -> {
                (target as Dialog?)?.dismiss()
            }
            else -> {
                (target as HomeTabActivity).let { activity ->
                    bindDialog(HomeTabMenuAddDialogConfig(activity))
                        .show(activity)
                }
            }
        }
    }
}

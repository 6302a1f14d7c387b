/*
 * A click listener with two behaviours, picked by which public constructor is used. The first
 * constructor fixes mode 0 with an (Int) -> Unit target, and the second fixes mode 1 with a
 * HomeTabActivity target. Because the constructor keeps mode and target paired, the unchecked
 * casts in onClick match.
 */
package com.oblalio.masters.module.recover

import android.app.Dialog
import android.view.View
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.norbetro.file.module.home_tab.HomeTabLocalLoadCallbackAction

class DialogCancelOrOpenListener private constructor(
    private val mode: Int,
    private val dialog: Dialog?,
    private val target: Any
) : View.OnClickListener {

    constructor(
        dialog: Dialog?,
        action: (Int) -> Unit
    ) : this(0, dialog, action)

    constructor(
        activity: HomeTabActivity,
        dialog: Dialog?
    ) : this(1, dialog, activity)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Cancels the dialog before running the action, which always receives 0.
                val action = target as (Int) -> Unit
                dialog?.cancel()
                action(0)
            }
            else -> {
                val activity = target as HomeTabActivity
                run {
                    // In mode 1 the dialog is not closed here; it goes to
                    // HomeTabLocalLoadCallbackAction, which runs from the VIP access check.
                    activity.viewModel.checkVipAccess(
                        activity,
                        activity.loginObserverLazy.value,
                        activity.vipObserverLazy.value,
                        HomeTabLocalLoadCallbackAction(activity, dialog)
                    )
                }
            }
        }
    }

}

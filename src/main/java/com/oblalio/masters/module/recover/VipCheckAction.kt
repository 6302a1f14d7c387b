/*
 * Reports VIP status to the callback. A VIP user gets true at once. Otherwise isVip is checked
 * again: a failure runs CancelCallbackLambda, and a success runs TrueCallbackAction, which also
 * passes true. The observer field is stored but not read.
 */
package com.oblalio.masters.module.recover

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.module.mine.vip.AhzyVipFragment

class VipCheckAction(
    private val activity: FragmentActivity,
    private val observer: AhzyVipFragment.VipResultLauncherLifecycleObserver,
    private val callBack: BooleanCallback
) : () -> Unit {

    override fun invoke() {
        if (!AhzyPluginRegistry.isVip(activity)) {
            val failAction = CancelCallbackLambda(callBack)
            val successAction = TrueCallbackAction(callBack)
            if (!AhzyPluginRegistry.isVip(activity)) {
                failAction()
            } else {
                successAction()
            }
        } else {
            callBack(true)
        }
    }

}

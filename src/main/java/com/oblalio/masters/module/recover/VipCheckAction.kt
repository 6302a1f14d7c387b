package com.oblalio.masters.module.recover

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.OooOo_2
import com.welsalia.common.module.mine.vip.AhzyVipFragment

class VipCheckAction(
    private val activity: FragmentActivity,
    private val observer: AhzyVipFragment.VipResultLauncherLifecycleObserver,
    private val callBack: BooleanCallback
) : () -> Unit {

    /**
     * If the first check passes, callBack gets true straight away. Otherwise the same check runs
     * again and decides between the required-VIP path and true.
     */
    override fun invoke() {
        if (!OooOo_2.Oooo0o0(activity)) {
            val failAction = VipRequiredAction(callBack)
            val successAction = TrueCallbackAction(callBack)
            if (!OooOo_2.Oooo0o0(activity)) {
                failAction()
            } else {
                successAction()
            }
        } else {
            callBack(true)
        }
    }

}

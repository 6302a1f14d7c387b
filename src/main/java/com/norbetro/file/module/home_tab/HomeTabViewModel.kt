/*
 * Holds the per-tab interstitial flags and the check that decides whether a user may use a paid
 * feature. checkVipAccess reports its answer through callBack instead of a return value. Callers
 * such as the load-callback actions receive that Boolean. Depending on state, it may answer
 * immediately or only after the login and VIP screens finish.
 */
package com.norbetro.file.module.home_tab

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.module.base.MYBaseViewModel
import com.norbetro.file.module.login.NewLoginActivity
import com.norbetro.file.module.member.Vest3MemberFragment

class HomeTabViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Set by HomeTabTabChangeListener after tab "0" loads its interstitial. It lives only in
     * memory, so a new view model starts false again.
     */
    var inter0Shown = false
    var inter2Shown = false

    fun checkVipAccess(
        fragmentActivity: FragmentActivity,
        mLoginResultLauncherLifecycleObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
        vipResultLauncherLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver,
        callBack: (Boolean) -> Unit
    ) {
        // In free mode the login and VIP checks are skipped entirely, and the method falls through
        // to callBack(true).
        if (!AdConfigHelper.isFreeMode()) {
            if (!AhzyPluginRegistry.isLogin(fragmentActivity)) {
                // Login comes first. The VIP check runs only inside the success lambda, so if that
                // lambda never runs, this method never calls callBack.
                NewLoginActivity.LoginHelper.ensureLoggedIn(
                    mLoginResultLauncherLifecycleObserver,
                    fragmentActivity
                ) {
                    // The VIP state is checked again after login, since logging in may bring an
                    // account that is already VIP.
                    if (!AhzyPluginRegistry.isVip(fragmentActivity)) {
                        // 没开通 VIP，弹出去开通 VIP 的页面
                        Vest3MemberFragment.VipHelper.ensureVip(
                            vipResultLauncherLifecycleObserver,
                            fragmentActivity,
                            fail = {
                                callBack(false)
                            },
                            successCallback = {
                                callBack(true)
                            }
                        )
                    } else {
                        callBack(true)
                    }
                }
                // The return is needed because the callBack(true) below must not run before login
                // finishes; otherwise callBack would fire twice.
                return
            } else {
                // 登录了，但是还没开通 VIP
                if (!AhzyPluginRegistry.isVip(fragmentActivity)) {
                    // 没开通 VIP，弹出去开通 VIP 的页面
                    Vest3MemberFragment.VipHelper.ensureVip(
                        vipResultLauncherLifecycleObserver,
                        fragmentActivity,
                        fail = {
                            callBack(false)
                        },
                        successCallback = {
                            callBack(true)
                        }
                    )
                    // The return stops the fall-through callBack(true). Example: logged in and not
                    // VIP, so callBack receives only ensureVip's result. Logged in and VIP reaches
                    // callBack(true) instead.
                    return
                }
            }
        }
        callBack(true)
    }


}

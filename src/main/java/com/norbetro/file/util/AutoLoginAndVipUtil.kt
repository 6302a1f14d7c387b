/*
 * Wraps a headless fragment that, once its activity exists, registers login and VIP result
 * observers on that activity's result registry and then runs a shared callback, along with an enum
 * naming which check failed.
 */
package com.norbetro.file.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

class AutoLoginAndVipUtil {
    class CheckLoginAndVipFragment : Fragment() {

        /**
         * Lazy because requireActivity() throws until the fragment is attached; building the
         * observer in a plain initializer would fail.
         */
        private val loginObserverLazy: Lazy<AhzyLoginActivity.LoginResultLauncherLifecycleObserver> =
            lazy {
                AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
            }

        private val vipObserverLazy: Lazy<AhzyVipFragment.VipResultLauncherLifecycleObserver> =
            lazy {
                AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
            }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)

            lifecycle.addObserver(loginObserverLazy.value)
            lifecycle.addObserver(vipObserverLazy.value)

            // Runs only after both observers are added, so the callback can start login or VIP
            // flows whose results are already observed.
            unitAction()
        }

        companion object {
            /**
             * Shared by every instance; the default does nothing, and the value set before
             * onActivityCreated is what runs.
             */
            var unitAction: () -> Unit = {}
        }
    }

    // 检查登录与是否VIP的结果类型
    enum class CheckLoginAndVipFailType {
        failOnLogin, failOnVip
    }
}

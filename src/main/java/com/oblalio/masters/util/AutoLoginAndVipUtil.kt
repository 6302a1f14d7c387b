/*
 * Groups a failure type for the login and membership checks with a fragment that, once its
 * activity exists, attaches the login and membership result launcher observers to its own
 * lifecycle.
 */
package com.oblalio.masters.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

class AutoLoginAndVipUtil {

    enum class CheckLoginAndVipFailType {
        failOnLogin,
        failOnVip
    }

    class CheckLoginAndVipFragment : Fragment() {
        /**
         * Lazy, so that requireActivity is called only after the fragment is attached; calling it
         * during construction would throw.
         */
        private val loginResultObserver by lazy {
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }
        private val vipResultObserver by lazy {
            AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            lifecycle.addObserver(loginResultObserver)
            lifecycle.addObserver(vipResultObserver)
            // Runs only after both observers are on the lifecycle; the hook shown here is a no-op
            // val and cannot be reassigned.
            onObserversAdded()
        }

        companion object {
            // 观察者注册完成后调用，默认不做任何处理
            @JvmField
            val onObserversAdded: () -> Unit = {}
        }
    }

}

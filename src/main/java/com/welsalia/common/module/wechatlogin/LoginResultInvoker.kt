package com.welsalia.common.module.wechatlogin

import androidx.databinding.ViewDataBinding
import com.welsalia.common.data.bean.User

/**
 * Forwards a login result to the login callback held by the activity's view model, if one is set.
 */
class LoginResultInvoker(private val activity: AhzyLoginActivity<ViewDataBinding>) :
    Function4<Boolean, User?, Int?, String?, Unit> {
    /**
     * Returns without effect when the view model holds no callback, so the result is dropped
     * rather than queued.
     */
    override fun invoke(success: Boolean, user: User?, code: Int?, message: String?) {
        activity.viewModel.loginCallback?.invoke(success, user, code, message)
    }
}

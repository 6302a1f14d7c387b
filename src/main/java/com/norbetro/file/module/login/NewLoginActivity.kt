/*
 * Provides the login screen and two entry points to it. One opens the screen for a result with a
 * fixed WeChat and QQ channel list. The other runs a callback at once when the user is logged in,
 * and otherwise shows a toast and launches the screen so the callback runs afterwards.
 */
package com.norbetro.file.module.login

import app.util.ToastHelper
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.norbetro.file.databinding.ActivityNewLoginBinding

class NewLoginActivity : AhzyLoginActivity<ActivityNewLoginBinding>() {
    companion object LoginHelper {
        fun startLoginChannels(fragment: Fragment) {
            val loginTypeList = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            val builder = BundleIntentBuilder(fragment)
            // This request code identifies the result when the login screen returns to the
            // fragment.
            builder.requestCode = 1102
            // The login page reads the offered channels by name
            builder.put("login_channel_list", loginTypeList.map { it.name })
            builder.startActivity(NewLoginActivity::class.java, null)
        }

        /**
         * The callback either runs at once or is handed to the observer's launch, so callers get
         * one path whatever the login state is.
         */
        fun ensureLoggedIn(
            observer: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
            context: Context,
            successCallback: () -> Unit
        ) {
            if (!AhzyPluginRegistry.isLogin(context)) {
                ToastHelper.show(context, "请登录后使用该功能~")
                observer.launch(
                    context,
                    NewLoginActivity::class.java,
                    successCallback,
                    null,
                    null
                )
            } else {
                successCallback()
            }
        }
    }


    /**
     * Calls super first so the binding and view model exist before they are assigned to the
     * layout's data-binding variables.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    /**
     * Gives the base login class the text view it uses for the user agreement.
     */
    override fun userAgreementTextView(): TextView = mViewBinding.tvUser

}

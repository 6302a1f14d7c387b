/*
 * Login screen built on AhzyLoginActivity. initView runs the base setup first and then binds this
 * page and its view model into the layout, and userAgreementTextView hands the agreement text view
 * to the base class. The companion's launch opens this screen from a fragment with a request code
 * and the allowed login channels in the bundle.
 */
package com.oblalio.masters.module.login

import android.os.Bundle
import android.widget.TextView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.oblalio.masters.databinding.ActivityNewVestLoginBinding

/**
 * 登录页
 */
class NewVestLoginActivity : AhzyLoginActivity<ActivityNewVestLoginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Exposes this activity and its view model to the data-binding layout so the layout can
        // call back into both.
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    override fun userAgreementTextView(): TextView {
        return mViewBinding.tvUser
    }

    companion object LoginLauncher {
        const val DEFAULT_VALUE = 0

        /**
         * 启动新版登录页
         */
        fun launch(fragment: BaseVMFragment<*, *>) {
            val loginTypeList = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }

            val builder = BundleIntentBuilder(fragment)
            builder.requestCode = 1102
            // Channels are passed as enum names, e.g. ["WECHAT", "QQ"], under the
            // login_channel_list key.
            builder.put("login_channel_list", loginTypeList.map { it.name })
            builder.startActivity(NewVestLoginActivity::class.java, null)
        }
    }
}

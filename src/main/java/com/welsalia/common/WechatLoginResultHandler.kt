/*
 * Turns a WeChat authorization outcome into either the bind-and-login step or a failure report.
 * Success needs the ok flag plus both token and user info.
 */
package com.welsalia.common

import android.app.Application
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import com.welsalia.common.module.wechatlogin.LoginCallback
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class WechatLoginResultHandler(
    private val callback: LoginCallback,
    private val app: Application,
    private val ahzyApi: AhzyApi,
) : (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit {
    override operator fun invoke(ok: Boolean, result: Pair<WxTokenBean, WxUserInfoBean>?, errCode: Int?, error: Throwable?) {
        // A null result becomes two nulls, which the check below routes to failure.
        val (wxToken, wxUser) = result ?: Pair(null, null)
        if (ok && wxToken != null && wxUser != null) {
            // 微信登录成功
            MainScope().launch {
                // Runs in a fresh MainScope that nothing here keeps or cancels.
                WeChatBindLoginCoroutine(app, callback, ahzyApi, wxToken, wxUser).start()
            }
        } else {
            AhzyPluginRegistry.reportError("wechat_login", error)
            callback.invoke(false, null, errCode, error?.message)
        }
    }
}

/*
 * Reads the offered channels once from the bundle when the view model is built and toggles
 * agreement on each checkbox tap. Login goes ahead only when agreement is true, passing the
 * channel to channelLauncher, which the page sets.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.util.ToastHelper
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.base.AhzyViewModel

/**
 * Login page: the channels offered (extra login_channel_list) and the agreement checkbox. A channel
 * logs in only once the agreement is ticked; loginCallback receives the outcome.
 */
class WeChatLoginViewModel(app: Application, bundle: Bundle) : AhzyViewModel(app) {

    @JvmField
    val isAgree = MutableLiveData(false)

    /**
     * An unknown name in the list makes valueOf throw while the view model is built; a missing
     * list gives no channels.
     */
    @JvmField
    val loginChannels: List<LoginChannel> =
        bundle.getStringArrayList(AhzyLoginActivity.EXTRA_LOGIN_CHANNEL_LIST).orEmpty().map { LoginChannel.valueOf(it) }

    var loginCallback: LoginCallback? = null

    /** Starts a channel's login; set by the page. */
    var channelLauncher: ((LoginChannel) -> Unit)? = null

    fun onClickAgree(view: View) {
        // Comparing with != true treats null as false, so the first tap from a null state gives
        // true.
        isAgree.value = isAgree.value != true
    }

    fun login(channel: LoginChannel) {
        if (isAgree.value != true) {
            // Without agreement, only a toast is shown and the launcher is not called.
            ToastHelper.show(getApplication<Application>(), "请先阅读并同意用户协议和隐私政策")
            return
        }
        // If the page has not set channelLauncher yet, the tap does nothing.
        channelLauncher?.invoke(channel)
    }
}

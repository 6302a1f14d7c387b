/*
 * Configures an abstract login page: it builds the agreement line with two clickable policy spans,
 * then wires the view model's two hooks. loginCallback ends the page with RESULT_OK on success or
 * shows a toast on failure; channelLauncher sends a chosen channel to WeChat or reports a failure
 * through that same callback. LoginResultLauncherLifecycleObserver registers a result launcher
 * when its owner is created and keeps one pair of success and failure callbacks per launch.
 * checkLogin either runs a block at once or opens the login page found by
 * WeChatLoginActivity.loginPage through that observer and runs the block after a successful
 * result.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util.ToastHelper
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.WechatLoginResultHandler
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.policy.PolicyClickableSpan
import com.welsalia.common.net.AhzyApi
import com.welsalia.wechatloginpay.WeChatEntryHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * Login page of the maker's modules: the channels of extra login_channel_list, offered once the
 * agreement is ticked. A successful login ends the page with RESULT_OK.
 */
abstract class AhzyLoginActivity<VB : ViewDataBinding> : BaseVMActivity<VB, WeChatLoginViewModel>() {

    /**
     * The view model receives the activity's extras, or an empty Bundle when there are none, so it
     * reads login_channel_list from the Intent that opened this page.
     */
    override val viewModel by viewModel<WeChatLoginViewModel> { parametersOf(intent.extras ?: Bundle()) }

    val mViewBinding: VB get() = binding

    val mViewModel: WeChatLoginViewModel get() = viewModel

    /** The line with the links to the user agreement and the privacy policy. */
    abstract fun userAgreementTextView(): TextView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Without a lifecycle owner, layout expressions bound to LiveData such as isAgree would
        // not refresh the views when the values change.
        binding.lifecycleOwner = this
        userAgreementTextView().apply {
            // append with a span covers only the text appended in that call, so only the two
            // bracketed titles are links; the arguments to PolicyClickableSpan are passed as they
            // stand.
            text = SpannableStringBuilder("我已阅读并同意")
                .append("《用户协议》", PolicyClickableSpan(this@AhzyLoginActivity, 0, "用户协议"), 0)
                .append("和")
                .append("《隐私政策》", PolicyClickableSpan(this@AhzyLoginActivity, 1, "隐私政策"), 0)
            // A TextView passes taps to ClickableSpans only with LinkMovementMethod, so without
            // this line the two links would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // A success ignores the user and the code; a failure shows msg, or "登录失败" when msg is
        // null, and leaves the page open.
        viewModel.loginCallback = { ok, _, _, msg ->
            if (ok) {
                // The result is set before finish so that LoginResultLauncherLifecycleObserver
                // sees RESULT_OK and runs onSuccess.
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastHelper.show(this, msg ?: "登录失败")
            }
        }
        // The launcher reads loginCallback with !! each time it runs, so it relies on the callback
        // assigned just above being in place.
        viewModel.channelLauncher = { channel ->
            val callback = viewModel.loginCallback!!
            if (channel == LoginChannel.WECHAT) {
                // wechatLogin returns false when WeChat accepted no request; that case is reported
                // as a failure with code 10000 and an install prompt, so the page stays open.
                if (!wechatLogin(this, callback)) callback(false, null, 10000, "请先安装微信")
            } else {
                // Every channel other than WECHAT ends here as a failure with code 10000, so it
                // never finishes the page.
                callback(false, null, 10000, "暂不支持该登录方式")
            }
        }
    }

    /** The back arrow of the page. */
    fun onMineClickBack() = finish()

    /**
     * Starts a login page for a result; onSuccess runs when it ends signed in, onFail otherwise.
     * Added to a lifecycle before it starts.
     */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

        // Stays null until onCreate registers the launcher; launch dereferences it with !!, so the
        // observer must already be added to a lifecycle that has been created.
        private var launcher: ActivityResultLauncher<Intent>? = null
        // onSuccess and onFail belong to the one launch in flight. A second launch made before the
        // first result arrives replaces them.
        private var onSuccess: (() -> Unit)? = null
        private var onFail: (() -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            // The key includes this observer's hashCode so that several observers on one registry
            // register under different keys. A launcher tied to an owner must be registered before
            // the owner reaches STARTED, which is why this happens in onCreate, and the registry
            // drops it when the owner is destroyed.
            launcher = registry.register("ahzy_login_${hashCode()}", owner, ActivityResultContracts.StartActivityForResult()) {
                // Any code other than RESULT_OK counts as a failure, including RESULT_CANCELED
                // when the user backs out of the page.
                val ok = it.resultCode == Activity.RESULT_OK
                (if (ok) onSuccess else onFail)?.invoke()
                // Both callbacks are cleared after one result, so a later result with no new
                // launch invokes nothing.
                onSuccess = null
                onFail = null
            }
        }

        fun launch(context: Context, cls: Class<out Activity>, onSuccess: () -> Unit, onFail: (() -> Unit)?, extras: Bundle?) {
            this.onSuccess = onSuccess
            this.onFail = onFail
            // A null extras argument becomes an empty Bundle, so the channel check below always
            // has an intent to inspect.
            val intent = Intent(context, cls).putExtras(extras ?: Bundle())
            // When the caller gives no channel list, every LoginChannel is offered by its name.
            // These are the same names that WeChatLoginViewModel converts back with valueOf.
            if (!intent.hasExtra(EXTRA_LOGIN_CHANNEL_LIST)) {
                intent.putStringArrayListExtra(EXTRA_LOGIN_CHANNEL_LIST, ArrayList(LoginChannel.values().map { it.name }))
            }
            launcher!!.launch(intent)
        }

        companion object {
            /**
             * A static form for Java callers that forwards unchanged to the instance launch.
             */
            @JvmStatic
            fun launch(observer: LoginResultLauncherLifecycleObserver, context: Context, cls: Class<out Activity>,
                       onSuccess: () -> Unit, onFail: (() -> Unit)?, extras: Bundle?) =
                observer.launch(context, cls, onSuccess, onFail, extras)
        }
    }

    companion object {
        /**
         * This key links the launcher, WeChatLoginActivity.start and the list that
         * WeChatLoginViewModel reads.
         */
        const val EXTRA_LOGIN_CHANNEL_LIST = "login_channel_list"

        /**
         * Asks WeChat to sign in; its answer binds the WeChat account to the signed-in user on the
         * maker's server. False when WeChat took no request.
         */
        @JvmStatic
        fun wechatLogin(context: Context, callback: LoginCallback): Boolean {
            // The Application is taken from the application context, so any Context works as the
            // argument.
            val app = context.applicationContext as Application
            // The result of requestWxLogin is returned directly; the handler gets the callback,
            // the app and the AhzyApi instance from Koin.
            return WeChatEntryHandler.requestWxLogin(context, WechatLoginResultHandler(callback, app, KoinJavaComponent.get(AhzyApi::class.java)))
        }

        /** Runs block when signed in; otherwise opens the app's login page and runs it after a login. */
        @JvmStatic
        fun checkLogin(observer: LoginResultLauncherLifecycleObserver, context: Context, block: () -> Unit) {
            // When already signed in, block runs immediately on the caller's thread and no page
            // opens.
            if (AhzyPluginRegistry.isLogin(context)) {
                block()
            } else {
                // block becomes onSuccess with no onFail and no extras. A cancelled or failed
                // login therefore runs nothing, and every channel is offered.
                observer.launch(context, WeChatLoginActivity.loginPage(context), block, null, null)
            }
        }

        /**
         * An alias that behaves exactly like checkLogin.
         */
        @JvmStatic
        fun goToLogin(observer: LoginResultLauncherLifecycleObserver, context: Context, block: () -> Unit) =
            checkLogin(observer, context, block)
    }
}

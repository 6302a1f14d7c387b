/*
 * Binds a WeChat identity, taken from the token and user-info beans passed in, to the current
 * account and reports the outcome through the callback. start calls bindOrRecover, which sends the
 * bind request and, on HTTP 401 or 424, either retries the bind once or rethrows. When the
 * response status is 0, the stored user takes the WeChat nickname and avatar and the session is
 * saved; any exception ends in a failure callback.
 */
package com.welsalia.common

import android.app.Application
import app.auth.AuthStorage
import com.welsalia.common.data.bean.BindAccountReq
import com.welsalia.common.data.bean.BindAccountResp
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.CryptoUtils
import app.logging.LogDispatcher
import org.koin.java.KoinJavaComponent.get
import retrofit2.HttpException

/**
 * Callback arguments are success flag, user, error code and message; only a success carries a
 * user, and failures carry code 10005 or 10000.
 */
class WeChatBindLoginCoroutine(
    private val app: Application,
    private val callback: (Boolean, User?, Int?, String?) -> Unit,
    private val ahzyApi: AhzyApi,
    private val wxTokenBean: WxTokenBean,
    private val wxUserInfoBean: WxUserInfoBean
) {

    /**
     * 绑定微信账号，成功后更新当前用户信息，并通过 callback 返回结果。
     */
    suspend fun start() {
        try {
            val loginResp = bindOrRecover()

            // Any status other than 0 is reported as the WeChat account already being in use (code
            // 10005).
            if (loginResp.status == 0) {
                // The !! throws if no user is stored, and the catch below turns that into a code
                // 10000 failure.
                val user = AhzyPluginRegistry.getUser(app)!!
                user.nickName = wxUserInfoBean.nickname ?: ""
                user.avatarUrl = wxUserInfoBean.headimgurl ?: ""
                user.loginType.postValue("WECHAT")
                AuthStorage.saveSession(
                    app,
                    user,
                    null
                )

                callback.invoke(true, user, null, null)
            } else {
                callback.invoke(false, null, 10005, "该微信账号已被使用")
            }

        } catch (e: Exception) {
            LogDispatcher.logError(e, "login fail")
            AhzyPluginRegistry.reportError("wechat_login", e)
            // e.message can be null, so the callback may receive a null message.
            callback.invoke(false, null, 10000, e.message)

        }
    }

    /**
     * 尝试绑定微信账号，并在 401/424 情况下进行流程恢复。
     */
    private suspend fun bindOrRecover(): BindAccountResp {
        return try {
            // 1) 尝试绑定
            bindAccount()
        } catch (e: Throwable) {
            // Throwables that are not HttpException are rethrown unchanged, so only HTTP status
            // codes reach the recovery branches.
            val http = e as? HttpException ?: throw e

            when (http.code()) {
                401 -> {
                    val koinApplication = koinApplication()
                    AhzyPluginRegistry.handleUnauthorized(koinApplication)
                    when (AhzyPluginRegistry.getLoginType()) {
                        LoginType.WX_LOGIN, LoginType.OneKeyLogin, LoginType.PHONE_LOGIN -> {
                            // 打开微信登录页，然后抛出原始异常
                            WeChatLoginActivity.start(koinApplication)
                            // Rethrowing means start still reports failure (code 10000) even
                            // though the login screen was opened.
                            throw e
                        }

                        LoginType.NORMAL -> {
                            if (!AhzyPluginRegistry.config.enabled)
                                throw e

                            // The flag stays false unless the block given to runWithCheckAuth sets
                            // it to true before the check below; otherwise the original 401 is
                            // rethrown.
                            var canLogLogin = false
                            AhzyPluginRegistry.runWithCheckAuth {
                                canLogLogin = it
                            }

                            if (!canLogLogin)
                                throw e

                            // 验证通过后，重新发起绑定请求
                            bindAccount()
                        }

                        // Differs from NORMAL only when config is disabled, where the login screen
                        // is opened before rethrowing.
                        LoginType.VIP_LOGIN -> {
                            if (!AhzyPluginRegistry.config.enabled) {
                                WeChatLoginActivity.start(koinApplication)
                                throw e
                            }

                            var canLogLogin = false
                            AhzyPluginRegistry.runWithCheckAuth {
                                canLogLogin = it
                            }

                            if (!canLogLogin)
                                throw e

                            // 验证通过后，重新发起绑定请求
                            bindAccount()
                        }
                    }

                }

                424 -> {
                    // 刷新 token 后重试
                    val application = koinApplication()
                    // A missing token info or a null refresh result rethrows the original 424; a
                    // failure of the retried bind propagates with no further recovery.
                    val tokenInfo = AuthStorage.getAuthTokenInfo(application)
                        ?: throw e // 没有 tokenInfo，只能抛出原始异常

                    AhzyPluginRegistry.refreshToken(
                        application,
                        tokenInfo.refresh_token
                    ) ?: throw e

                    // token 刷新成功，重试绑定
                    bindAccount()
                }

                else -> {
                    // 其它 HTTP 错误，原样抛出
                    throw e
                }
            }
        }
    }

    /**
     * 实际发起“绑定微信账号”的请求。
     */
    private suspend fun bindAccount(): BindAccountResp {
        // Each call builds a fresh request, so a retry re-reads the beans and the packet value.
        return ahzyApi.bindAccount(buildBindRequest())
    }

    /**
     * 从 wxTokenBean、wxUserInfoBean 构建绑定账号请求参数。
     */
    private fun buildBindRequest(): BindAccountReq {
        // The cast below throws if the Koin Application is not an IAhzyParamsProvider; start
        // catches this as a code 10000 failure.
        return BindAccountReq(
            openId = wxTokenBean.openid,
            openType = "WECHAT",
            userName = wxUserInfoBean.nickname ?: "",
            image = wxUserInfoBean.headimgurl ?: "",
            unionId = CryptoUtils.encryptToHex(
                (koinApplication() as IAhzyParamsProvider).getPacketSha()
            ),
            accessToken = wxTokenBean.access_token
        )
    }

    private fun koinApplication(): Application = get(Application::class.java)
}

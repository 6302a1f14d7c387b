/*
 * requestWxLogin stores the login callback and sends WeChat an auth request. handleWXEntry routes
 * WeChat's answer to onResp, which exchanges the code for a token and starts FetchWxUserInfo with
 * it; the stored callback gets the outcome once.
 */
package com.welsalia.wechatloginpay

import android.app.Activity
import android.app.Application
import android.content.Context
import app.http.ApiService
import app.peldelor.WxMiniPayHandler
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welsalia.common.R
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * WeChat login through the OpenSDK: the request goes to WeChat, whose answer comes back to the
 * app's WXEntryActivity (handleWXEntry); the code is exchanged for a token and the user info at
 * WeChat's API (the setting wx_api_url), and the login callback gets both.
 */
object WeChatEntryHandler : IWXAPIEventHandler {

    /**
     * The same id creates the API, registers the app and is sent as appid in the token exchange.
     */
    const val WX_APP_ID = "YOUR_WX_APP_ID"

    /** Set by FetchWxUserInfo's caller: the token and user info, or an error code and its cause. */
    var userInfoCallback: ((Pair<WxTokenBean, WxUserInfoBean>, String) -> Unit)? = null
    var errorCallback: ((Int, Throwable) -> Unit)? = null

    /**
     * Only one login runs at a time: a second requestWxLogin replaces this callback, and the first
     * one is never called.
     */
    private var pending: ((Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit)? = null

    /** Asks WeChat to sign the user in; false when WeChat took no request (not installed). */
    fun requestWxLogin(context: Context, callback: (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit): Boolean {
        // Stored before sendReq so that the answer, which arrives through another activity, can
        // find it.
        pending = callback
        val api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
        api.registerApp(WX_APP_ID)
        return api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "wechat_login" })
    }

    /** The body of the WeChat entry activities: hands WeChat's answer over, then closes. */
    @JvmStatic
    fun handleWXEntry(activity: Activity) {
        // handleIntent passes WeChat's answer to onReq or onResp here; the entry activity then
        // closes.
        WXAPIFactory.createWXAPI(activity, WX_APP_ID, true).handleIntent(activity.intent, this)
        activity.finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Other answers (the pay mini program's) go to the pay handler.
        if (resp !is SendAuth.Resp) return WxMiniPayHandler.onResp(resp)
        // Without a pending login the answer is dropped; clearing it first means a repeated answer
        // cannot call the callback twice.
        val callback = pending ?: return
        pending = null
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            // A cancel or refusal passes on WeChat's errCode and a Throwable carrying errStr, or a
            // fixed message when errStr is null.
            callback(false, null, resp.errCode, Throwable(resp.errStr ?: "wechat login cancelled"))
            return
        }
        // Set again for each login so they point at this callback; the String argument is ignored.
        userInfoCallback = { result, _ -> callback(true, result, null, null) }
        errorCallback = { code, e -> callback(false, null, code, e) }
        MainScope().launch {
            val token = try {
                exchangeCode(resp.code)
            } catch (e: Exception) {
                // A failed exchange reports code 10000 and stops before FetchWxUserInfo.
                return@launch callback(false, null, 10000, e)
            }
            FetchWxUserInfo(token)()
        }
    }

    /** WeChat's address: the setting wx_api_url, or the system property wx.api.url. */
    fun apiUrl(): String = System.getProperty("wx.api.url")
        ?: KoinJavaComponent.get<Application>(Application::class.java).getString(R.string.wx_api_url)

    private suspend fun exchangeCode(code: String): WxTokenBean {
        val api = KoinJavaComponent.get<ApiService>(ApiService::class.java)
        val resp = api.getData(apiUrl() + "sns/oauth2/access_token",
            mapOf("appid" to WX_APP_ID, "code" to code, "grant_type" to "authorization_code"), emptyMap())
        // use closes the body; a null body throws with the HTTP code, which onResp reports as
        // 10000.
        val body = resp.body().use { it?.string() } ?: throw Exception("httpCode: ${resp.code()}, response body is null")
        // A JSON null makes fromJson return null and !! throw, which also ends as code 10000.
        return KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(WxTokenBean::class.java).fromJson(body)!!
    }
}

/*
 * Fetches a WeChat user's profile with the token bean's access token and openid, then reports the
 * result through WeChatEntryHandler's callbacks. invoke sends a GET to sns/userinfo via the
 * injected ApiService, parses the body with Moshi, shows a toast, then switches to the main
 * dispatcher to call userInfoCallback or errorCallback.
 */
package com.welsalia.wechatloginpay

import app.util.ToastHelper
import com.welsalia.common.util.SimpleHttpUtil
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import com.squareup.moshi.Moshi
import app.http.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * 根据微信 Token 获取用户信息
 */
class FetchWxUserInfo(private val wxTokenBean: WxTokenBean) {

    suspend operator fun invoke() {

        val url = WeChatEntryHandler.apiUrl() + "sns/userinfo?"
        val method = SimpleHttpUtil.SimpleRequestMethod.Get
        val headers = mutableMapOf<String, String>()
        val params = mutableMapOf<String, String>()
        // A missing token or openid becomes an empty string, so the request is still sent.
        val access_token = wxTokenBean.access_token ?: ""
        val openid = wxTokenBean.openid ?: ""
        params["access_token"] = access_token
        params["openid"] = openid

        val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        // Any exception from injection, the call, reading or parsing goes to onFailure instead of
        // propagating.
        runCatching {
            val apiService: ApiService by KoinJavaComponent.inject(ApiService::class.java)
            val resultValue = apiService.getData(url, params.mapValues { it.value.toString() }, headers)
            val httpCode = resultValue.code()
            val httpMessage = resultValue.message()
            // The response body is closed once its text has been read
            val stringValue = resultValue.body().use { body ->
                body?.string()
                    ?: throw Throwable("httpCode: $httpCode, httpMessage: $httpMessage, response body is null")
            }

            // A JSON body of null makes fromJson return null, and !! turns that into a failure.
            moshi.adapter(WxUserInfoBean::class.java).fromJson(stringValue)!!
        }.onSuccess {

            ToastHelper.show("user info:$it")
            withContext(Dispatchers.Main) {
                WeChatEntryHandler.userInfoCallback?.invoke(Pair(wxTokenBean, it), wxTokenBean.access_token ?: "")
            }

        }.onFailure {

            ToastHelper.show(it, "get user info failed")
            withContext(Dispatchers.Main) {
                // Every failure reports the fixed code 10000 with its throwable.
                WeChatEntryHandler.errorCallback?.invoke(10000, it)
            }
        }
    }
}

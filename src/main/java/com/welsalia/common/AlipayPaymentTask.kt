/*
 * Runs one Alipay purchase as a suspending flow. It creates an order on the server, pulls the
 * trade number out of the order body, runs a plugin check on the IO dispatcher, then asks the
 * server whether the trade was paid. Authorization failures while creating the order are handled
 * in the inner catch: 401 leads to a login screen or an auth check chosen by login type, and 424
 * leads to a token refresh. Either may recreate the order once. Outcomes, including caught
 * exceptions, are reported through the constructor callback as a success flag with an optional
 * code and message.
 */
package com.welsalia.common

import app.util.ToastHelper
import android.app.Activity
import android.app.Application
import app.auth.AuthStorage
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.data.bean.AlipayOrderResp
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * Creates an Alipay order, hands it to the Alipay plugin and asks the server
 * whether it was paid; the outcome goes to the callback.
 */
class AlipayPaymentTask(
    private val user: User,
    private val price: Double,
    private val goodId: Long,
    private val app: Application,
    private val callback: (isSuccess: Boolean, failedCode: Int?, failedMsg: String?) -> Unit,
    private val reducedSwitch: Boolean?,
    private val activity: Activity
) {

    suspend fun pay() {
        try {
            // Resolved lazily through Koin, so the lookup happens on first use in the order call
            // below.
            val ahzyApi: AhzyApi by KoinJavaComponent.inject(AhzyApi::class.java)
            // Left unassigned here; each path through the try or catch either assigns it or
            // throws, so it is set before the regex reads it.
            var orderBody: AlipayOrderResp

            try {
                orderBody = ahzyApi.createAlipayOrder(
                    PayOrderReq(
                        payWay = AhzyPluginRegistry.orderTitle(app),
                        wxCode = null,
                        goodId = goodId,
                        userId = user.packetId,
                        amount = price,
                        superVip = reducedSwitch
                    )
                )
            } catch (e1: Throwable) {
                // The as? cast yields null for non-HTTP errors, so only a real 401 response enters
                // this branch; other codes go on to the 424 check and then to the final rethrow.
                if ((e1 as? HttpException)?.code() == 401) {
                    val application: Application = KoinJavaComponent.get(Application::class.java)
                    AhzyPluginRegistry.handleUnauthorized(application)
                    when (AhzyPluginRegistry.getLoginType()) {
                        // The three interactive login types share one response: open the WeChat
                        // login screen and rethrow, so the payment ends in the outer catch with
                        // code 10000.
                        LoginType.WX_LOGIN -> {
                            WeChatLoginActivity.start(application)
                            throw e1
                        }
                        LoginType.OneKeyLogin -> {
                            WeChatLoginActivity.start(application)
                            throw e1
                        }
                        LoginType.PHONE_LOGIN -> {
                            WeChatLoginActivity.start(application)
                            throw e1
                        }
                        LoginType.NORMAL -> {
                            // With the config disabled, NORMAL users get no login screen; the 401
                            // just propagates.
                            if (!AhzyPluginRegistry.config.enabled) {
                                throw e1
                            }
                            // The flag starts false, so unless the runWithCheckAuth lambda has set
                            // it to true by the time that call returns, the original 401 is
                            // rethrown.
                            val ret1 = Ref.BooleanRef()
                            AhzyPluginRegistry.runWithCheckAuth { ret1.element = it }
                            if (!ret1.element) {
                                throw e1
                            }
                            // One retry only; if it fails, its exception leaves this catch block
                            // and reaches the outer handler.
                            orderBody = ahzyApi.createAlipayOrder(
                                PayOrderReq(
                                    payWay = AhzyPluginRegistry.orderTitle(app),
                                    wxCode = null,
                                    goodId = goodId,
                                    userId = user.packetId,
                                    amount = price,
                                    superVip = reducedSwitch
                                )
                            )
                        }
                        LoginType.VIP_LOGIN -> {
                            if (!AhzyPluginRegistry.config.enabled) {
                                // Unlike NORMAL, a disabled config here still opens the login
                                // screen before rethrowing.
                                WeChatLoginActivity.start(application)
                                throw e1
                            }
                            val ret1 = Ref.BooleanRef()
                            AhzyPluginRegistry.runWithCheckAuth { ret1.element = it }
                            if (!ret1.element) {
                                throw e1
                            }
                            orderBody = ahzyApi.createAlipayOrder(
                                PayOrderReq(
                                    payWay = AhzyPluginRegistry.orderTitle(app),
                                    wxCode = null,
                                    goodId = goodId,
                                    userId = user.packetId,
                                    amount = price,
                                    superVip = reducedSwitch
                                )
                            )
                        }
                    }
                } else if ((e1 as? HttpException)?.code() == 424) {
                    val application: Application = KoinJavaComponent.get(Application::class.java)
                    // Without stored token info there is nothing to refresh, so the 424 is
                    // rethrown.
                    val authTokenInfo = AuthStorage.getAuthTokenInfo(application)
                    if (authTokenInfo != null) {
                        val authToken2 = AhzyPluginRegistry.refreshToken(
                            application,
                            authTokenInfo.refresh_token
                        )
                        // A null result means the refresh failed; otherwise the order is recreated
                        // once with the same request.
                        if (authToken2 != null) {
                            orderBody = ahzyApi.createAlipayOrder(
                                PayOrderReq(
                                    payWay = AhzyPluginRegistry.orderTitle(app),
                                    wxCode = null,
                                    goodId = goodId,
                                    userId = user.packetId,
                                    amount = price,
                                    superVip = reducedSwitch
                                )
                            )
                        } else {
                            throw e1
                        }
                    } else {
                        throw e1
                    }
                } else {
                    throw e1
                }
            }

            // Captures, non-greedily, the text after the percent-encoded out_trade_no key up to
            // the next encoded delimiter, so the order body must carry it in URL-encoded form.
            val p = Pattern.compile("out_trade_no%22%3A%22(.*?)%22%2C%22")
            val m = p.matcher(orderBody.body)
            if (!m.find()) {
                // Caught by the outer handler, which reports failure code 10000 with this message.
                throw Exception("out_trade_no not find")
            }
            val outTradeNo = m.group(1)

            // The second element holds a code and message pair, read only when the first is false.
            val (isSuccess, errorInfo) = withContext(Dispatchers.IO) {
                AlipayPluginCheck(activity, orderBody).check()
            }
            if (isSuccess) {
                // Waits half a second before querying the server for the trade status.
                delay(500)
                val checkPayRet = ahzyApi.checkOrderPaid(user.packetId.toString(), outTradeNo)

                if (checkPayRet) {
                    // price in cents
                    AhzyPluginRegistry.awaitPriceCheck((price * 100).toInt())
                    AhzyPluginRegistry.reportPayment(outTradeNo, goodId.toString(), "支付宝")
                    AhzyPluginRegistry.ensureAlipayPlugin(app)
                    callback(true, null, null)
                } else {
                    // The server reports the trade unpaid: failure code 10000 with no message.
                    callback(false, 10000, null)
                }
            } else {
                // The plugin's message is wrapped in a Throwable for reporting, while its code and
                // message go to the callback unchanged.
                AhzyPluginRegistry.reportError("alipay", Throwable(errorInfo?.second))
                callback(false, errorInfo?.first, errorInfo?.second)
            }
        } catch (e: Exception) {
            // Only Exception subclasses land here; a rethrown Throwable that is not an Exception
            // escapes pay() without a callback.
            ToastHelper.show(e, "alipay error")
            AhzyPluginRegistry.reportError("alipay", e)
            // For RetrofitException the message comes from the parsed response body and may be
            // null; other exceptions pass their own message.
            if (e is RetrofitException) {
                callback(false, 10000, e.commonResponse?.msg)
            } else {
                callback(false, 10000, e.message)
            }
        }
    }

    /**
     * Always fails with code 10001: no Alipay plugin is registered.
     */
    class AlipayPluginCheck(
        private val activity: Activity,
        private val alipayOrder: AlipayOrderResp
    ) {
        /**
         * The first element is the success flag; the second, a code and message, is what pay()
         * forwards to its callback when the flag is false.
         */
        fun check(): Pair<Boolean, Pair<Int, String>?> {
            return false to (10001 to "please register alipay plugin first!!!")
        }
    }
}

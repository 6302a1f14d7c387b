/*
 * Request and response shapes of the payment, account binding, audit ad, WeChat profile, HTTP log,
 * feedback, order status and version calls. AuditAdMaterialResp is built with an empty list by
 * default, and showAuditAd treats an empty list as nothing to show instead of failing.
 */
package com.welsalia.common.data.bean

class PayOrderReq(
    val payWay: String,
    val wxCode: String?,
    val goodId: Long,
    val userId: Long,
    val amount: Double,
    val superVip: Boolean?,
)

/**
 * body is the URL-encoded Alipay order string.
 */
class AlipayOrderResp(val body: String)

/**
 * A WeChat order: its trade number and the mini program (original id, page path) that pays it.
 */
class WxPayOrderResp(val outTradeNo: String, val miniAppOriginId: String, val miniAppPath: String)

class BindAccountReq(
    val openId: String,
    val openType: String,
    val userName: String,
    val image: String,
    val unionId: String,
    val accessToken: String,
)

/**
 * status 0: bound.
 */
class BindAccountResp(val status: Int)

/**
 * image is loaded into the audit square and url is the page opened when the square is tapped.
 */
class AuditAdMaterial(val id: Long, val image: String, val url: String)

class AuditAdMaterialResp(val materials: List<AuditAdMaterial> = emptyList())

class WxTokenBean(val access_token: String, val openid: String)

class WxUserInfoBean(val nickname: String?, val headimgurl: String?)

class HttpLog(val requestTime: Long, val request: String, val responseTime: Long, val response: String?)

class FeedbackReq(val content: String, val contact: String)

/**
 * An order's state as the server answers it without a token: status code and its text.
 */
class OrderStatusWithOutTokenResp(val status: Int?, val statusStr: String?)

/**
 * The newest version the server offers: versionCode is compared with the installed one; with
 * forceUpdate and a downloadUrl the APK is downloaded in the app.
 */
class AppVersion(val versionCode: Int, val content: String?, val forceUpdate: Boolean = false, val downloadUrl: String? = null)

/** A WeChat pay request, as `app.callback.WxPayApi` takes it; the tree reads none of its fields. */
class WxPayBean

/*
 * A Retrofit interface of suspend calls to the server covering: login and token refresh, user
 * info, feedback and account binding, Alipay and WeChat orders and a paid check, goods, remote
 * switches, ad material, uploads of statistics and ad income, the app version and the APK
 * download. Relative paths resolve against the Retrofit base URL. Calls declared without a return
 * type only succeed or throw.
 */
package com.welsalia.common.net

import com.welsalia.common.data.bean.AlipayOrderResp
import com.welsalia.common.data.bean.AppVersion
import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.BindAccountReq
import com.welsalia.common.data.bean.BindAccountResp
import com.welsalia.common.data.bean.FeedbackReq
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.RefreshTokenReq
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.statistics.db.entity.StatisticsEntity
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.bean.WxPayOrderResp
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The maker's server. Answers come as {code, msg, data}; the converter returns data.
 */
interface AhzyApi {

    /**
     * Sends the login request body and returns the server's login response.
     */
    @POST("api/user/login")
    suspend fun login(@Body req: LoginReq): LoginResp

    /**
     * Trades a refresh request for new token information.
     */
    @POST("api/user/refreshToken")
    suspend fun refreshToken(@Body req: RefreshTokenReq): AuthTokenInfo

    @GET("api/user/info")
    suspend fun getUserInfo(): User

    /**
     * The answer carries nothing the caller uses; a failed request surfaces as an exception.
     */
    @POST("api/feedback")
    suspend fun feedback(@Body req: FeedbackReq)

    @POST("api/user/bindAccount")
    suspend fun bindAccount(@Body req: BindAccountReq): BindAccountResp

    @POST("api/order/alipay")
    suspend fun createAlipayOrder(@Body req: PayOrderReq): AlipayOrderResp

    /** An order paid in WeChat through the pay mini program. */
    @POST("api/order/wxpay")
    suspend fun createWxPayOrder(@Body req: PayOrderReq): WxPayOrderResp

    /**
     * Both values become query parameters, as in api/order/paid?userId=u1&outTradeNo=n1, and the
     * answer is read as the paid flag.
     */
    @GET("api/order/paid")
    suspend fun checkOrderPaid(@Query("userId") userId: String, @Query("outTradeNo") outTradeNo: String): Boolean

    @GET("api/goods")
    suspend fun getGoods(): List<GoodInfo>

    /** The remote switches: appStatus, adBlocked, freeMode and one number per switch key. */
    @GET("api/switch")
    suspend fun getSwitches(): Map<String, Any?>

    @GET("api/audit/adMaterial")
    suspend fun getAuditAdMaterial(): AuditAdMaterialResp

    @POST("api/statistics/upload")
    suspend fun uploadStatistics(@Body events: List<@JvmSuppressWildcards StatisticsEntity>)

    @POST("api/advertising/income")
    suspend fun advertisingAdIncome(@Body income: StoreAdvertisingAdIncome)

    /** The newest version of the app the server offers. */
    @GET("api/app/version")
    suspend fun getAppVersion(): AppVersion

    @Streaming
    @GET
    suspend fun downloadApk(@Url url: String): ResponseBody
}

/*
 * Keeps the app-wide sign-in, VIP, payment-channel and channel helpers in one singleton. It
 * resolves the API and the Application from Koin on every access instead of caching them. Session
 * state lives in AuthStorage: runWithCheckAuth and refreshToken write it after server calls,
 * handleUnauthorized clears it, and isLogin and isVip read it back, so a user counts as signed in
 * only while both a token and a user are stored. Failed server calls are logged through
 * reportError and turned into null or a false result, except in awaitPriceCheck, where the failure
 * reaches the caller.
 */
package com.welsalia.common

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Log
import app.auth.AuthStorage
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.RefreshTokenReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.AdConfigHelper
import org.koin.java.KoinJavaComponent

/**
 * Login and VIP state of the maker's modules, kept by AuthStorage and fetched from AhzyApi.
 */
object AhzyPluginRegistry {

    /**
     * enabled: a session the server dropped may be signed in again with the device account.
     */
    class Config(var enabled: Boolean = true)

    /**
     * JvmField exposes the config as a plain static field for Java callers. runWithCheckAuth reads
     * enabled on each call, so a change takes effect on the next call.
     */
    @JvmField
    val config = Config()

    /** The app's own skin of the update dialog: a layout, a top image and a confirm background; null keeps the default. */
    class UpdateResources(var layoutId: Int? = null, var topImage: Int? = null, var confirmBackground: Int? = null)

    @JvmField
    val updateResources = UpdateResources()

    /**
     * These are getters, not stored values: each access asks Koin, so they work only after Koin
     * has been started with both definitions.
     */
    private val api: AhzyApi get() = KoinJavaComponent.get(AhzyApi::class.java)

    private val app: Application get() = KoinJavaComponent.get(Application::class.java)

    @JvmStatic
    fun isLogin(context: Context): Boolean =
        AuthStorage.getAuthTokenInfo(context) != null && getUser(context) != null

    @JvmStatic
    fun isVip(context: Context): Boolean = isLogin(context) && getUser(context)?.mStatus == true

    @JvmStatic
    fun getUser(context: Context): User? = AuthStorage.getUser(context)

    /**
     * A missing user or login type falls through LoginType.of to NORMAL.
     */
    @JvmStatic
    fun getLoginType(): LoginType = LoginType.of(getUser(app)?.loginType?.value)

    /**
     * The channel the manifest names in meta-data CHANNEL ("test" turns on the HTTP log).
     */
    @JvmStatic
    fun getChannel(context: Context): String = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData?.get("CHANNEL")?.toString() ?: ""

    /**
     * The server answered 401: the stored session is no longer valid.
     */
    @JvmStatic
    fun handleUnauthorized(app: Application) = AuthStorage.clearSession(app)

    /**
     * Asks the server for a new token pair and stores it; null when that fails.
     */
    suspend fun refreshToken(app: Application, refreshToken: String): AuthTokenInfo? {
        // Without a stored user there is nothing to pair a new token with, so no request is made.
        val user = getUser(app) ?: return null
        val token = try {
            api.refreshToken(RefreshTokenReq(refreshToken))
        } catch (e: Exception) {
            // Any failure returns null before saving, so the stored session stays as it was.
            reportError("refresh_token", e)
            return null
        }
        // The stored user is saved again together with the new token pair.
        AuthStorage.saveSession(app, user, token)
        return token
    }

    /**
     * Signs in with the device account when the config allows it and tells the block whether a
     * session exists afterwards.
     */
    suspend fun runWithCheckAuth(block: (Boolean) -> Unit) {
        // Sign-in is tried only when it is enabled and no session exists; an existing session
        // skips the request.
        if (config.enabled && !isLogin(app)) {
            try {
                // A missing Android id falls back to an empty string, and the request is still
                // sent.
                val deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                val resp = api.login(LoginReq(deviceId, LoginType.NORMAL.name))
                AuthStorage.saveSession(app, resp.user, resp.token)
            } catch (e: Exception) {
                // A failed sign-in is only logged. The block still runs and receives false.
                reportError("login", e)
            }
        }
        // Reads storage again, so the block sees the result of the sign-in attempt above.
        block(isLogin(app))
    }

    /** The title of the app's orders: its name and what is bought. */
    @JvmStatic
    fun orderTitle(app: Application): String = app.applicationInfo.loadLabel(app.packageManager).toString() + "会员"

    /** After a paid order (price in cents): the user is fetched again, now with the VIP the server granted. */
    suspend fun awaitPriceCheck(cents: Int) {
        Log.i("AhzyPluginRegistry", "paid $cents")
        // Unlike the other server calls here, a failure is not caught and reaches the caller; the
        // session is then not saved again.
        val user = api.getUserInfo()
        AuthStorage.saveSession(app, user, null)
    }

    /** Reports a paid order to the statistics. */
    @JvmStatic
    fun reportPayment(outTradeNo: String, goodId: String, channel: String) {
        Log.i("AhzyPluginRegistry", "payment $outTradeNo good $goodId via $channel")
        AdConfigHelper.onEvent("pay_success")
    }

    /** Remembers that the last paid order went through Alipay. */
    @JvmStatic
    fun ensureAlipayPlugin(app: Application) {
        // Written with apply, so the write happens in the background. isPluginEnabled reads the
        // same file and key.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("sp_last_pay_channel", "ALIPAY").apply()
    }

    /** An Alipay order was paid on this device before (see ensureAlipayPlugin). */
    @JvmStatic
    fun isPluginEnabled(context: Context): Boolean =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getString("sp_last_pay_channel", null) == "ALIPAY"

    @JvmStatic
    fun reportError(tag: String, e: Throwable?) {
        // Only writes to logcat under the registry tag, with the throwable's stack trace when one
        // is given.
        Log.e("AhzyPluginRegistry", tag, e)
    }
}

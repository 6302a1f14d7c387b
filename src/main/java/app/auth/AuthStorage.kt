/*
 * Keeps the signed-in user and the auth token as Moshi JSON in the app's private preferences, plus
 * an in-memory copy of the user. saveSession and clearSession change the cache, the global user
 * LiveData and the stored entries together. getUser parses preferences only while the cache is
 * empty, but getAuthTokenInfo parses them on every call. Moshi is looked up from Koin at each use,
 * so a Moshi definition must be registered first.
 */
package app.auth

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.User
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

object AuthStorage {

    /**
     * getUser returns this value without reading preferences once it is non-null. saveSession and
     * clearSession overwrite it.
     */
    @JvmField
    var cachedUser: User? = null

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    // ===== 首次登錄 =====

    @JvmStatic
    fun consumeFirstLogin(context: Application): Boolean {
        // An absent key defaults to true. The first call returns true and stores false, and every
        // later call returns false.
        val isFirstLogin = getPreferences(context).getBoolean(KeyFirstLogin, true)
        if (isFirstLogin) {
            // apply writes in the background, unlike the synchronous commit used for the session
            // entries.
            getPreferences(context).edit().putBoolean(KeyFirstLogin, false).apply()
        }
        return isFirstLogin
    }

    // ===== Token / User 讀取 =====

    @JvmStatic
    fun getAuthTokenInfo(context: Context): AuthTokenInfo? {
        // With no stored token this returns null before Moshi is resolved.
        val json = getPreferences(context).getString(KeyAuthTokenInfo, null) ?: return null
        return KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter(AuthTokenInfo::class.java).fromJson(json)
    }

    @JvmStatic
    fun getUser(context: Context): User? {
        // If nothing is stored, the cache stays null and the next call reads preferences again.
        if (cachedUser == null) {
            val json = getPreferences(context).getString(KeyUser, null)
            cachedUser = json?.let {
                KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter(User::class.java).fromJson(it)
            }
        }
        return cachedUser
    }

    // ===== Token / User 寫入 =====

    @JvmStatic
    fun saveSession(context: Context, user: User, info: AuthTokenInfo?) {
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(user)
        cachedUser = user
        val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        // commit = true writes synchronously before returning.
        getPreferences(context).edit(commit = true) {
            putString(KeyUser, moshi.adapter(User::class.java).toJson(user))
            // A null info leaves any token already stored unchanged.
            info?.let { putString(KeyAuthTokenInfo, moshi.adapter(AuthTokenInfo::class.java).toJson(it)) }
        }
    }

    @JvmStatic
    fun clearSession(context: Context) {
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(null)
        cachedUser = null
        getPreferences(context).edit(commit = true) {
            remove(KeyUser)
            remove(KeyAuthTokenInfo)
        }
    }

    // ===== Key 常量 =====

    private const val KeyAuthTokenInfo = "sp_auth_token_info"

    private const val KeyUser = "sp_user"

    private const val KeyFirstLogin = "sp_is_first_login"
}

/*
 * Application class. onCreate stores the instance, initialises LitePal, calls
 * WxMiniPayHandler.registerWxAppId and starts Koin with six modules. onTerminate resets the
 * process-wide state this app holds. It also answers the base class's parameter queries: whether
 * the build is debuggable, and the hash of the signing certificate. The companion keeps LiveData
 * flags shared by the file screens.
 */
package com.norbetro.file

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.auth.AuthStorage
import app.peldelor.WxMiniPayHandler
import com.bumptech.glide.Glide
import com.welsalia.common.AhzyApplication
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.AdConfigHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.litepal.LitePal
import java.security.MessageDigest

open class MyApplication : AhzyApplication(), IAhzyParamsProvider {

    override fun onCreate() {
        super.onCreate()
        // isReady reads this lateinit field, so a read before this line throws.
        instance = this
        LitePal.initialize(this)
        WxMiniPayHandler.registerWxAppId()
        // Koin has to be running before anything calls KoinJavaComponent.get for Application, as
        // HeaderProvider and NetConstants do.
        startKoin {
            androidContext(this@MyApplication)
            modules(
                app.di.viewModelModule, app.di.networkModule, app.di2.viewModelModule, app.di2.defaultModule,
                app.di3.AppModules.viewModelModule, app.di3.AppModules.networkModule,
            )
        }
    }

    /**
     * Only test runners end the application, in a process that lives on: what the app keeps for its
     * process ends with it. Koin, Glide (which keeps the application it started with), the statistics
     * reporter, the switches and the signed-in user received, the lists' shared select state.
     */
    override fun onTerminate() {
        Glide.tearDown()
        stopKoin()
        AdConfigHelper.eventReporter = null
        // Replaces the ad options with an empty set: null, both flags false and an empty map.
        AdConfigHelper.update(AdConfigHelper.AdOptionInfo(null, false, false, emptyMap()))
        AuthStorage.cachedUser = null
        AhzyGlobalLiveData.oAhzyUserLiveData.value = null
        // Returns each flag to the false it starts with.
        listOf(dialogLiveData, loadingLiveData, isMovingOrCopying).forEach { it.value = false }
        privacyAgreed = false
        super.onTerminate()
    }

    /**
     * Reads the manifest's debuggable flag, not a build constant.
     */
    override fun isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** SHA-1 of the app's signing certificate, hex; empty when the package has none. */
    @Suppress("DEPRECATION")
    override fun getPacketSha(): String {
        // API 28 and later read signingInfo; older versions read the deprecated signatures. Either
        // way only the first certificate is hashed.
        val cert = if (Build.VERSION.SDK_INT >= 28) {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners?.firstOrNull()
        } else {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures?.firstOrNull()
        } ?: return ""
        // Uppercase with no separators, so 20 digest bytes give 40 characters; for example, the
        // byte 10 becomes 0A.
        return MessageDigest.getInstance("SHA-1").digest(cert.toByteArray()).joinToString("") { "%02X".format(it) }
    }

    companion object {
        /** Select mode of the file lists, shared by every list page. */
        @JvmField
        val dialogLiveData = MutableLiveData(false)

        /** A long file operation shows its loading dialog. */
        @JvmField
        val loadingLiveData = MutableLiveData(false)

        /** Files are being moved or copied: the lists show the destination picker's state. */
        @JvmField
        val isMovingOrCopying = MutableLiveData(false)

        private lateinit var instance: MyApplication

        /** The user agreed to the privacy policy (the splash keeps the consent): files shared to the app are taken in. */
        @JvmStatic
        val isReady: Boolean get() = AhzySplashActivity.isPrivacyAgreed(instance)

        /** The guide led to the member page; backing out of it goes on to the home screen. */
        @JvmField
        var privacyAgreed = false
    }
}

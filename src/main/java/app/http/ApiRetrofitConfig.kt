/*
 * Supplies the Retrofit and OkHttp setup for the API client on top of NetworkFactory. Retrofit
 * gets a Moshi converter, and the client gets a host check under https plus a fixed chain of
 * interceptors, with the file-backed HttpLogInterceptor added only when the app channel is "test".
 * createRetrofit builds the base URL from the NetConstants scheme, host and port.
 */
package app.http

import android.app.Application
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.AhzyPluginRegistry
import net.garrobex.NetworkFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import util.text.ResponseDecodeInterceptor

open class ApiRetrofitConfig : NetworkFactory() {

    final override fun configureRetrofit(builder: Retrofit.Builder) {
        // NetworkFactory.moshi must already be set when Retrofit is configured; a null one aborts
        // the build with NullPointerException.
        val moshi = NetworkFactory.moshi ?: throw NullPointerException("moshi == null")
        builder.addConverterFactory(MoshiConverterFactory(moshi))
    }

    final override fun configureClient(builder: OkHttpClient.Builder) {
        // HostsVerifier is only installed for https, so with another scheme no host list is
        // enforced.
        if (NetConstants.SCHEME == "https") {
            builder
                .hostnameVerifier(HostsVerifier("app-api.alpha.example", "app-api.beta.example"))
        }
        // OkHttp runs application interceptors in the order they are added, so each one sees the
        // request as the ones before it left it.
        builder
            .addInterceptor(AdCallbackHolder())
            .addInterceptor(ResponseDecodeInterceptor())
            .addInterceptor(AuthHeaderInterceptor(HeaderProvider))
            .addInterceptor(ItemLongClickCallback("app-api.alpha.example", "app-api.beta.example"))
        val application = KoinJavaComponent.get<Application>(Application::class.java, null, null)
        (application as IAhzyParamsProvider).isDebug()
        if (AhzyPluginRegistry.getChannel(application) == "test") {
            builder.addInterceptor(HttpLogInterceptor())
        }
        builder.addInterceptor(HttpLoggingInterceptor().also { it.level = HttpLoggingInterceptor.Level.NONE })
    }

    fun createRetrofit(): Retrofit {
        return createRetrofit("${NetConstants.SCHEME}://${NetConstants.HOST}:${NetConstants.PORT}/")
    }
}

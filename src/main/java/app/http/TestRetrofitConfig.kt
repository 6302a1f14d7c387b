/*
 * Configures a NetworkFactory client that adds only response decoding, plus HttpLogInterceptor
 * file logging when the channel is "test". It has none of ApiRetrofitConfig's host check, auth
 * header or other interceptors.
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

class TestRetrofitConfig : NetworkFactory() {
    /**
     * Leaves the builder unchanged, so this Retrofit has only its built-in converters.
     */
    override fun configureRetrofit(builder: Retrofit.Builder) {

    }

    override fun configureClient(builder: OkHttpClient.Builder) {
        builder
            .addInterceptor(ResponseDecodeInterceptor())
        val application = KoinJavaComponent.get<Application>(Application::class.java, null, null)
        (application as IAhzyParamsProvider).isDebug()
        // The channel is read from the Koin-provided Application, so Koin must be started before
        // the client is configured.
        if (AhzyPluginRegistry.getChannel(application) == "test") {
            builder.addInterceptor(HttpLogInterceptor())
        }
        builder.addInterceptor(HttpLoggingInterceptor().also { it.level = if ((KoinJavaComponent.inject<Application>(Application::class.java).value as IAhzyParamsProvider).isDebug()) HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.NONE })
    }
}

/*
 * Builds the Retrofit instance when init runs. It reads the HTTP configuration from AppGlobals and
 * builds an OkHttp client with timeouts, logging and request interceptors. It then sets the base
 * URL. init is final, so subclasses keep this sequence.
 */
package app.http2

import android.content.Context
import androidx.constraintlayout.core.state.HttpLogWriter
import app.global.AppGlobals
import app.http.interceptor.HeaderInjector
import app.http.interceptor.ReplaceUrlInterceptor
import app.http.interceptor.TimeoutInterceptor
import net.torranor.HttpConfig
import com.rainy.http.utils.HttpLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

abstract class RetrofitFactory<T>: NetworkInitializer() {


    lateinit var retrofit: Retrofit;

    /**
     * okHttp的参数配置
     */
    lateinit var config: HttpConfig;


    final override fun init(context: Context) {
        HttpLogger.log("RetrofitFactory", "create retrofit factory");
        try {
            // Must be assigned before createClientBuilder, which reads timeouts and headers from
            // config.
            config = AppGlobals.logger;
            this.retrofit = Retrofit.Builder()
                    .client(createClientBuilder().build())
                    .baseUrl(config.baseUrl)
                    .build();
        }catch (e: Throwable) {
            // Failures go to the global callback instead of propagating, and retrofit then stays
            // uninitialized.
            AppGlobals.exceptionHandler?.invoke(e);
        }
    }



    fun createClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder();

        builder.connectTimeout(config.connectTime.time, config.connectTime.timeUnit);
        builder.readTimeout(config.readTime.time, config.readTime.timeUnit);
        builder.writeTimeout(config.writeTime.time, config.writeTime.timeUnit);

        val hli = HttpLoggingInterceptor(HttpLogWriter())
        // Values 1 to 4 map to NONE, BASIC, HEADERS and BODY, and any other value disables
        // logging.
        hli.level = when(AppGlobals.logLevel) {
            1 -> {
                HttpLoggingInterceptor.Level.NONE
            }
            2 -> {
                HttpLoggingInterceptor.Level.BASIC
            }
            3 -> {
                HttpLoggingInterceptor.Level.HEADERS
            }
            4 -> {
                HttpLoggingInterceptor.Level.BODY
            }
            else -> {
                HttpLoggingInterceptor.Level.NONE
            }
        }
        // The same interceptor is also kept in a shared holder.
        com.google.gson.internal.HttpLoggingHolder.interceptor = hli
        builder.addNetworkInterceptor(hli);

        // 根据请求调用Interceptor
        val map = config.heard;
        // Application interceptors run in the order they are added: headers first, then URL
        // replacement, then the timeout interceptor.
        builder.addInterceptor(HeaderInjector(map));
        builder.addInterceptor(ReplaceUrlInterceptor());

        // 超时拦截器
        builder.addInterceptor(TimeoutInterceptor());

        return builder;
    }
}

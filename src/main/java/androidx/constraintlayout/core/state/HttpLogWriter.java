/*
 * Passes every line the HTTP logging interceptor produces to HttpLogger, always under the tag
 * "RetrofitFactory".
 */
package androidx.constraintlayout.core.state;

import com.rainy.http.utils.HttpLogger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The HTTP log line writer RetrofitFactory hands its logging interceptor: each line goes to the
 * network module's log.
 */
public final class HttpLogWriter implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        HttpLogger.INSTANCE.log("RetrofitFactory", message);
    }
}

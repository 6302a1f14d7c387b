package androidx.constraintlayout.core.state;

import com.rainy.http.utils.HttpLogger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The HTTP log line writer RetrofitFactory hands its logging interceptor, under the name the code
 * gives it: each line goes to the network module's log.
 */
public final class OooO_2 implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        HttpLogger.INSTANCE.log("RetrofitFactory", message);
    }
}

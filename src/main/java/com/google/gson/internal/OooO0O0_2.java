package com.google.gson.internal;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Where RetrofitFactory keeps the logging interceptor it built, under the name the code gives it.
 */
public final class OooO0O0_2 {
    public static HttpLoggingInterceptor o00O0O;

    private OooO0O0_2() {
    }
}

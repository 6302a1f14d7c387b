/*
 * A static slot for one logging interceptor, null until assigned.
 */
package com.google.gson.internal;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Where RetrofitFactory keeps the logging interceptor it built.
 */
public final class HttpLoggingHolder {
    public static HttpLoggingInterceptor interceptor;

    private HttpLoggingHolder() {
    }
}

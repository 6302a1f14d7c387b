/*
 * Records each HTTP exchange as JSON in a file in the app's cache directory, keeping only the
 * newest 100 entries. The request's method, URL and body are captured before proceeding, then the
 * response body is buffered and read from a copy so the caller can still read it. The companion's
 * logFile is both the shared file and the lock around its read-modify-write. A request can opt out
 * by carrying the HTTP_LOG_LEVEL header with value NONE.
 */
package app.http

import android.content.Context
import android.net.Uri
import com.welsalia.common.data.bean.HttpLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.context.GlobalContext
import okio.Buffer
import okio.buffer
import okio.sink
import okio.source
import util.text.TextDetector

class HttpLogInterceptor : Interceptor {

    companion object {
        /**
         * Uses the external cache directory, falling back to the internal one when it is null;
         * Koin must be started before this companion is first touched.
         */
        val logFile = File(
            (GlobalContext.getOrNull() ?: error("KoinApplication has not been started")).get<Context>()
                .run { externalCacheDir ?: cacheDir },
            "httpLog.log"
        )

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    }

    init {
        if (!logFile.exists()) {
            logFile.createNewFile()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val httpLogLevelStr = request.header("HTTP_LOG_LEVEL")
        // A NONE header skips logging and is left on the request; any other value is stripped
        // before the request is sent.
        if (httpLogLevelStr == HttpLoggingInterceptor.Level.NONE.name) {
            return chain.proceed(request)
        }
        if (httpLogLevelStr != null) {
            request = request.newBuilder().removeHeader("HTTP_LOG_LEVEL").build()
        }
        val buffer = Buffer()
        val body = request.body
        body?.writeTo(buffer)
        val requestInfo = StringBuilder(
            String.format(
                Locale.CHINA,
                "网络请求:方法: %s, 地址: %s",
                request.method,
                request.url
            )
        )
        // contentLength returns -1 when unknown, which still counts as having a body and is
        // appended after a question mark.
        if (body != null && body.contentLength() != 0L) {
            requestInfo.append("?")
            requestInfo.append(Uri.decode(buffer.readString(Charset.forName("UTF-8"))))
        }
        val (time, req) = System.currentTimeMillis() to requestInfo.toString()
        val response = chain.proceed(request)
        // Binary and range responses are returned untouched, so their bodies are never buffered
        // into memory here.
        if (response.headers["Content-Type"]?.contains("octet-stream") == true || response.headers["Accept-Ranges"] != null) {
            return response
        }
        val responseBody = response.body!!
        val source = responseBody.source()
        // Requesting Long.MAX_VALUE buffers the whole body; the text is read from a clone, leaving
        // the buffer intact for the caller.
        source.request(Long.MAX_VALUE)
        val buffer1 = source.buffer
        val charset = responseBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        val log = HttpLog(
            time,
            req,
            System.currentTimeMillis(),
            if (responseBody.contentLength() != 0L && TextDetector.isPlainText(buffer1)) buffer1.clone()
                .readString(charset) else null
        )
        // The log file is shared by every client's interceptor and the log page: one lock for all.
        synchronized(logFile) {
            val adapter: JsonAdapter<List<HttpLog>> =
                (GlobalContext.getOrNull() ?: error("KoinApplication has not been started")).get<Moshi>()
                    .adapter(Types.newParameterizedType(List::class.java, HttpLog::class.java))
            // A missing, empty or unparsable file yields an empty list instead of failing the
            // request.
            val list = logFile.source().buffer().use {
                try {
                    adapter.fromJson(it)?.toMutableList() ?: mutableListOf<HttpLog>()
                } catch (e: Exception) {
                    mutableListOf<HttpLog>()
                }
            }
            list.add(log)
            logFile.sink().buffer().use {
                // Only the newest 100 are written, so 100 stored entries plus one new one drop the
                // oldest.
                adapter.toJson(it, list.takeLast(100))
                it.flush()
            }
        }
        return response
    }
}

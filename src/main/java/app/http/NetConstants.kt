/*
 * Resolves the address again on every property read. The system property wins over the string
 * resource, and the text is parsed into an HttpUrl each time.
 */
package app.http

import android.app.Application
import com.norbetro.file.R
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.java.KoinJavaComponent

/**
 * Address of the maker's server: the setting ahzy_api_url (res/values/settings.xml), or the system
 * property ahzy.api.url when it is set (the stand-in server's address, its port chosen at start).
 */
object NetConstants {
    private val url
        get() = (System.getProperty("ahzy.api.url")
            ?: KoinJavaComponent.get<Application>(Application::class.java).getString(R.string.ahzy_api_url)).toHttpUrl()

    val SCHEME: String get() = url.scheme

    val HOST: String get() = url.host

    /**
     * An address without an explicit port gives the scheme's default, 80 or 443.
     */
    val PORT: Int get() = url.port
}

package config

import app.http.NetConstants

/** The user agreement and the privacy policy, served by the maker's server. */
object UrlConfig {
    private val base get() = "${NetConstants.SCHEME}://${NetConstants.HOST}:${NetConstants.PORT}/"

    @JvmStatic
    val userUrl: String get() = base + "agreement/user.html"

    @JvmStatic
    val privacyUrl: String get() = base + "agreement/privacy.html"
}

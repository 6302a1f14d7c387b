/*
 * The server starts when the rule is built, before() only publishes its URL, and after() stops it
 * and clears both properties, including any that a test changed.
 */
package standin

import org.junit.rules.ExternalResource

/**
 * The maker's server stand-in for one test: started on a free port, found by the app through the
 * system properties `ahzy.api.url` and `wx.api.url` (it also plays WeChat's side), stopped after.
 */
class AhzyServerRule : ExternalResource() {
    val server: AhzyServer = AhzyServer().start()

    override fun before() {
        System.setProperty("ahzy.api.url", server.url)
        System.setProperty("wx.api.url", server.url)
    }

    override fun after() {
        server.stop()
        System.clearProperty("ahzy.api.url")
        System.clearProperty("wx.api.url")
    }
}

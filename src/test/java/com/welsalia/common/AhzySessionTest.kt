/*
 * Runs the Retrofit client from ApiRetrofitConfig against the server of AhzyServerRule and checks
 * the session it keeps. setUp starts Koin with the application, moshi and an AhzyApi built from
 * that client, then signs in through runWithCheckAuth, so every test begins logged in as user1.
 * The tests count server hits per path to check sign-in, token refresh and resend, and that a
 * refusal clears the session. They also check that calls to another host carry no token.
 */
package com.welsalia.common

import android.app.Application
import android.os.Looper
import app.auth.AuthStorage
import app.http.ApiRetrofitConfig
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.runBlocking
import net.garrobex.NetworkFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import standin.AhzyServerRule

/** The maker's client (ApiRetrofitConfig) against the stand-in server, with the session it keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AhzySessionTest.App::class)
class AhzySessionTest {
    class App : Application(), IAhzyParamsProvider {
        override fun isDebug() = true
        override fun getPacketSha() = "sha"
    }

    @get:Rule val served = AhzyServerRule()
    private val server get() = served.server
    private lateinit var app: Application
    private lateinit var api: AhzyApi

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                single { app }
                single { NetworkFactory.moshi }
                single { ApiRetrofitConfig().createRetrofit().create(AhzyApi::class.java) }
            })
        }
        api = KoinJavaComponent.get(AhzyApi::class.java)
        // Sign-in must succeed before any test runs; the assertTrue in the callback fails setUp
        // otherwise.
        runBlocking { AhzyPluginRegistry.runWithCheckAuth { assertTrue(it) } }
    }

    /** The session's user, posted to the app's user LiveData, lands before the test ends (a post left queued is dropped, and the LiveData then takes no other). */
    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    @Test
    fun signInThroughTheServerStoresTheUser() {
        assertTrue(AhzyPluginRegistry.isLogin(app))
        assertEquals("user1", AhzyPluginRegistry.getUser(app)!!.username)
        assertFalse(AhzyPluginRegistry.isVip(app))
        runBlocking { api.getAuditAdMaterial() }
        assertEquals(1, server.hits["/api/user/login"])
        assertEquals(1, server.hits["/api/audit/adMaterial"])
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallSentOnceMore() {
        val before = AuthStorage.getAuthTokenInfo(app)!!.access_token
        // After expiry the first adMaterial call is refused, so the client refreshes once and
        // resends. That gives one refreshToken hit and two adMaterial hits.
        server.expireTokens()

        runBlocking { api.getAuditAdMaterial() }

        assertEquals(1, server.hits["/api/user/refreshToken"])
        assertEquals(2, server.hits["/api/audit/adMaterial"])
        assertNotEquals(before, AuthStorage.getAuthTokenInfo(app)!!.access_token)
    }

    @Test
    fun refusedSessionIsCleared() {
        server.revokeSessions()

        val e = runCatching { runBlocking { api.getAuditAdMaterial() } }.exceptionOrNull()

        assertEquals(401, (e as HttpException).code())
        assertFalse(AhzyPluginRegistry.isLogin(app))
        assertEquals(null, AhzyPluginRegistry.getUser(app))
    }

    @Test
    fun otherHostsGetNoTokenAndTheirRefusalKeepsTheSession() {
        val elsewhere = server.url.replace("127.0.0.1", "localhost") + "api/user/info"

        val e = runCatching { runBlocking { api.downloadApk(elsewhere) } }.exceptionOrNull()

        assertEquals(401, (e as HttpException).code())
        assertTrue(AhzyPluginRegistry.isLogin(app))
    }
}

package statistics

import android.app.Activity
import app.http.ApiRetrofitConfig
import com.welsalia.advertising.AdvertisingPlugin
import com.welsalia.common.AhzySessionTest
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.retry.RetryRunner
import com.welsalia.retry.RetryContinuation
import com.welsalia.retry.db.RetryDatabase
import com.welsalia.retry.db.entity.RetryEntity
import com.welsalia.statistics.db.StatisticsDatabase
import kotlinx.coroutines.runBlocking
import net.garrobex.NetworkFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AhzyServerRule
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Statistics events and ad-income reports reach the stand-in server; what it refuses waits for the next try. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AhzySessionTest.App::class)
class StatisticsUploadTest {
    @get:Rule val served = AhzyServerRule()
    private val server get() = served.server
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        startKoin {
            modules(module {
                single { activity.application }
                single { NetworkFactory.moshi }
                single { ApiRetrofitConfig().createRetrofit().create(AhzyApi::class.java) }
            })
        }
        DataStatistics.attach(activity)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun privacyEventIsStoredUploadedAndMarkedSentAfterARefusal() {
        val dao = StatisticsDatabase.get(activity).statisticsDao()
        server.refuseUploads = true
        AdConfigHelper.onEvent("privacyPolicy")
        runBlocking { DataStatistics.prepare(activity).join() }
        assertEquals(1, server.hits["/api/statistics/upload"])
        assertEquals(1, runBlocking { dao.countActive() })

        server.refuseUploads = false
        runBlocking { DataStatistics.prepare(activity).join() }
        assertEquals(listOf("privacyPolicy"), server.statistics.map { it["name"] })
        assertEquals(0, runBlocking { dao.countActive() })
    }

    @Test
    fun refusedIncomeWaitsForTheRetryAndExpiredOnesAreDropped() = runBlocking {
        val dao = RetryDatabase.get(activity).retryDao()
        server.refuseUploads = true
        val income = StoreAdvertisingAdIncome("b1", 0.25, 1L)
        assertFalse(AdvertisingPlugin(activity.application).advertisingAdIncome(income, false))
        val old = System.currentTimeMillis() - 10_000
        suspendCoroutineUninterceptedOrReturn<Any?> { dao.insert(RetryEntity(null, "{}", AdvertisingPlugin.TAG, 0, 5, old, old + 1), it) }

        server.refuseUploads = false
        RetryRunner.runAll(activity)

        assertEquals(listOf("b1"), server.adIncomes.map { it["placementId"] })
        assertEquals(emptyList<RetryEntity>(), suspendCoroutineUninterceptedOrReturn<Any?> { dao.getAll(RetryContinuation(it)) })
    }
}

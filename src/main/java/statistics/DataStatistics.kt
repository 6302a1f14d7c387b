/*
 * Holds one coroutine scope for the statistics work. attach must run first, since it sets up
 * StatisticsManager, registers the ad-income retry task and installs the event reporter. prepare
 * then queues the retries and the upload as one job.
 */
package statistics

import android.app.Activity
import com.welsalia.advertising.AdIncomeUploader
import com.welsalia.advertising.AdvertisingPlugin
import com.welsalia.common.StatisticsSaveLambda
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.retry.RetryRunner
import com.welsalia.statistics.StatisticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

/**
 * The statistics module's start at the splash: [attach] wires the event reporter and the retry
 * tasks, [prepare] sends what waits (failed uploads first, then the recorded events). The work runs
 * on one background thread, in the order it was asked for.
 */
object DataStatistics {
    /**
     * A single-thread dispatcher, so jobs start in launch order; SupervisorJob keeps one failed
     * job from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    fun attach(activity: Activity) {
        val app = activity.application
        StatisticsManager.init(app)
        RetryRunner.register(AdvertisingPlugin.TAG, AdIncomeUploader(AdvertisingPlugin(app)))
        // Each event becomes its own job, so the reporter returns at once.
        AdConfigHelper.eventReporter = { name ->
            scope.launch { StatisticsSaveLambda(null, name, null, null, true) }
        }
    }

    fun prepare(activity: Activity): Job {
        val app = activity.application
        // Returned so a caller can wait for both steps to finish.
        return scope.launch {
            RetryRunner.runAll(app)
            StatisticsManager.upload()
        }
    }
}

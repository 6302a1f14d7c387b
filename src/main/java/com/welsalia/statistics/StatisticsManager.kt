/*
 * save stamps each event and stores it as waiting; upload sends the waiting events through AhzyApi
 * and marks them sent. init must run first, since every database access reads app.
 */
package com.welsalia.statistics

import android.content.Context
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat
import app.logging.LogDispatcher
import com.welsalia.common.net.AhzyApi
import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import org.koin.java.KoinJavaComponent

/**
 * Records the maker's statistics events in t_statistics and uploads the waiting ones to the
 * maker's server; an event stays waiting (status 1) until the server took it.
 */
object StatisticsManager {
    private const val UPLOAD_BATCH = 50

    /**
     * Reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var app: Context

    fun init(context: Context) {
        app = context.applicationContext
    }

    /**
     * Looked up through StatisticsDatabase.get on each access.
     */
    private val dao get() = StatisticsDatabase.get(app).statisticsDao()

    /** The device's id and the app's version code. */
    fun addDeviceInfo(entity: StatisticsEntity) {
        entity.user = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        // The long version code is cut down to an Int by toInt.
        entity.versionCode = PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0)).toInt()
    }

    /** Stores [entity] as waiting; [uploadNow] sends the waiting events at once. */
    suspend fun save(entity: StatisticsEntity, uploadNow: Boolean) {
        entity.time = System.currentTimeMillis()
        entity.status = 1
        dao.insert(entity)
        if (uploadNow) {
            // upload's result is not returned here; a failed send leaves the event waiting.
            upload()
        }
    }

    /** Sends the waiting events; those the server took are marked sent. Returns whether it took them. */
    suspend fun upload(): Boolean {
        val waiting = dao.queryActive(UPLOAD_BATCH)
        // With nothing waiting, no request is made and the result is success.
        if (waiting.isEmpty()) return true
        return try {
            // Statuses change only after uploadStatistics returns; if it throws, the events stay
            // at 1 and go out again with the next upload.
            KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).uploadStatistics(waiting)
            waiting.forEach { it.status = 0 }
            dao.updateAll(waiting)
            true
        } catch (e: Exception) {
            LogDispatcher.logError(e, "statistics upload failed")
            false
        }
    }
}

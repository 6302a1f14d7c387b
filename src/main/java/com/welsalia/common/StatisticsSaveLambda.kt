/*
 * Saves one statistics event, with name, action and object cut to 50 characters and device info
 * added on request.
 */
package com.welsalia.common

import com.welsalia.statistics.StatisticsManager
import com.welsalia.statistics.db.entity.StatisticsEntity
import app.logging.LogDispatcher
import org.json.JSONObject

internal suspend fun StatisticsSaveLambda(action: String?, name: String, obj: String?, data: JSONObject?, withDeviceInfo: Boolean) {
    LogDispatcher.logDebug("addStatistics, action: $action")
    val entity = StatisticsEntity()
        .apply {
            // E.g. a 60-character name keeps its first 50; a null action or obj counts as length 0
            // and stays null.
            this.name = if (name.length <= 50) name else name.substring(0, 50)
            this.action = if ((action?.length ?: 0) <= 50) action else action?.substring(0, 50)
            this.obj = if ((obj?.length ?: 0) <= 50) obj else obj?.substring(0, 50)
            this.extra = data?.toString()
        }
    if (withDeviceInfo) {
        StatisticsManager.addDeviceInfo(entity)
    }
    StatisticsManager.save(entity, false)
}

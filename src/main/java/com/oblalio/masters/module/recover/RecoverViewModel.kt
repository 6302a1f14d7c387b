/*
 * Holds the recover page's state in StateFlows and plain vars. allItems is the master list;
 * applyFilters rebuilds filteredItems and the select-all flag from it whenever a filter, the sort
 * or the list changes. Free uses live in the freeCount flow and in SharedPreferences, where save
 * writes all three keys together. RecoverRequestCallback passes scan results through
 * isOfRecoverType, and the export history DAO is opened on first use.
 */
package com.oblalio.masters.module.recover

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.room.Room
import app.model.MediaWrap
import com.oblalio.masters.data.dao.MyDatabase
import com.oblalio.masters.module.base.MYBaseViewModel
import data.history.ExportHistoryDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import media.MediaFile
import java.io.File
import java.util.UUID

/**
 * The recover page: the media the scan found for recoverType ("recover_type", e.g. 查找微信照片),
 * the list the filters and sort leave of it, the selection, the scan's progress and the user's
 * free uses.
 */
class RecoverViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * A missing key gives "". Every contains check then fails, so isOfRecoverType keeps every
     * image from any folder.
     */
    val recoverType: String = bundle.getString("recover_type").orEmpty()

    /**
     * Every item the scan kept, selected or not. Filters never remove items from it, so
     * selectedCount counts across all of it.
     */
    val allItems = MutableStateFlow<List<MediaWrap>>(emptyList())

    val filteredItems = MutableStateFlow<List<MediaWrap>>(emptyList())

    /** Every shown item is selected (the select-all switch). */
    val isLoading = MutableStateFlow(false)

    val selectedCount = MutableStateFlow(0)

    val freeCount = MutableStateFlow(0)

    val lastRefreshDate = MutableStateFlow(0L)

    /**
     * Scan percent and item count. RecoverRequestCallback stops taking results once the percent
     * reaches 100.
     */
    val progressState = MutableStateFlow(ScanProgress(0, 0))

    // Filters and sort: each holds the label of the chosen option.
    var mediaType = ALL
    @JvmField
    var timeRange = ALL
    var sizeRange = ALL
    /**
     * Newest first. applyFilters sorts by date descending for this label and for any label it does
     * not know.
     */
    var sortOrder = "从新到旧"

    /** The folder shown, "" for all. */
    var directoryPath = ""

    /** The custom time range (timeRange 自定义): first and last day, as the date picker gives them. */
    var rangeStart = 0L
    var rangeEnd = 0L

    val exportDao: ExportHistoryDao by lazy {
        // Builds the export_history database only when MyDatabase.instance is null, then stores it
        // there for later users.
        val db = MyDatabase.instance ?: Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "export_history")
            .build().also { MyDatabase.instance = it }
        db.getFileDao()
    }

    /**
     * Private file that holds countId, freeCount and lastRefreshDate.
     */
    private val store = app.getSharedPreferences("user_local_free", Context.MODE_PRIVATE)

    /** The stored free-use record, null when there is none yet. */
    val getLocalFreeCount: () -> Flow<UserLocalFreeEntity?> = {
        flow {
            // A record exists only when countId is stored. A missing freeCount or lastRefreshDate
            // falls back to 0.
            emit(store.getString("countId", null)?.let { id ->
                UserLocalFreeEntity().apply {
                    countId = id
                    freeCount = store.getInt("freeCount", 0)
                    lastRefreshDate = store.getLong("lastRefreshDate", 0L)
                }
            })
        }
    }

    /**
     * save uses apply(), which updates memory at once and writes to disk in the background.
     */
    val saveLocalFreeCount: suspend (UserLocalFreeEntity) -> Unit = { save(it) }

    private fun save(entity: UserLocalFreeEntity) {
        store.edit().putString("countId", entity.countId).putInt("freeCount", entity.freeCount)
            .putLong("lastRefreshDate", entity.lastRefreshDate).apply()
    }

    /** Adds n free uses (n < 0 uses them up) and stores the new count. */
    fun addFreeCount(n: Int) {
        // Example: with freeCount 3 and n = -1, the count drops to 2, which is saved with the same
        // countId.
        freeCount.value += n
        save(UserLocalFreeEntity().apply {
            // The stored countId is kept. A random one is made only when none is stored yet.
            countId = store.getString("countId", null) ?: UUID.randomUUID().toString()
            freeCount = this@RecoverViewModel.freeCount.value
            lastRefreshDate = this@RecoverViewModel.lastRefreshDate.value
        })
    }

    fun changeCheckedCount(n: Int) {
        // n may be negative to count down. update applies the change atomically.
        selectedCount.update { it + n }
    }

    /** Photos or videos as recoverType says, from WeChat's or QQ's folders when it names them. */
    fun isOfRecoverType(media: MediaFile): Boolean {
        // A recoverType containing 视频 keeps MIME types starting with video, and any other type
        // keeps image. For example, 查找微信视频 rejects image/jpeg here.
        if (media.mimeType.startsWith(if (recoverType.contains("视频")) "video" else "image").not()) return false
        // Lowercasing makes the folder checks ignore case, so /Tencent/MicroMsg/ matches.
        val path = media.path.lowercase()
        return when {
            // 微信 is tested before QQ, so a type naming both uses the WeChat folders.
            recoverType.contains("微信") -> "/tencent/micromsg/" in path || "/weixin/" in path
            recoverType.contains("QQ") -> "/tencent/qq" in path || "/qq_images/" in path || "/pictures/qq/" in path
            else -> true
        }
    }

    fun setTimeFilter(text: String) {
        timeRange = text
        applyFilters()
    }

    fun setTimeFilter(timeRange: Pair<Long, Long>) {
        // Any pair sets the 自定义 label. Calling setTimeFilter(text) with a preset label is the way
        // back to a preset range.
        this.timeRange = CUSTOM
        rangeStart = timeRange.first
        rangeEnd = timeRange.second
        applyFilters()
    }

    /** Rebuilds filteredItems from allItems with the current filters and sort, and the select-all state for them. */
    fun applyFilters() {
        val now = System.currentTimeMillis()
        // Presets count back from now in whole days: 1个月内 is 30 days and 1年内 is 365. An unknown
        // label leaves the lower bound open.
        val since = when (timeRange) {
            "7天内" -> now - 7 * DAY
            "1个月内" -> now - 30 * DAY
            "1年内" -> now - 365 * DAY
            CUSTOM -> rangeStart
            else -> Long.MIN_VALUE
        }
        // The end is exclusive and one day after rangeEnd. With rangeEnd at a day's start, media
        // from that whole day pass.
        val until = if (timeRange == CUSTOM) rangeEnd + DAY else Long.MAX_VALUE
        // Ranges are half-open except the top one, so a 10240-byte file falls in 10-100KB, not
        // 10KB以下. An unknown label accepts any size from 0 up.
        val sizes = when (sizeRange) {
            "10KB以下" -> 0L until 10 * KB
            "10-100KB" -> 10 * KB until 100 * KB
            "100KB-1M" -> 100 * KB until MB
            "1M-10M" -> MB until 10 * MB
            "10M以上" -> 10 * MB..Long.MAX_VALUE
            else -> 0L..Long.MAX_VALUE
        }
        val shown = allItems.value.filter { item ->
            val media = item.media
            (mediaType == ALL || (mediaType == "视频") == item.isVideo()) &&
                media.date >= since && media.date < until && media.size in sizes &&
                (directoryPath.isEmpty() || File(media.path).parent == directoryPath)
        }
        filteredItems.value = when (sortOrder) {
            "从大到小" -> shown.sortedByDescending { it.media.size }
            "从小到大" -> shown.sortedBy { it.media.size }
            "从旧到新" -> shown.sortedBy { it.media.date }
            else -> shown.sortedByDescending { it.media.date }
        }
        // Off when nothing is shown, so an empty result never reads as all selected.
        isLoading.value = shown.isNotEmpty() && shown.all { it.isSelected }
    }

    /** The selected items, null when none is selected. */
    fun getSelectedItems(): ArrayList<MediaWrap>? =
        allItems.value.filterTo(ArrayList()) { it.isSelected }.takeIf { it.isNotEmpty() }

    /** An interstitial was shown on the page: reported as a statistics event. */
    fun onInterstitialShown() = com.welsalia.common.util.AdConfigHelper.onEvent("interstitial_show")

    companion object {
        const val ALL = "全部"
        const val CUSTOM = "自定义"
        // DAY is 86,400,000 ms. KB and MB are binary: 1024 and 1,048,576 bytes.
        private const val DAY = 24 * 60 * 60 * 1000L
        private const val KB = 1024L
        private const val MB = 1024 * KB
    }
}

/*
 * Loads export history records from a shared Room database for the history list, picking video or
 * non-video records from the "file_type" argument.
 */
package com.oblalio.masters.module.history.list

import android.app.Application
import android.os.Bundle
import androidx.room.Room
import com.oblalio.masters.data.dao.MyDatabase
import com.oblalio.masters.module.base.MYBaseListViewModel
import data.history.ExportHistoryDao
import app.logging.LogDispatcher
import app.model.ExportHistory

class HistoryListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<ExportHistory>(app) {

    private val exportHistoryDao: ExportHistoryDao

    /**
     * getInt returns 0 when the key is absent, which selects non-video records.
     */
    private val fileType = bundle.getInt("file_type")

    init {
        // Reuses the stored database instance and builds one named "export_history" only when none
        // has been stored yet.
        val myDatabase = MyDatabase.instance
            ?: Room.databaseBuilder(
                app.applicationContext,
                MyDatabase::class.java, "export_history"
            ).build().also {
                MyDatabase.instance = it
            }
        exportHistoryDao = myDatabase.getFileDao()
    }

    override fun loadData(): List<ExportHistory>? {
        // A null DAO result becomes an empty list, so the base list gets no records instead of
        // null.
        return (exportHistoryDao.findByVideoFlag(fileType == 1) ?: emptyList()).onEach {
            LogDispatcher.logDebug("===============$it")
        }
    }
}

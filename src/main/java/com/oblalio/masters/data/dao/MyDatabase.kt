/*
 * Declares the Room database that holds the ExportHistory table and exposes its DAO, with a static
 * mutable slot for one shared instance.
 */
package com.oblalio.masters.data.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import data.history.ExportHistoryDao
import app.model.ExportHistory

@Database(entities = [ExportHistory::class], exportSchema = false, version = 1)
abstract class MyDatabase : RoomDatabase() {

    abstract fun getFileDao(): ExportHistoryDao

    companion object {
        @JvmField
        var instance: MyDatabase? = null
    }
}

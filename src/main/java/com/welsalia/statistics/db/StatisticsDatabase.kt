/*
 * Room database over t_statistics, opened as statistics.db; get keeps one instance per application
 * context, and statisticsDao gives the DAO that StatisticsManager uses.
 */
package com.welsalia.statistics.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import statistics.db.StatisticsDao

/** The maker's statistics store: events wait in t_statistics until they are uploaded. */
@Database(entities = [StatisticsEntity::class], version = 1, exportSchema = false)
abstract class StatisticsDatabase : RoomDatabase() {
    abstract fun statisticsDao(): StatisticsDao

    companion object {
        private var instance: StatisticsDatabase? = null

        /** The application the open database belongs to; another one (a test's) opens its own. */
        private var app: Context? = null

        /**
         * Under the lock, the cached instance is reused only while the application context is the
         * same one; any other context rebuilds the database and replaces both fields.
         */
        fun get(context: Context): StatisticsDatabase = synchronized(this) {
            instance?.takeIf { app === context.applicationContext } ?: Room.databaseBuilder(context.applicationContext, StatisticsDatabase::class.java, "statistics.db")
                .build().also { app = context.applicationContext; instance = it }
        }
    }
}

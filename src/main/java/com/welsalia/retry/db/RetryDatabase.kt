/*
 * Room database over t_retry, opened as retry.db; get keeps one instance per application context,
 * and retryDao gives the DAO that RetryRunner uses.
 */
package com.welsalia.retry.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.retry.dao.RetryDao
import com.welsalia.retry.db.entity.RetryEntity

/** The uploads that failed and wait in t_retry for another try. */
@Database(entities = [RetryEntity::class], version = 1, exportSchema = false)
abstract class RetryDatabase : RoomDatabase() {
    abstract fun retryDao(): RetryDao

    companion object {
        private var instance: RetryDatabase? = null

        /** The application the open database belongs to; another one (a test's) opens its own. */
        private var app: Context? = null

        /**
         * Under the lock, the cached instance is reused only for the same application context; any
         * other context builds a new database, which replaces both fields.
         */
        fun get(context: Context): RetryDatabase = synchronized(this) {
            instance?.takeIf { app === context.applicationContext } ?: Room.databaseBuilder(context.applicationContext, RetryDatabase::class.java, "retry.db")
                .build().also { app = context.applicationContext; instance = it }
        }
    }
}

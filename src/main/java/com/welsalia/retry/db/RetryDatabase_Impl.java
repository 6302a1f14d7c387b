/*
 * Room's open helper and DAO holder for retry.db. createOpenHelper creates t_retry and records the
 * identity hash, onOpen wires up the invalidation tracker, and retryDao builds RetryDaoImpl
 * lazily, once.
 */
package com.welsalia.retry.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.retry.dao.RetryDao;
import app.retry.dao.RetryDaoImpl;

/**
 * The implementation Room's databaseBuilder loads for RetryDatabase (the form Room generates),
 * over the tree's own DAO implementation RetryDaoImpl.
 */
public final class RetryDatabase_Impl extends RetryDatabase {
    /**
     * The identity hash is written to room_master_table and given to RoomOpenHelper, which checks
     * it against the stored one when opening; it must change with any schema change.
     */
    private static final String HASH = "8c2e5a7d1b3f4e6091a2b3c4d5e6f708";
    private volatile RetryDao retryDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 1 here matches the @Database version of RetryDatabase.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Columns follow RetryEntity: the nullable id autoincrements, and the Int and Long
                // fields are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_retry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `data` TEXT, `tag` TEXT, `retryCount` INTEGER NOT NULL, `retryMaxCount` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `expireTime` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room keeps its hash in the single row with id 42; INSERT OR REPLACE overwrites
                // that row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `t_retry`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Stored first because the invalidation tracker is initialized over this database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, HASH, HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only t_retry is watched for changes.
        return new InvalidationTracker(this, "t_retry");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction; endTransaction in finally rolls it back if the
            // delete throws.
            beginTransaction();
            db.execSQL("DELETE FROM `t_retry`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public RetryDao retryDao() {
        // Double-checked creation: volatile lets other threads see the finished RetryDaoImpl, and
        // the lock keeps two from being made.
        if (retryDao == null) {
            synchronized (this) {
                if (retryDao == null) {
                    retryDao = new RetryDaoImpl(this);
                }
            }
        }
        return retryDao;
    }
}

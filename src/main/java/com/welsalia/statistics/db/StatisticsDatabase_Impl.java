/*
 * Room's open helper and DAO holder for statistics.db. createOpenHelper creates t_statistics and
 * records the identity hash, onOpen wires up the invalidation tracker, and statisticsDao builds
 * StatisticsDaoImpl lazily, once.
 */
package com.welsalia.statistics.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import statistics.db.StatisticsDao;
import statistics.db.StatisticsDaoImpl;

/**
 * The implementation Room's databaseBuilder loads for StatisticsDatabase (the form Room generates),
 * over the tree's own DAO implementation StatisticsDaoImpl.
 */
public final class StatisticsDatabase_Impl extends StatisticsDatabase {
    /**
     * The identity hash is written to room_master_table and given to RoomOpenHelper, which checks
     * it against the stored one when opening; it must change with any schema change.
     */
    private static final String HASH = "5d1f0c3b2a8e4f6a9b7c1d2e3f405162";
    private volatile StatisticsDao statisticsDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 1 here matches the @Database version of StatisticsDatabase.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Columns follow StatisticsEntity, and the DEFAULT clauses match its @ColumnInfo
                // values, so status defaults to 1, which means waiting.
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_statistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `user` TEXT, `action` TEXT, `obj` TEXT, `time` INTEGER NOT NULL DEFAULT 0, `versionCode` INTEGER NOT NULL DEFAULT 0, `extra` TEXT, `status` INTEGER NOT NULL DEFAULT 1)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room keeps its hash in the single row with id 42; INSERT OR REPLACE overwrites
                // that row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `t_statistics`");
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
        // Only t_statistics is watched for changes.
        return new InvalidationTracker(this, "t_statistics");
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
            db.execSQL("DELETE FROM `t_statistics`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public StatisticsDao statisticsDao() {
        // Double-checked creation: volatile lets other threads see the finished StatisticsDaoImpl,
        // and the lock keeps two from being made.
        if (statisticsDao == null) {
            synchronized (this) {
                if (statisticsDao == null) {
                    statisticsDao = new StatisticsDaoImpl(this);
                }
            }
        }
        return statisticsDao;
    }
}

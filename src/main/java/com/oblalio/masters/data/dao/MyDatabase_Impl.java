/*
 * Builds the open helper, invalidation tracker and DAO for a one-table Room database at schema
 * version 1. createOpenHelper wraps a RoomOpenHelper delegate that creates export_history and
 * Room's master table, and checks the stored identity hash on each open. onOpen then hands the
 * database to the invalidation tracker, which watches export_history. clearAllTables and
 * getFileDao both work through that helper.
 */
package com.oblalio.masters.data.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.history.ExportHistoryDao;
import data.history.ExportHistoryDaoImpl;

/**
 * The implementation Room's databaseBuilder loads for MyDatabase (the form Room generates), over the
 * tree's own DAO implementation ExportHistoryDaoImpl.
 */
public final class MyDatabase_Impl extends MyDatabase {
    private volatile ExportHistoryDao fileDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // 1 is the schema version. A database file at another version goes through Room's
        // migration path, which can call dropAllTables.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `export_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT, `videoFlag` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room reads this row on open to confirm that the file matches this schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '75b6a6911aac3acfc6cef109454f6d2a')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `export_history`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                // Starts change tracking, so queries that observe export_history are told of
                // writes.
                internalInitInvalidationTracker(db);
            }
        }, "75b6a6911aac3acfc6cef109454f6d2a", "75b6a6911aac3acfc6cef109454f6d2a");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "export_history");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `export_history`");
            setTransactionSuccessful();
        } finally {
            // If the delete throws, setTransactionSuccessful is skipped and ending the transaction
            // rolls the delete back.
            endTransaction();
        }
    }

    @Override
    public ExportHistoryDao getFileDao() {
        // Double-checked locking on the volatile field: one ExportHistoryDaoImpl exists per
        // database, created on the first call.
        if (fileDao == null) {
            synchronized (this) {
                if (fileDao == null) {
                    fileDao = new ExportHistoryDaoImpl(this);
                }
            }
        }
        return fileDao;
    }
}

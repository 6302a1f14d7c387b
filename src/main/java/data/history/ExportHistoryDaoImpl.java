/*
 * Hand-written implementation of ExportHistoryDao on a Room database. Writes go through three
 * adapters built once in the constructor, and each write runs inside its own transaction, so the
 * adapter's statement either commits fully or is rolled back. Reads acquire a pooled
 * RoomSQLiteQuery, bind one argument, run it through DBUtil and map the cursor by hand. The cursor
 * is closed and the statement released in finally blocks, whether or not mapping throws.
 */
package data.history;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.oblalio.masters.data.dao.MyDatabase;

import java.util.ArrayList;

import app.model.ExportHistory;

public final class ExportHistoryDaoImpl implements ExportHistoryDao {
    public final RoomDatabase database;

    public final ExportHistoryInsertAdapter insertionAdapter;
    public final ExportHistoryDeleteAdapter deletionAdapter;
    public final ExportHistoryUpdateAdapter updateAdapter;

    /**
     * Each adapter is bound to the same database that opens the transactions in the write methods
     * below, so its statement runs inside them.
     */
    public ExportHistoryDaoImpl(MyDatabase database) {
        this.database = database;
        this.insertionAdapter = new ExportHistoryInsertAdapter(database);
        this.deletionAdapter = new ExportHistoryDeleteAdapter(database);
        this.updateAdapter = new ExportHistoryUpdateAdapter(database);

        new ClearExportHistoryStatement(database);
    }

    @Override
    public void insert(ExportHistory export) {
        // Fails when called from a suspending transaction. setTransactionSuccessful is reached
        // only if insert does not throw, so endTransaction in finally rolls back on any exception.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(export);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(ExportHistory export) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deletes the row whose id matches the entity's id; the entity's other fields are not
            // used for matching.
            deletionAdapter.handle(export);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(ExportHistory export) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Rewrites every column of the row matched by id; if no row has that id, nothing
            // changes.
            updateAdapter.handle(export);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long findIdByPath(String filePath) {
        final String _sql = "select * from export_history where filePath = ?";
        // Acquire hands out a pooled statement sized for one argument, and it must be released in
        // finally so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null path binds SQL NULL, and because NULL = NULL is not true in SQL, it matches no
        // row and the method returns 0.
        if (filePath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, filePath);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final long _result;
            // Only the first matching row is read, and its first column is returned. If several
            // rows share the path the rest are ignored, and no match yields 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<ExportHistory> findByVideoFlag(boolean videoFlag) {
        final String _sql = "select * from export_history where videoFlag = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite has no boolean type, so the flag is compared as an integer: true binds 1 and
        // false binds 0.
        _statement.bindLong(_argIndex, (long) (videoFlag ? 1 : 0));
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indices are looked up by name once, before the loop; a missing column throws
            // instead of yielding misread values.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfVideoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFlag");
            // The list is pre-sized to the row count, and an empty result gives an empty list
            // rather than null.
            final ArrayList<ExportHistory> _result = new ArrayList<ExportHistory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExportHistory _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                final Boolean _tmpVideoFlag;
                final Integer _tmp;
                // A NULL videoFlag stays null instead of becoming false, and any non-zero integer
                // reads as true: for example, 1 gives true and 0 gives false.
                if (_cursor.isNull(_cursorIndexOfVideoFlag)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfVideoFlag);
                }
                if (_tmp == null) {
                    _tmpVideoFlag = null;
                } else {
                    _tmpVideoFlag = _tmp != 0;
                }
                _item = new ExportHistory(_tmpId, _tmpFilePath, _tmpVideoFlag);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Turns the rows of a t_retry query into RetryEntity objects for RetryDaoImpl.getAll, reading
 * columns by name and releasing the query afterward.
 */
package app.retry.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welsalia.retry.db.entity.RetryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RetryQueryCallable implements Callable<List<RetryEntity>> {
    /**
     * Released back to Room after the first call, so each instance serves only one execution.
     */
    public final RoomSQLiteQuery _statement;

    public final RetryDaoImpl dao;

    public RetryQueryCallable(RetryDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this._statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public List<RetryEntity> call() {
        // Runs the query without copying the cursor and without a cancellation signal of its own.
        Cursor _cursor = DBUtil.query(this.dao.__db, this._statement, false, null);
        try {
            // Columns are located by name once before the loop, and a missing column throws
            // instead of being read at a wrong index.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
            int _cursorIndexOfRetryMaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryMaxCount");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
            List<RetryEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Only id, data and tag can become null; the count and time columns are read as
                // primitives.
                _result.add(new RetryEntity(
                        _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId),
                        _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData),
                        _cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag),
                        _cursor.getInt(_cursorIndexOfRetryCount),
                        _cursor.getInt(_cursorIndexOfRetryMaxCount),
                        _cursor.getLong(_cursorIndexOfCreateTime),
                        _cursor.getLong(_cursorIndexOfExpireTime)));
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping throws.
            _cursor.close();
            this._statement.release();
        }
    }
}

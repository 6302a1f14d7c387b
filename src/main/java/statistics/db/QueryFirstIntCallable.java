/*
 * Runs a query and returns the first column of its first row as an Integer, or null when there are
 * no rows or that value is SQL NULL.
 */
package statistics.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class QueryFirstIntCallable implements Callable<Integer> {
    public final StatisticsDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryFirstIntCallable(StatisticsDaoImpl statisticsDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = statisticsDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public Integer call() {
        Cursor queryTemp = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // moveToFirst is false on an empty result, so isNull and getInt are never reached in
            // that case.
            return (queryTemp.moveToFirst() && !queryTemp.isNull(0)) ? Integer.valueOf(queryTemp.getInt(0)) : null;
        } finally {
            queryTemp.close();
            this.query.release();
        }
    }
}

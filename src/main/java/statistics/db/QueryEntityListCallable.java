/*
 * Runs a prepared Room query and maps each result row into a new StatisticsEntity, returning them
 * as a list in cursor order. The nine column indexes are looked up by name once, before the loop.
 * The cursor is closed and the query released in a finally block, so both happen whether mapping
 * succeeds or throws.
 */
package statistics.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welsalia.statistics.db.entity.StatisticsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryEntityListCallable implements Callable<List<StatisticsEntity>> {
    public final StatisticsDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryEntityListCallable(StatisticsDaoImpl statisticsDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = statisticsDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public List<StatisticsEntity> call() {
        Cursor queryTemp = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Lookup by name lets the query return its columns in any order; if one of these names
            // is missing, the lookup throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryTemp, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryTemp, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryTemp, "user");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryTemp, "action");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryTemp, "obj");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryTemp, "time");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryTemp, "versionCode");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(queryTemp, "extra");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(queryTemp, "status");
            // The list is presized to the row count; a query with no rows never enters the loop
            // and returns an empty list, not null.
            ArrayList<StatisticsEntity> arrayList = new ArrayList<>(queryTemp.getCount());
            while (queryTemp.moveToNext()) {
                StatisticsEntity statisticsEntity = new StatisticsEntity();
                // Nullable columns are checked with isNull first so a SQL NULL becomes a Java
                // null; time, versionCode and status are read straight into primitives without
                // that check.
                statisticsEntity.setId(queryTemp.isNull(columnIndexOrThrow) ? null : Long.valueOf(queryTemp.getLong(columnIndexOrThrow)));
                statisticsEntity.setName(queryTemp.isNull(columnIndexOrThrow2) ? null : queryTemp.getString(columnIndexOrThrow2));
                statisticsEntity.setUser(queryTemp.isNull(columnIndexOrThrow3) ? null : queryTemp.getString(columnIndexOrThrow3));
                statisticsEntity.setAction(queryTemp.isNull(columnIndexOrThrow4) ? null : queryTemp.getString(columnIndexOrThrow4));
                statisticsEntity.setObj(queryTemp.isNull(columnIndexOrThrow5) ? null : queryTemp.getString(columnIndexOrThrow5));
                statisticsEntity.setTime(queryTemp.getLong(columnIndexOrThrow6));
                statisticsEntity.setVersionCode(queryTemp.getInt(columnIndexOrThrow7));
                statisticsEntity.setExtra(queryTemp.isNull(columnIndexOrThrow8) ? null : queryTemp.getString(columnIndexOrThrow8));
                statisticsEntity.setStatus(queryTemp.getInt(columnIndexOrThrow9));
                arrayList.add(statisticsEntity);
            }
            return arrayList;
        } finally {
            queryTemp.close();
            // After release the query object may be handed to another caller, so it must not be
            // run again through this instance.
            this.query.release();
        }
    }
}

/*
 * Executes the supplied Room query against the dao's database and converts every row into a
 * StatisticsEntity, collecting them in the order the cursor returns them. All nine column
 * positions are resolved by name before iteration begins. A finally block closes the cursor and
 * releases the query even when a read throws.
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

public final class QueryEntityListCopyCallable implements Callable<List<StatisticsEntity>> {
    public final StatisticsDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryEntityListCopyCallable(StatisticsDaoImpl statisticsDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = statisticsDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public List<StatisticsEntity> call() {
        Cursor queryTemp = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Resolving by name lets the SELECT list its columns in any order; if one of these
            // nine names is absent, the lookup throws and no entity is built.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryTemp, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryTemp, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryTemp, "user");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryTemp, "action");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryTemp, "obj");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryTemp, "time");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryTemp, "versionCode");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(queryTemp, "extra");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(queryTemp, "status");
            // The list starts at the cursor's row count; zero rows skip the loop and an empty list
            // comes back.
            ArrayList<StatisticsEntity> arrayList = new ArrayList<>(queryTemp.getCount());
            while (queryTemp.moveToNext()) {
                StatisticsEntity statisticsEntity = new StatisticsEntity();
                // Id, name, user, action, obj and extra go through isNull so a SQL NULL stays null
                // in the entity; time, versionCode and status have no such check.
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
            // Once this runs, the query has been released, so this Callable's query cannot be run
            // a second time.
            this.query.release();
        }
    }
}

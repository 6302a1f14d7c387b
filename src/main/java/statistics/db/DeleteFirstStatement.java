/*
 * Deletes the one t_statistics row with the smallest id; on an empty table the subquery yields
 * NULL, id = NULL matches nothing, and no row is removed.
 */
package statistics.db;

import androidx.room.SharedSQLiteStatement;

import com.welsalia.statistics.db.StatisticsDatabase;

public final class DeleteFirstStatement extends SharedSQLiteStatement {
    public DeleteFirstStatement(StatisticsDatabase statisticsDatabase) {
        super(statisticsDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)";
    }
}

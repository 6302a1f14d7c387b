/*
 * Supplies Room the SQL that removes every row of t_statistics; with no arguments to bind, one
 * prepared statement can be shared and reused.
 */
package statistics.db;

import androidx.room.SharedSQLiteStatement;

import com.welsalia.statistics.db.StatisticsDatabase;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(StatisticsDatabase statisticsDatabase) {
        super(statisticsDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete from t_statistics";
    }
}

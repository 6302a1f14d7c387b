/*
 * Supplies Room the SQL that deletes the t_statistics row whose id equals the single argument,
 * which the caller binds at index 1.
 */
package statistics.db;

import androidx.room.SharedSQLiteStatement;

import com.welsalia.statistics.db.StatisticsDatabase;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
    public DeleteByIdStatement(StatisticsDatabase statisticsDatabase) {
        super(statisticsDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete from t_statistics where id = ?";
    }
}

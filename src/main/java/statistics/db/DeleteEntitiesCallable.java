/*
 * Passes a list of entities to the dao's adapter in one transaction and returns the row count that
 * the adapter's handleMultiple reports.
 */
package statistics.db;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteEntitiesCallable implements Callable<Integer> {
    public final StatisticsDaoImpl dao;
    public final List entities;

    public DeleteEntitiesCallable(StatisticsDaoImpl statisticsDaoImpl, List list) {
        this.dao = statisticsDaoImpl;
        this.entities = list;
    }

    @Override
    public Integer call() {
        int i = 0;
        this.dao.__db.beginTransaction();
        try {
            i = 0 + this.dao.__updateAdapterOfStatisticsEntity.handleMultiple(this.entities);
            // Without this mark, endTransaction rolls back every change; it is reached only if
            // handleMultiple returns normally.
            this.dao.__db.setTransactionSuccessful();
            return Integer.valueOf(i);
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}

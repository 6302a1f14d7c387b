/*
 * Runs the dao's shared delete-all statement inside a transaction and returns Kotlin's Unit, so a
 * caller that expects no result can use it as a Callable.
 */
package statistics.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable<Unit> {
    public final StatisticsDaoImpl dao;

    public DeleteAllCallable(StatisticsDaoImpl statisticsDaoImpl) {
        this.dao = statisticsDaoImpl;
    }

    @Override
    public Unit call() {
        SharedSQLiteStatement sharedSQLiteStatement;
        sharedSQLiteStatement = this.dao.__preparedStmtOfDeleteAll;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the delete back; release then hands the shared statement back
            // so the dao can acquire it again.
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }
}

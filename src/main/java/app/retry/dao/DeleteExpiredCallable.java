/*
 * Runs the expired-row delete for RetryDaoImpl at a fixed cutoff, using the DAO's shared statement
 * inside a database transaction.
 */
package app.retry.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteExpiredCallable implements Callable<Unit> {

    public final RetryDaoImpl impl;
    public final long currentTime;

    public DeleteExpiredCallable(RetryDaoImpl __impl, long currentTime) {
        this.impl = __impl;
        this.currentTime = currentTime;
    }

    @Override
    public Unit call() {
        SharedSQLiteStatement stmt = impl.deleteExpiredStatement;
        SupportSQLiteStatement _stmt = stmt.acquire();
        // Binds the cutoff to the statement's single placeholder before the transaction starts.
        _stmt.bindLong(1, currentTime);
        impl.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            impl.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ending without setTransactionSuccessful, as when the delete throws, rolls the change
            // back.
            impl.__db.endTransaction();
            // 复用语句
            stmt.release(_stmt);
        }
    }
}

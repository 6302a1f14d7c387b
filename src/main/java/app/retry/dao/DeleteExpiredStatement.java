/*
 * Defines a reusable Room statement deleting t_retry rows whose expireTime is strictly below the
 * bound time; rows equal to it survive.
 */
package app.retry.dao;

import androidx.room.SharedSQLiteStatement;

import com.welsalia.retry.db.RetryDatabase;

public final class DeleteExpiredStatement extends SharedSQLiteStatement {

    public DeleteExpiredStatement(RetryDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "delete from t_retry where expireTime < ?";
    }
}

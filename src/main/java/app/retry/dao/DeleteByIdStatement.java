/*
 * Defines a reusable Room statement removing the t_retry row whose id matches the single argument
 * bound at index 1.
 */
package app.retry.dao;

import androidx.room.SharedSQLiteStatement;

import com.welsalia.retry.db.RetryDatabase;

public final class DeleteByIdStatement extends SharedSQLiteStatement {

    public DeleteByIdStatement(RetryDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "delete from t_retry where id = ?";
    }
}

/*
 * Reuses the insert binding for the SET list, then binds the id once more for the WHERE clause.
 */
package app.retry.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welsalia.retry.db.RetryDatabase;
import com.welsalia.retry.db.entity.RetryEntity;

/**
 * Writes every column of one RetryEntity back to its row in t_retry, found by id.
 */
public final class RetryUpdateAdapter extends EntityDeletionOrUpdateAdapter<RetryEntity> {
    public RetryUpdateAdapter(RetryDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholders 1 to 7 are the new values and placeholder 8 picks the row. For example, an
        // entity with id 5 rewrites the row whose id is 5.
        return "UPDATE OR ABORT `t_retry` SET `id` = ?,`data` = ?,`tag` = ?,`retryCount` = ?,`retryMaxCount` = ?,`createTime` = ?,`expireTime` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, RetryEntity entity) {
        RetryBinding.bindColumns(statement, entity);
        if (entity.getId() == null) {
            // A null id matches no row, because = NULL is never true in SQL, so nothing is
            // updated.
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.getId());
        }
    }
}

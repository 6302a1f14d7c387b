/*
 * Gives Room the insert statement and fills its seven placeholders through RetryBinding.
 */
package app.retry.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welsalia.retry.db.RetryDatabase;
import com.welsalia.retry.db.entity.RetryEntity;

/**
 * Inserts one RetryEntity into t_retry; a null id lets SQLite assign the row id.
 */
public final class RetryInsertionAdapter extends EntityInsertionAdapter<RetryEntity> {
    public RetryInsertionAdapter(RetryDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a duplicate id fail with a constraint error instead of replacing the row.
        // The column order must match RetryBinding's.
        return "INSERT OR ABORT INTO `t_retry` (`id`,`data`,`tag`,`retryCount`,`retryMaxCount`,`createTime`,`expireTime`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, RetryEntity entity) {
        RetryBinding.bindColumns(statement, entity);
    }
}

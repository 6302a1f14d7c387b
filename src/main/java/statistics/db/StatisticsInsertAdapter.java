/*
 * Tells Room how to insert a StatisticsEntity into t_statistics: createQuery gives the INSERT with
 * nine placeholders, and bind fills them from the entity's getters. INSERT OR ABORT makes a
 * constraint conflict fail the statement and undo that statement's changes, rather than replacing
 * or skipping the row.
 */
package statistics.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welsalia.statistics.db.StatisticsDatabase;
import com.welsalia.statistics.db.entity.StatisticsEntity;

public final class StatisticsInsertAdapter extends EntityInsertionAdapter<StatisticsEntity> {
    public StatisticsInsertAdapter(StatisticsDatabase statisticsDatabase) {
        super(statisticsDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `t_statistics` (`id`,`name`,`user`,`action`,`obj`,`time`,`versionCode`,`extra`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, StatisticsEntity statisticsEntity) {
        // Each nullable field binds NULL explicitly when absent; a null id is bound as NULL.
        if (statisticsEntity.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, statisticsEntity.getId().longValue());
        }
        if (statisticsEntity.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, statisticsEntity.getName());
        }
        if (statisticsEntity.getUser() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, statisticsEntity.getUser());
        }
        if (statisticsEntity.getAction() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, statisticsEntity.getAction());
        }
        if (statisticsEntity.getObj() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, statisticsEntity.getObj());
        }
        // time, versionCode and status are bound without a null check; versionCode and status are
        // ints widened to long for bindLong, so a status of 2 binds as 2L.
        supportSQLiteStatement.bindLong(6, statisticsEntity.getTime());
        supportSQLiteStatement.bindLong(7, statisticsEntity.getVersionCode());
        if (statisticsEntity.getExtra() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, statisticsEntity.getExtra());
        }
        supportSQLiteStatement.bindLong(9, statisticsEntity.getStatus());
    }
}

/*
 * Room adapter for inserting one ExportHistory row; bind maps the entity's id, path and flag onto
 * the three placeholders of the INSERT, in column order.
 */
package data.history;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblalio.masters.data.dao.MyDatabase;

import app.model.ExportHistory;

public final class ExportHistoryInsertAdapter extends EntityInsertionAdapter {
    public ExportHistoryInsertAdapter(MyDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the database to supply the key, while
        // any other id is inserted as given. OR ABORT makes a constraint violation, such as a
        // duplicate id, fail the statement.
        return "INSERT OR ABORT INTO `export_history` (`id`,`filePath`,`videoFlag`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ExportHistory export = (ExportHistory) entity;
        statement.bindLong(1, export.id);
        if (export.filePath == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, export.filePath);
        }
        final Integer videoFlag;
        // The nullable Boolean is mapped in two steps: null stays NULL, true becomes 1 and false
        // becomes 0.
        if (export.videoFlag == null) {
            videoFlag = null;
        } else {
            videoFlag = export.videoFlag ? 1 : 0;
        }
        if (videoFlag == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, videoFlag);
        }
    }
}

/*
 * Room adapter that overwrites one export_history row. bind writes id, filePath and videoFlag into
 * the SET placeholders and writes the id again into the WHERE placeholder, so the row is found and
 * rewritten by its own id.
 */
package data.history;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblalio.masters.data.dao.MyDatabase;

import app.model.ExportHistory;

public final class ExportHistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public ExportHistoryUpdateAdapter(MyDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT fails the statement on a constraint violation; because id is set to the same
        // value it is matched by, the row keeps its key.
        return "UPDATE OR ABORT `export_history` SET `id` = ?,`filePath` = ?,`videoFlag` = ? WHERE `id` = ?";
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
        // Uses the same mapping as the insert adapter: a null flag binds NULL, true binds 1 and
        // false binds 0.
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
        statement.bindLong(4, export.id);
    }
}

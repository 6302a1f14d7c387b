/*
 * Room adapter that deletes one export_history row chosen by primary key. bind fills the single
 * placeholder with the entity's id, so filePath and videoFlag play no part in choosing the row.
 */
package data.history;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblalio.masters.data.dao.MyDatabase;

import app.model.ExportHistory;

public final class ExportHistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public ExportHistoryDeleteAdapter(MyDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `export_history` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ExportHistory export = (ExportHistory) entity;
        statement.bindLong(1, export.id);
    }
}

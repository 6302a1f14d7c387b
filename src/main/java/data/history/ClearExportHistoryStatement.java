/*
 * Room shared statement whose query deletes every row of export_history; the given database is
 * passed to the superclass constructor.
 */
package data.history;

import androidx.room.SharedSQLiteStatement;

import com.oblalio.masters.data.dao.MyDatabase;

public final class ClearExportHistoryStatement extends SharedSQLiteStatement {

    public ClearExportHistoryStatement(MyDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from export_history";
    }
}

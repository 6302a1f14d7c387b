/*
 * Room DAO for ExportHistory rows. It inherits insert, delete and update from BaseDao and adds two
 * queries: one returns a long for a file path, and one lists the rows with a given video flag.
 */
package data.history;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.ArrayList;

import app.model.ExportHistory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ExportHistoryDao extends BaseDao<ExportHistory> {

    /**
     * 通过文件路径查找记录的 id
     */
    @Query("select * from export_history where filePath = :filePath")
    long findIdByPath(@NotNull String filePath);

    /**
     * 通过 videoFlag 查找 export_history 中的记录
     */
    @Query("select * from export_history where videoFlag = :videoFlag")
    @Nullable
    ArrayList<ExportHistory> findByVideoFlag(boolean videoFlag);
}

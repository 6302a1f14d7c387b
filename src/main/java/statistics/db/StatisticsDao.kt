/*
 * Room DAO for t_statistics: inserts return the new row id, reads fetch rows with status 1 by
 * limit or by name, and deletes remove one id or the lowest-id row.
 */
package statistics.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.welsalia.statistics.db.entity.StatisticsEntity

@Dao
interface StatisticsDao {
    @Insert
    suspend fun insert(statisticsEntity: StatisticsEntity): Long

    @Query("select count(*) from t_statistics where status = 1")
    suspend fun countActive(): Int

    @Query("delete from t_statistics where id = :id")
    suspend fun delete(id: Long)

    @Query("select * from t_statistics where status = 1 limit :count")
    suspend fun queryActive(count: Int): List<StatisticsEntity>

    @Query("select * from t_statistics where status = 1 and name = :name")
    suspend fun queryByName(name: String): List<StatisticsEntity>

    @Update
    suspend fun updateAll(entities: List<StatisticsEntity>)

    /**
     * Ignores status; on an empty table the subquery yields null and nothing is deleted.
     */
    @Query("delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)")
    suspend fun deleteOldest()
}

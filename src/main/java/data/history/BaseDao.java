/*
 * Generic Room DAO contract giving an entity type insert, delete and update operations that each
 * take one entity.
 */
package data.history;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

@Dao
public interface BaseDao<T> {

    /**
     * 插入数据库中
     */
    @Insert
    void insert(T entity);

    /**
     * 从数据库中删除
     */
    @Delete
    void delete(T entity);

    /**
     * 更新数据库
     */
    @Update
    void update(T entity);
}

/*
 * Implements StatisticsDao by wrapping each operation in a Callable run through
 * CoroutinesRoom.execute, so the suspend functions do their SQLite work on Room's executors.
 * Writes use adapters and shared statements created once in init. Each write binds its arguments,
 * runs between beginTransaction and endTransaction, and marks success only after the work
 * completes. Reads take a pooled RoomSQLiteQuery and bind the arguments by 1-based index. They
 * then either read the cursor inline or hand the statement to a separate callable. The database
 * and the statement holders are shared by all calls on one instance.
 */
package statistics.db

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class StatisticsDaoImpl(
    __db: StatisticsDatabase,
) : StatisticsDao {
    @JvmField
    val __db: RoomDatabase

    private val __insertionAdapterOfStatisticsEntity: EntityInsertionAdapter<StatisticsEntity>

    @JvmField
    val __updateAdapterOfStatisticsEntity: EntityDeletionOrUpdateAdapter<StatisticsEntity>

    @JvmField
    val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    private val __preparedStmtOfDelete: SharedSQLiteStatement

    private val __preparedStmtOfDeleteOldest: SharedSQLiteStatement
    /**
     * The constructor's StatisticsDatabase is stored as a plain RoomDatabase, and every adapter
     * and statement holder is bound to it.
     */
    init {
        this.__db = __db
        this.__insertionAdapterOfStatisticsEntity = StatisticsInsertAdapter(__db)
        // Binds id twice, once into SET and once into WHERE, so each entity overwrites the row
        // with its own id. For example, id 5, name "a" and status 0 run SET id=5,name='a',status=0
        // WHERE id=5. OR ABORT makes a constraint conflict abort that statement.
        this.__updateAdapterOfStatisticsEntity = object : EntityDeletionOrUpdateAdapter<StatisticsEntity>(__db) {
            protected override fun createQuery(): String {
                return "UPDATE OR ABORT `t_statistics` SET `id` = ?,`name` = ?,`status` = ? WHERE `id` = ?"
            }

            protected override fun bind(statement: SupportSQLiteStatement, entity: StatisticsEntity) {
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.name)
                statement.bindLong(3, entity.status.toLong())
                statement.bindLong(4, entity.id)
            }
        }

        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query = "delete from t_statistics"
                return _query
            }
        }
        this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query = "delete from t_statistics where id = ?"
                return _query
            }
        }
        this.__preparedStmtOfDeleteOldest = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query =
                    "delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)"
                return _query
            }
        }
    }

    /**
     * Passing true runs the callable on Room's transaction executor. The explicit transaction
     * means a failing insert is rolled back, and insertAndReturnId yields the new row's SQLite row
     * id.
     */
    override suspend fun insert(statisticsEntity: StatisticsEntity): Long {
        val _result = CoroutinesRoom.execute(__db, true,
            object : Callable<Long> {
                override fun call(): Long {
                    __db.beginTransaction()
                    try {
                        val _id = __insertionAdapterOfStatisticsEntity.insertAndReturnId(statisticsEntity)
                        // Must come before endTransaction, otherwise endTransaction rolls the
                        // insert back.
                        __db.setTransactionSuccessful()
                        return _id
                    } finally {
                        __db.endTransaction()
                    }
                }
            })
        return _result
    }

    override suspend fun countActive(): Int {
        val _sql = "select count(*) from t_statistics where status = 1"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        // The cancellation signal lets a cancelled coroutine cancel the running query.
        return CoroutinesRoom.execute(
            __db,
            false,
            createCancellationSignal(),
            object : Callable<Int> {
                override fun call(): Int {
                    val _cursor = query(__db, _statement, false, null)
                    try {
                        val _result: Int
                        // count(*) always yields one row; the 0 fallback covers a cursor with
                        // none.
                        if (_cursor.moveToFirst()) {
                            val _tmp: Int
                            _tmp = _cursor.getInt(0)
                            _result = _tmp
                        } else {
                            _result = 0
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                }
            })
    }

    override suspend fun updateAll(entities: List<StatisticsEntity>) {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                __db.beginTransaction()
                try {
                    // Runs the update once per entity inside one transaction, so a failure on any
                    // entity rolls back the whole batch; an empty list updates nothing.
                    __updateAdapterOfStatisticsEntity.handleMultiple(entities)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    override suspend fun delete(id: Long) {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                // The shared statement must be released after use so later calls can reuse it; the
                // release sits in finally, after endTransaction.
                val _stmt = __preparedStmtOfDelete.acquire()
                var _argIndex = 1
                _stmt.bindLong(_argIndex, id)
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                    __preparedStmtOfDelete.release(_stmt)
                }
            }
        })
    }

    override suspend fun deleteOldest() {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                val _stmt = __preparedStmtOfDeleteOldest.acquire()
                // The outer try releases the statement even if beginTransaction throws.
                try {
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    __preparedStmtOfDeleteOldest.release(_stmt)
                }
            }
        })
    }

    /**
     * SQLite treats a negative limit as no limit, so count -1 returns every row with status 1 and
     * count 0 returns an empty list.
     */
    override suspend fun queryActive(count: Int): List<StatisticsEntity> {
        val _sql = "select * from t_statistics where status = 1 limit ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindLong(_argIndex, count.toLong())
        return CoroutinesRoom.execute(
            __db, false, createCancellationSignal(),
            QueryEntityListCallable(this, _statement))
    }

    /**
     * Matches only status-1 rows whose name equals the argument exactly; the bound statement is
     * passed to QueryEntityListCopyCallable for execution.
     */
    override suspend fun queryByName(name: String): List<StatisticsEntity> {
        val _sql = "select * from t_statistics where status = 1 and name = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, name)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
            QueryEntityListCopyCallable(this, _statement))
    }
}

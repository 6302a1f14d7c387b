/*
 * Implements RetryDao on a Room database by handing each operation to CoroutinesRoom.execute as a
 * Callable. Writes pass the in-transaction flag and open their own transaction, marking success
 * only after the work completes, so a thrown exception rolls back. Reusable delete statements and
 * entity adapters are created once in the constructor and shared by every call, and each statement
 * is acquired and released around a single use. Reads go through RetryQueryCallable, which builds
 * entities from the cursor.
 */
package app.retry.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welsalia.retry.RetryContinuation;
import com.welsalia.retry.db.RetryDatabase;
import com.welsalia.retry.db.entity.RetryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RetryDaoImpl implements RetryDao {
    /**
     * Read directly by DeleteExpiredCallable and RetryQueryCallable for transactions and queries.
     */
    public final RoomDatabase __db;
    public final RetryInsertionAdapter __insertionAdapterOfRetryEntity;
    public final RetryUpdateAdapter __updateAdapterOfRetryEntity;
    public final DeleteByIdStatement deleteByIdStatement;
    public final DeleteExpiredStatement deleteExpiredStatement;


    public RetryDaoImpl(RetryDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRetryEntity = new RetryInsertionAdapter(database);
        this.__updateAdapterOfRetryEntity = new RetryUpdateAdapter(database);
        new DeleteAllStatement(database);
        this.deleteByIdStatement = new DeleteByIdStatement(database);
        this.deleteExpiredStatement = new DeleteExpiredStatement(database);
    }

    @Override
    public Object delete(long id, Continuation<? super Unit> continuation) throws Exception {
        // The true flag tells Room the callable writes and must run in a transaction context.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            public Unit call() throws Exception {
                // acquire hands out the shared compiled statement, and the finally releases it
                // even when the delete throws.
                SupportSQLiteStatement _stmt = RetryDaoImpl.this.deleteByIdStatement.acquire();
                _stmt.bindLong(1, id);
                RetryDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    RetryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RetryDaoImpl.this.__db.endTransaction();
                    RetryDaoImpl.this.deleteByIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(RetryContinuation continuation) throws Exception {
        // Reads pass false, and the cancellation signal lets Room abort the query if the coroutine
        // is cancelled; the query has no arguments, hence the count of 0.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new RetryQueryCallable(this, RoomSQLiteQuery.acquire("select * from t_retry", 0)), continuation);
    }

    @Override
    public Object update(RetryEntity retryEntity, Continuation<? super Unit> continuation) throws Exception {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            public Unit call() throws Exception {
                RetryDaoImpl.this.__db.beginTransaction();
                try {
                    // The adapter's return value is ignored, so an entity that matches no row
                    // completes without error.
                    RetryDaoImpl.this.__updateAdapterOfRetryEntity.handle(retryEntity);
                    RetryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RetryDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(RetryEntity retryEntity, Continuation<? super Long> continuation) throws Exception {


        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {

            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                RetryDaoImpl.this.__db.beginTransaction();
                try {
                    // insertAndReturnId gives the new row id, boxed so the continuation can resume
                    // with a Long.
                    Long _result = Long.valueOf(RetryDaoImpl.this.__insertionAdapterOfRetryEntity.insertAndReturnId(retryEntity));
                    RetryDaoImpl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    RetryDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteExpired(long currentTime, RetryContinuation continuation) throws Exception {
        // Delegates to DeleteExpiredCallable, which binds currentTime to the shared expired-row
        // statement.
        return CoroutinesRoom.execute(__db, true, new DeleteExpiredCallable(this, currentTime), continuation);
    }
}

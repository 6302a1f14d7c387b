/*
 * Declares Room access to the t_retry table in compiled suspend form: each method takes a
 * continuation and returns either a result or the suspension marker.
 */
package app.retry.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.welsalia.retry.RetryContinuation;
import com.welsalia.retry.db.entity.RetryEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface RetryDao {
    /**
     * Resumes with the new row's id.
     */
    @Insert
    @Nullable
    Object insert(@NotNull RetryEntity retryEntity, @NotNull Continuation<? super Long> continuation) throws Exception;

    @Update
    @Nullable
    Object update(@NotNull RetryEntity retryEntity, @NotNull Continuation<? super Unit> continuation) throws Exception;

    /**
     * Returns every row with no filter or ordering, through a RetryContinuation rather than a
     * generic continuation.
     */
    @Query("select * from t_retry")
    @Nullable
    Object getAll(@NotNull RetryContinuation continuation) throws Exception;

    @Query("delete from t_retry where id = :id")
    @Nullable
    Object delete(long id, @NotNull Continuation<? super Unit> continuation) throws Exception;


    /**
     * Deletes rows whose expireTime is strictly below currentTime.
     */
    @Query("delete from t_retry where expireTime < :currentTime")
    @Nullable
    Object deleteExpired(long currentTime, @NotNull RetryContinuation continuation)throws Exception;
}

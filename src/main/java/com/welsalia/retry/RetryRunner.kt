/*
 * Failed uploads are stored by enqueue; runAll then purges expired rows, reads the rest and hands
 * each one to the task registered for its tag. register must run first, or rows wait untouched.
 */
package com.welsalia.retry

import android.content.Context
import app.logging.LogDispatcher
import com.welsalia.retry.db.RetryDatabase
import com.welsalia.retry.db.entity.RetryEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Keeps the uploads that failed in t_retry and tries them again: each row goes to the task
 * registered for its tag; a row is dropped once sent, once it used up its tries, or once expired.
 */
object RetryRunner {
    /** Sends one waiting upload again; true when the server took it. */
    interface RetryTask {
        suspend fun uploadIncome(json: String?): Boolean
    }

    private const val MAX_COUNT = 5
    /**
     * Three days in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259,200,000.
     */
    private const val KEEP_MILLIS = 3 * 24 * 60 * 60 * 1000L

    private val tasks = mutableMapOf<String, RetryTask>()

    fun register(tag: String, task: RetryTask) {
        // A second register for the same tag replaces the earlier task.
        tasks[tag] = task
    }

    suspend fun enqueue(context: Context, tag: String, data: String?) {
        val now = System.currentTimeMillis()
        val dao = RetryDatabase.get(context).retryDao()
        // A null id lets SQLite assign the row id, and the row starts at 0 tries out of MAX_COUNT.
        val entity = RetryEntity(null, data, tag, 0, MAX_COUNT, now, now + KEEP_MILLIS)
        dao<Any?> { dao.insert(entity, it) }
    }

    suspend fun runAll(context: Context) {
        val dao = RetryDatabase.get(context).retryDao()
        // The purge runs before the read, so rows it removes are not sent again.
        dao<Any?> { dao.deleteExpired(System.currentTimeMillis(), RetryContinuation(it)) }
        val waiting: List<RetryEntity> = dao { dao.getAll(RetryContinuation(it)) }
        for (entity in waiting) {
            // Rows whose tag has no registered task are skipped and keep their try count.
            val task = tasks[entity.tag] ?: continue
            val sent = try {
                task.uploadIncome(entity.data)
            } catch (e: Exception) {
                // An upload that throws is logged and counts the same as a refused one.
                LogDispatcher.logError(e, "retry ${entity.tag} failed")
                false
            }
            // Example with retryMaxCount 5: a row at retryCount 3 fails, reaches 4 and is updated;
            // a row at 4 reaches 5 and is deleted.
            val tries = entity.retryCount + 1
            if (sent || tries >= entity.retryMaxCount) {
                dao<Any?> { dao.delete(entity.id!!, it) }
            } else {
                dao<Any?> { dao.update(entity.copy(retryCount = tries), it) }
            }
        }
    }

    /** Runs one of the DAO's continuation-taking calls as a suspending call. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> dao(call: (Continuation<Any?>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn<Any?> { call(it) } as T
}

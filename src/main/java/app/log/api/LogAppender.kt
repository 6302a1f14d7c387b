/*
 * Implementations take one entry per print call and send it to their own output.
 */
package app.log.api

import app.log.model.AppLog

/** One output of the logger. */
interface LogAppender {
    fun print(appLog: AppLog)
}

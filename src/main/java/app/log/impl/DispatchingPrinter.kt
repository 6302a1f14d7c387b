/*
 * Forwards every log record unchanged to this printer's own LogWriter.
 */
package app.log.impl

import app.log.LogWriter
import app.log.api.LogAppender
import app.log.model.AppLog

internal class DispatchingPrinter : LogAppender {

    val dispatcher = LogWriter();

    override fun print(appLog: AppLog) {
        dispatcher.dispatchPrint(appLog);
    }
}

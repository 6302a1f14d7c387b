/*
 * Callers pass a format and its arguments; implementations do the formatting.
 */
package app.log.api

import com.rainy.log.mode.LogLevel

/** Takes one entry at [level], formatted from [format] and [args]. */
interface LogFacade {
    fun log(level: LogLevel, format: String, vararg args: Any)
}

/*
 * Each method takes a format string and the arguments that fill it.
 */
package app.logapi

/** The logger's error and info entries. */
interface LogFacade {
    fun error(format: String, vararg obj: Any)

    fun info(format: String, vararg obj: Any)
}

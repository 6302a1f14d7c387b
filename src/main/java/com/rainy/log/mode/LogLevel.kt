/*
 * Defines six fixed levels, from VERBOSE at 0 to FATAL at 5. The private constructor allows no
 * others, so levels are compared by their number and printed by name.
 */
package com.rainy.log.mode

/** A log level; [level] orders them, lowest first. */
class LogLevel private constructor(val level: Int, private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val VERBOSE = LogLevel(0, "VERBOSE")
        @JvmField val DEBUG = LogLevel(1, "DEBUG")
        @JvmField val INFO = LogLevel(2, "INFO")
        @JvmField val WARN = LogLevel(3, "WARN")
        @JvmField val ERROR = LogLevel(4, "ERROR")
        @JvmField val FATAL = LogLevel(5, "FATAL")
    }
}

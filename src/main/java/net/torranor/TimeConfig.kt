/*
 * Pairs a duration with its TimeUnit; the default is ten seconds.
 */
package net.torranor

import java.util.concurrent.TimeUnit

data class TimeConfig(val timeUnit: TimeUnit = TimeUnit.SECONDS, val time: Long = 10)

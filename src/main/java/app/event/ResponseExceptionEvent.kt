/*
 * Holds one message string, compared and printed by value.
 */
package app.event

data class ResponseExceptionEvent(val msg: String)

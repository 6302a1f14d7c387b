/*
 * Holds string constants only; using them keeps header names identical wherever headers are set
 * and read.
 */
package net.torranor

/**
 * Request headers read (and removed) by the rainy-http interceptors: per-request timeouts in
 * milliseconds, and MARKER, a base URL that replaces the request's host.
 */
object TimeoutHeaders {
    const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
    const val READ_TIMEOUT = "READ_TIMEOUT"
    const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
    const val MARKER = "BASE_URL_MARKER"
}

/*
 * Lets the shared modules ask the host application two build facts without depending on its code.
 */
package com.welsalia.common

/**
 * What the Application tells the maker's modules about the build.
 */
interface IAhzyParamsProvider {
    fun isDebug(): Boolean

    fun getPacketSha(): String
}

/*
 * Declares only an enum of two request methods, Get and Post.
 */
package com.welsalia.common.util

object SimpleHttpUtil {
    enum class SimpleRequestMethod { Get, Post }
}

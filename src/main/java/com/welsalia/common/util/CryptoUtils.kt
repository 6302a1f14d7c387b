/*
 * Hashes text with SHA-256 over its UTF-8 bytes and prints each byte as two lower-case hex digits,
 * 64 characters in all.
 */
package com.welsalia.common.util

import java.security.MessageDigest

object CryptoUtils {

    /** SHA-256 of the text, as lower-case hex. */
    @JvmStatic
    fun encryptToHex(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

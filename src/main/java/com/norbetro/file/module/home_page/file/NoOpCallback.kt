/*
 * A function value that does nothing when invoked.
 */
package com.norbetro.file.module.home_page.file

internal object NoOpCallback : () -> Unit {
    override fun invoke(): Unit {}
}

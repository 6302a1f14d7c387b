/*
 * Shared callback that does nothing, used where a completion action is required.
 */
package com.norbetro.file.module.home_page.select

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Adapts a no-argument action into a Boolean callback that runs it only when given true.
 */
package com.norbetro.file.module.home_tab

class BooleanTrueAction(private val action: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) action()
    }
}

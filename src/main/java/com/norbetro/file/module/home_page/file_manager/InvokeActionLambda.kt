package com.norbetro.file.module.home_page.file_manager

/**
 * Wraps a callback as a function object whose invoke just delegates to it.
 */
class InvokeActionLambda(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}

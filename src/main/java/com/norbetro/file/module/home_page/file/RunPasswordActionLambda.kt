package com.norbetro.file.module.home_page.file

/**
 * Adapts a DialogAction to a plain function for the type 3 success and failure callbacks.
 */
class RunPasswordActionLambda(private val action: DialogAction) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}

package com.norbetro.file.module.home_page.file

/**
 * Adapts a DismissLoadDialogAction to a plain function for the type 3 success and failure callbacks.
 */
class RunPasswordActionLambda(private val action: DismissLoadDialogAction) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}

package com.norbetro.file.module.home_page.file

/**
 * Adapts a DismissLoadDialogAction to a plain function so it can be passed as a success or failure callback.
 */
class RunActionLambda(private val action: DismissLoadDialogAction) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}

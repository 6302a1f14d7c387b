/*
 * Adapts a DismissLoadDialogLambda to a plain () -> Unit by forwarding invoke.
 */
package com.norbetro.file.module.home_page.file

class ActionRunner1(
    private val action: DismissLoadDialogLambda
) : () -> Unit {
    override fun invoke() = action.invoke()
}

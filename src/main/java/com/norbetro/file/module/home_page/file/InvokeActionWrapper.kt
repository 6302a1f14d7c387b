/*
 * Adapts a DismissLoadDialogAction into a plain no-argument function by delegating to it.
 */
package com.norbetro.file.module.home_page.file

internal class InvokeActionWrapper(private val action: DismissLoadDialogAction) : Function0<Unit> {

    override fun invoke() {
        action.invoke()
    }
}

/*
 * Forwards invoke to a DismissLoadDialogLambda, so it fits any () -> Unit slot.
 */
package com.norbetro.file.module.home_page.file

class ActionRunner2(
    private val action: DismissLoadDialogLambda
) : () -> Unit {
    override fun invoke() = action.invoke()
}

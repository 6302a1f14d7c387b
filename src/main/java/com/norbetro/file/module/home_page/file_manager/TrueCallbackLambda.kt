/*
 * Adapts a Boolean callback into a no-argument function that always passes true.
 */
package com.norbetro.file.module.home_page.file_manager

class TrueCallbackLambda(private val callBack: (Boolean) -> Unit): (() -> Unit) {
    override fun invoke() {
        callBack(true)
    }
}

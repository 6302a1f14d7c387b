/*
 * Wraps a Boolean callback as a no-argument function that always passes true.
 */
package com.norbetro.file.module.home_tab

class BooleanCallbackLambda(private val callBack: (Boolean) -> Unit) :
    () -> Unit {
    override fun invoke() {
        callBack(true)
    }
}

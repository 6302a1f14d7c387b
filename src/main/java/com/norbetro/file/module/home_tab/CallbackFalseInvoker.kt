/*
 * Adapts a Boolean callback into a no-argument action that always passes false.
 */
package com.norbetro.file.module.home_tab

class CallbackFalseInvoker(private val callBack: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        callBack(false)
    }
}

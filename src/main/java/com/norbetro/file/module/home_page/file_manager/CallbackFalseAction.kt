/*
 * Wraps a Boolean callback as a no-argument action that always reports false.
 */
package com.norbetro.file.module.home_page.file_manager

/** invoke → callBack(false) */
class CallbackFalseAction(private val callBack: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        callBack.invoke(false)
    }
}

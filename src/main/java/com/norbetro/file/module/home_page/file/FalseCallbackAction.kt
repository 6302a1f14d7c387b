/*
 * Wraps a Boolean callback as a no-argument function that passes false.
 */
package com.norbetro.file.module.home_page.file

/**
 * 以false调用回调
 */
class FalseCallbackAction(private val callBack: (Boolean) -> Unit) : Function0<Unit> {
    override fun invoke() {
        callBack.invoke(false)
    }
}

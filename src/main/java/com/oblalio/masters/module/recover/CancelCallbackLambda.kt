/*
 * Zero-argument function that, when run, calls the stored callback with false.
 */
package com.oblalio.masters.module.recover

class CancelCallbackLambda(
    private val callBack: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        callBack.invoke(false)
    }
}

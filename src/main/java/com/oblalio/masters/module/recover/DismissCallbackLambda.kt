/*
 * Zero-argument function that invokes the stored BooleanCallback with false when run.
 */
package com.oblalio.masters.module.recover

class DismissCallbackLambda(
    private val callBack: BooleanCallback
) : () -> Unit {
    override fun invoke() {
        callBack.invoke(false)
    }
}

/*
 * A no-argument action that always passes true to the stored callback.
 */
package com.oblalio.masters.module.recover

class ConfirmCallbackAction(
    private val callBack: BooleanCallback
) : () -> Unit {

    override fun invoke() {
        callBack(true)
    }

}

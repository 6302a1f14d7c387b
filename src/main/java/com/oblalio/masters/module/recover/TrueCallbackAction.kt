/*
 * Wraps a plain (Boolean) -> Unit callback and always passes it true.
 */
package com.oblalio.masters.module.recover

class TrueCallbackAction(
    private val callBack: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        callBack(true)
    }

}

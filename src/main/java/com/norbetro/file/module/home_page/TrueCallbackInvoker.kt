/*
 * Adapts a Boolean callback into a no-argument action that always passes true.
 */
package com.norbetro.file.module.home_page

class TrueCallbackInvoker(val callBack: (Boolean) -> Unit): () -> Unit {
    override fun invoke() {
        callBack(true)
    }

}

/*
 * Adapts a plain callback to a LiveData Observer, forwarding each emitted value, nulls included.
 */
package com.norbetro.file.module.home_page.select

import androidx.lifecycle.Observer

class CallbackObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        callback(result)
    }
}

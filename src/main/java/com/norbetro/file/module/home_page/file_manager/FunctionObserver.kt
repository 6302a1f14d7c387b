/*
 * Adapts a plain (Any?) -> Unit callback into a LiveData Observer, passing each changed value
 * straight through.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}

/*
 * Wraps a click listener so that clicks arriving within the interval after the last accepted click
 * are dropped and never reach the delegate.
 */
package app.click

import android.view.View

class DebouncedClickListener(callBack: View.OnClickListener):View.OnClickListener {
    val delegate = callBack;
    val intervalMillis: Int? = null
    var lastClickTime: kotlin.Long = 0
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedTime: Long = currentTimeMillis - lastClickTime
        // intervalMillis is always null, so the 500 ms default applies.
        if (elapsedTime > (intervalMillis ?: 500)) {
            lastClickTime = currentTimeMillis
            delegate.onClick(v)
        }
    }
}

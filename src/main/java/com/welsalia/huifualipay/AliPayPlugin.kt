/*
 * Holds process-wide mutable slots, which Java reads as plain static fields, for one payment in
 * progress and its result callback.
 */
package com.welsalia.huifualipay

/**
 * The Huifu Alipay payment in progress: the pending order and the callback that gets its outcome
 * (paid, message, code). Both are cleared once the outcome is reported.
 */
object AliPayPlugin {
    @JvmField
    var pendingPayment: Any? = null

    @JvmField
    var payResultCallback: ((Boolean, String, String) -> Unit)? = null
}

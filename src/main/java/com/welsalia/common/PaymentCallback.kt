package com.welsalia.common

/** The listener a payment is launched with (`app.callback.PaymentSuspendApi`); the tree calls none of its members. */
interface PaymentCallback

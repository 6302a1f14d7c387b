/*
 * Carries the failed envelope's code and message. The exception's message is msg, and it is null
 * when there is no envelope.
 */
package com.welsalia.base.net.exception

/**
 * The server answered, but its envelope reports a failure code.
 */
class RetrofitException(val commonResponse: CommonResponse?) : RuntimeException(commonResponse?.msg)

class CommonResponse(val code: Int, val msg: String?)

/*
 * Wraps a no-argument action as a Boolean callback that runs it only on true.
 */
package com.oblalio.masters.module.base

/**
 * 封装调用结果
 */
class BooleanActionCallback(private val actionResult: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            actionResult.invoke()
        }
    }
}

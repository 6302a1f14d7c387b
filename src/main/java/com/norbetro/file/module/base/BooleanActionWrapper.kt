/*
 * Adapts a no-argument action into a Boolean callback that runs the action only when given true.
 */
package com.norbetro.file.module.base

class BooleanActionWrapper(private val action: () -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            action()
        }
    }
}

/*
 * Boolean callback that runs the stored action only when given true; false is ignored.
 */
package com.norbetro.file.module.base

class RewardCallback(private val action: () -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            action()
        }
    }
}

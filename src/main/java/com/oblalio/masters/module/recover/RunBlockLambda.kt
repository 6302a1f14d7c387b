/*
 * Adapts a stored block to Function0 and runs it on each invoke.
 */
package com.oblalio.masters.module.recover

internal class RunBlockLambda(
    block: () -> Unit,
) : Function0<Unit> {
    private val block: () -> Unit = block

    override fun invoke() {
        block()
    }
}

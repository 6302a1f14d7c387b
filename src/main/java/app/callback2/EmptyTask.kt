/*
 * Shared no-op Function0<Unit>: invoking it does nothing and returns Unit.
 */
package app.callback2

object EmptyTask : Function0<Unit> { override fun invoke() {} }

/*
 * Singleton no-op Function0 for callers that require a non-null action.
 */
package app.callback2

object EmptyAction : Function0<Unit> { override fun invoke() {} }

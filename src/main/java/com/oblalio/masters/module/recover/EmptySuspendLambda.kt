/*
 * Suspend extension on CoroutineScope that ignores its Unit argument and does nothing.
 */
package com.oblalio.masters.module.recover

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.emptySuspendLambda(unit: Unit) {
}

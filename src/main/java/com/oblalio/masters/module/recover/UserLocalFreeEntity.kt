/*
 * Mutable holder built with no arguments, so a new instance starts with no id, zero uses and no
 * refresh.
 */
package com.oblalio.masters.module.recover

/**
 * The free uses this device's user has left on the recover page. countId is null until the record
 * is first saved; lastRefreshDate is when the count was last topped up (milliseconds, 0 = never).
 */
class UserLocalFreeEntity {
    var countId: String? = null
    var freeCount = 0
    var lastRefreshDate = 0L
}

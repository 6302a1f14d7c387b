/*
 * Applies a picked directory option by storing its subtitle as the directory path, then reapplying
 * filters.
 */
package com.oblalio.masters.module.recover

import app.model.CheckableString

class TurnFromReference(private val model: RecoverViewModel) :
    (CheckableString) -> Unit {
    override fun invoke(value: CheckableString) {
        model.directoryPath= value.subtitle
        model.applyFilters()
    }

}

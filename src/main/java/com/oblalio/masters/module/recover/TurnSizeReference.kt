/*
 * Stores the chosen CheckableString's text as the view model's sizeRange, then re-runs
 * applyFilters.
 */
package com.oblalio.masters.module.recover

import app.model.CheckableString

class TurnSizeReference(
    private val model: RecoverViewModel
) : (CheckableString) -> Unit {
    override fun invoke(value: CheckableString) {
        model.sizeRange = value.text
        model.applyFilters()
    }
}

/*
 * Sets the view model's media type from the chosen item's text, then reapplies the filters so the
 * list reflects it.
 */
package com.oblalio.masters.module.recover

import app.model.CheckableString

class TurnTypeReference(
    private val model: RecoverViewModel
) : (CheckableString) -> Unit {

    override fun invoke(it: CheckableString) {
        model.mediaType = it.text
        model.applyFilters()
    }

}

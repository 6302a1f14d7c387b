package com.oblalio.masters.module.recover

class TurnTypeReference(
    private val model: RecoverViewModel
) : (RecoverFileHolder.CheckableString) -> Unit {

    override fun invoke(it: RecoverFileHolder.CheckableString) {
        // The label text becomes the media type filter, and the list is then refiltered.
        model.mediaType = it.text
        model.applyFilters()
    }

}

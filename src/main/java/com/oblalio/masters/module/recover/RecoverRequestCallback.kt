/*
 * Each batch goes through four steps: a stop check, a filter to the recovery type, a list update
 * through RecoverMediaCallback, and a refresh of the filters and progress.
 */
package com.oblalio.masters.module.recover

import media.MediaFile
import request.RequestCallback

/**
 * Takes the scan's results for the page: the items of its recovery type fill the list and the
 * progress panel; once the scan is over (finished or stopped by the user) it asks for no more.
 */
class RecoverRequestCallback(private val fragment: RecoverFragment) : RequestCallback {
    override fun onResult(media: List<MediaFile>, progress: Int): Boolean {
        val model = fragment.viewModel
        // Once stored progress reaches 100, later batches are dropped and the caller is told to
        // stop.
        if (model.progressState.value.progress >= 100) return false
        RecoverMediaCallback(fragment).updateMediaList(media.filter(model::isOfRecoverType))
        model.applyFilters()
        model.progressState.value = ScanProgress(progress, model.allItems.value.size)
        // With progress 100, the state stored just above makes the next call return at the check.
        return progress < 100
    }
}

/*
 * Deletes the files behind the given items and drops checked items from the view model's list. It
 * then re-runs filtering, updates the loading flag and checked count, and shows a toast.
 */
package com.oblalio.masters.module.recover

import app.model.MediaWrap as RecoverItem
import java.io.File
import app.util.ToastHelper

class DeleteSelectedLambda(
    private val fragment: RecoverFragment,
    private val ls: List<RecoverItem>
) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        val files = ls.map { File(it.media.path) }
        for (file in files) {
            file.delete()
        }
        val mediaList = model.allItems
        // Drops every checked item from allItems, not only those in ls, then rebuilds filteredItems.
        mediaList.value = mediaList.value.filter { !it.isSelected }
        model.applyFilters()
        // all() on an empty list is true, so isLoading becomes true when no filtered items remain.
        model.isLoading.value = model.filteredItems.value.all { it.isSelected }
        fragment.viewModel.changeCheckedCount(-ls.size)
        ToastHelper.show(fragment, "\u5df2\u5220\u9664")
    }
}

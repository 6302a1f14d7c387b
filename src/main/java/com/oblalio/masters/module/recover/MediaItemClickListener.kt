/*
 * Toggles one media item's selection when it is tapped in the recover list, then refreshes the
 * state built from the selection. It replaces allItems with a copy in which only the tapped item
 * is flipped, reruns applyFilters, then sets the select-all flag and the selected count. This
 * assignment replaces the select-all value that applyFilters has just set.
 */
package com.oblalio.masters.module.recover

import android.view.View
import kotlinx.coroutines.flow.update
import app.listener.PairSelectListener
import app.model.MediaWrap

class MediaItemClickListener(
    private val fragment: RecoverFragment,
) : PairSelectListener<MediaWrap> {

    override fun onPairSelected(
        itemView: View,
        view: View,
        item: MediaWrap,
    ) {
        fragment.viewModel.run {
            // Items are matched by their media, so only the toggled item flips.
            allItems.value = allItems.value.map { wrap ->
                if (wrap.media == item.media) {
                    // copy makes a new MediaWrap, so the new list is unequal to the old one and
                    // the StateFlow emits it.
                    wrap.copy(isSelected = !wrap.isSelected)
                } else {
                    wrap
                }
            }
            // Filters are reapplied before the all-selected check, which reads the filtered list.
            applyFilters()
            // An empty filtered list counts as all selected, since all() is true on empty.
            isLoading.value = filteredItems.value.all { it.isSelected }
            // The count covers all items, including ones hidden by filters.
            selectedCount.update { allItems.value.count { it.isSelected } }
        }
    }
}

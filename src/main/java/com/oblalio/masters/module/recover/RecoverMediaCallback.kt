package com.oblalio.masters.module.recover

import androidx.fragment.app.Fragment
import media.MediaFile
import app.model.MediaWrap

// Fills a RecoverFragment's list with media results. (The shrinker had merged permissionx's InvisibleFragment
// result callback into this class; that part is the permissionx library's own and lives there.)
internal class RecoverMediaCallback(
    private val host: Fragment,
) {

    /**
     * Casts the host unchecked, so calling this when the host is not a RecoverFragment throws
     * ClassCastException.
     */
    fun updateMediaList(results: List<MediaFile>) {
        (host as RecoverFragment).run {
            val size = results.size
            println(size)
            val list1 = results.joinToString(transform = MediaNameOrEmpty)
            println(list1)
            val list2 = results.joinToString(transform = LabelOrEmpty)
            println(list2)
            val list3 = results.joinToString(transform = TextOrEmpty)
            println(list3)
            val list4 = results.joinToString(transform = TitleOrEmpty)
            println(list4)

            // Replaces the whole list; every item starts unselected, so any earlier selection is
            // dropped.
            viewModel.allItems.value = results.map { MediaWrap(it, false) }
        }
    }
}

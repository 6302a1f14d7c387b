package com.oblalio.masters.module.recover

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.permissionx.guolindev.request.InvisibleFragment
import media.MediaFile
import app.model.MediaWrap

// Serves two hosts: a RecoverFragment receiving media results and an InvisibleFragment receiving activity results.
internal class RecoverMediaCallback(
    private val host: Fragment,
) : ActivityResultCallback<ActivityResult> {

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

    /**
     * The result itself is ignored; only the host matters, and it must be an InvisibleFragment.
     */
    override fun onActivityResult(result: ActivityResult?) {
        (host as InvisibleFragment).run {
            OooOOO0(com.permissionx.guolindev.request.OooOo_2(this))
        }
    }
}

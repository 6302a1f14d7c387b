/*
 * Removes the fragment when an activity result arrives, then forwards the result to the optional
 * inner callback.
 */
package com.welsalia.base.util

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentRemovingCallback(
    val fragment: Fragment,
    val fragmentManager: FragmentManager,
    val callback: ActivityResultCallback<ActivityResult>?
): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (fragment.isAdded) {
            // commit() only schedules the removal, so it may still be pending when the inner
            // callback runs.
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
        callback?.onActivityResult(result)
    }
}

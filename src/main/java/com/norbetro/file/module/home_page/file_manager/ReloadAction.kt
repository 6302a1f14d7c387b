/*
 * Callable action that ItemSelectedHandler passes to showRewardAd; it calls
 * copySelectedToNewFolder on the fragment.
 */
package com.norbetro.file.module.home_page.file_manager

class ReloadAction(private val fragment: FileManagerListFragment) : () -> Unit {
    override fun invoke() {
        fragment.copySelectedToNewFolder()
    }
}

/*
 * Callback object that, when invoked, makes the fragment run pickMediaFile.
 */
package com.norbetro.file.module.home_page

class FragmentRefreshAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.pickMediaFile()
    }
}

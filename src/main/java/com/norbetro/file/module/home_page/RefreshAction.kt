/*
 * A callback that only asks the fragment to request storage permission.
 */
package com.norbetro.file.module.home_page

class RefreshAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestStoragePermission()
    }
}

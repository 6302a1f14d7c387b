/*
 * Wraps the fragment's copySelectedToNewFolder call as a no-argument function value.
 */
package com.norbetro.file.module.home_page.file

class ReloadFileListAction(private val fragment: FileListFragment) : () -> Unit {
    override fun invoke() { fragment.copySelectedToNewFolder() }
}

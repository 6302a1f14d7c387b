/*
 * When invoked, asks the fragment to copy its selected items into a new folder.
 */
package com.norbetro.file.module.home_page.file

class ReloadFileListAction2(
    private val fragment: FileListFragment
) : () -> Unit {

    override fun invoke() {
        fragment.copySelectedToNewFolder()
    }
}

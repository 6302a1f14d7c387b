/*
 * Callable action that only asks the fragment's view model to refresh, for code that takes a () ->
 * Unit.
 */
package com.norbetro.file.module.home_page.file_manager

class RefreshAction(private val fragment: FileManagerListFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
    }

}

package com.norbetro.file.module.home_page.file

/**
 * Lambda for preparing the sample zip file through the view model
 */
private val checkStorageAccessLambda: suspend (
    FileListFragment
) -> Boolean = { fragment ->
    FileListViewModel.copyTestZipFromAssets(fragment.requireContext())
}

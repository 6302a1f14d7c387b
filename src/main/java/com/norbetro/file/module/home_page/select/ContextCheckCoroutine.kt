/*
 * Copies the test zip out of the app assets using the fragment's context and returns that copy's
 * Boolean result.
 */
package com.norbetro.file.module.home_page.select

import com.norbetro.file.module.home_page.file.FileListViewModel

internal suspend fun contextCheckCoroutine(fragment: HomePageSelectFragment): Boolean {
    // requireContext throws IllegalStateException if the fragment is not attached when this runs.
    return FileListViewModel.copyTestZipFromAssets(fragment.requireContext())
}

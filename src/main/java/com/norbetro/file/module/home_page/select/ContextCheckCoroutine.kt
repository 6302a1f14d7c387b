package com.norbetro.file.module.home_page.select

/**
 * Returns the result of copying the test zip from assets.
 */
internal suspend fun contextCheckCoroutine(fragment: HomePageSelectFragment): Boolean {
    return fragment.viewModel.copyTestZipFromAssets(fragment.requireContext())
}

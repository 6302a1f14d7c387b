/*
 * Rename error handler that ignores the Throwable and launches RenameFailureToast as a new view
 * model coroutine, so every failure gets the same toast.
 */
package com.norbetro.file.module.home_page.file_manager

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

class RenameLaunchHandler(private val viewModel: FileManagerListViewModel,private val fragmentActivity: FragmentActivity) :
    suspend CoroutineScope.(Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        viewModel.launch(RenameFailureToast(fragmentActivity))
    }
}

/*
 * Suspending wrapper that deletes one file and returns whether File.delete succeeded.
 */
package com.norbetro.file.module.home_page.file_manager

import java.io.File

internal suspend fun deleteFileCoroutine2(file: File) = file.delete()

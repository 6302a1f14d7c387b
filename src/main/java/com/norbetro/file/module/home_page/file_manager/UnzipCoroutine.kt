/*
 * Suspending wrapper that unzips the archive at path through CommonUtils.unzipToParent, passing an
 * empty string and true.
 */
package com.norbetro.file.module.home_page.file_manager

import app.factory.CommonUtils

internal suspend fun unzipCoroutine(path: String) = CommonUtils.unzipToParent(path, "", true)

/*
 * Returns File.delete's result, which is false for a non-empty directory; being suspend lets
 * launch blocks call it.
 */
package com.norbetro.file.module.home_page.file_manager

import java.io.File

suspend fun deleteFile(file: File): Boolean {
    return file.delete()
}

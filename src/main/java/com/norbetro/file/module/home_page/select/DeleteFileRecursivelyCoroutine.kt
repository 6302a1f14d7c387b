/*
 * Deletes a file or a whole directory tree, returning whether every deletion succeeded.
 */
package com.norbetro.file.module.home_page.select

import java.io.File

/**
 * There is no suspension point here, so the blocking deletion runs on the caller's dispatcher. A
 * false result can still leave the tree partly deleted.
 */
internal suspend fun deleteFileRecursively(file: File): Boolean {
    return file.deleteRecursively()
}

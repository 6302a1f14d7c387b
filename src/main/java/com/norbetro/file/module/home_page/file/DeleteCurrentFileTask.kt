/*
 * Deletes the file or directory tree, returning false if anything remains.
 */
package com.norbetro.file.module.home_page.file

import java.io.File

fun deleteCurrentFile(currentFile: File): Boolean {
    return currentFile.deleteRecursively()
}

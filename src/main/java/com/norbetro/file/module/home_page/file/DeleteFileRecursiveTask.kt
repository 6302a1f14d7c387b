/*
 * Recursively removes a file or folder; false means some entries survived.
 */
package com.norbetro.file.module.home_page.file

import java.io.File

fun deleteFileRecursive(file: File): Boolean {
    return file.deleteRecursively()
}

/*
 * Copies each picked document into picked/ under the app cache and returns the copies' paths. It
 * reads each document's display name through the content resolver.
 */
package com.norbetro.file.module.home_tab

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * The local picker's documents as the import callbacks read them. Their resolvers take a media-store
 * address (its _data path) or a file path, and copy from that file; a picked document is neither, so it
 * is first copied into the app's cache under its own name (as LoadDataActivity takes in a shared file
 * without a path) and handed on by that copy's path.
 */
object PickedDocuments {
    /**
     * Returns paths in pick order, and an empty list gives an empty result. A URI the resolver
     * cannot open throws, which fails the whole call.
     */
    fun copy(context: Context, uris: List<Uri>): List<String> = uris.map { uri ->
        val resolver = context.contentResolver
        // Falls back to the URI's last path segment when the provider gives no display name.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment!!
        // File(name).name keeps only the last part of the name, so "a/b.pdf" is stored as
        // picked/b.pdf. Documents that share a name land on the same file, and the later copy
        // overwrites the earlier one.
        val file = File(context.cacheDir, "picked/" + File(name).name).apply { parentFile!!.mkdirs() }
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.path
    }
}

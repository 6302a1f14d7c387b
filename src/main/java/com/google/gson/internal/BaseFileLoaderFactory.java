/*
 * Returns a new GlideFileLoader for any path, ignoring the path; subclasses override getLoader to
 * choose others.
 */
package com.google.gson.internal;

import com.norbetro.file.diy.GlideFileLoader;

import fileloader.FileLoader;

/**
 * The base of FileLoaderFactory (the file manager's loader choice): a file with no loader of its
 * own is shown through Glide and opened by the system.
 */
public abstract class BaseFileLoaderFactory {
    public FileLoader getLoader(String path) {
        return new GlideFileLoader();
    }
}

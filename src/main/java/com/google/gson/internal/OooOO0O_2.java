package com.google.gson.internal;

import com.norbetro.file.diy.GlideFileLoader;

import fileloader.FileLoader;

/**
 * The base of FileLoaderFactory (the file manager's loader choice, under the name the code gives
 * it): a file with no loader of its own is shown through Glide and opened by the system.
 */
public abstract class OooOO0O_2 {
    public FileLoader getLoader(String path) {
        return new GlideFileLoader();
    }
}

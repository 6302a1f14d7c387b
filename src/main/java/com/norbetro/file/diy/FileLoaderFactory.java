/*
 * Chooses the FileLoader used for a file path by its extension. Known archive extensions and txt
 * get specific loaders, and anything else is handed to the superclass.
 */
package com.norbetro.file.diy;

import app.file.FileNameUtil;

import fileloader.FileLoader;

public final class FileLoaderFactory extends com.google.gson.internal.BaseFileLoaderFactory {
    // Picks a loader by file extension, falling back to the default one
    @Override
    public final FileLoader getLoader(String str) {
        String extension = FileNameUtil.getFileExtension(str);
        // String switch matching is exact and case-sensitive, so an extension such as "RAR"
        // reaches the default branch.
        switch (extension) {
            case "7z":
                return new SevenZipIconLoader();
            case "jar":
                return new JarIconLoader();
            case "rar":
                return new RarIconLoader();
            case "txt":
                return new FileItemClickHandler();
            default:
                return super.getLoader(str);
        }
    }
}

package com.norbetro.file.diy;

import com.kathline.library.content.FileNameUtils;

import fileloader.FileLoader;

public final class FileLoaderFactory extends com.google.gson.internal.OooOO0O_2 {
    // Picks a loader by file extension, falling back to the default one
    @Override
    public final FileLoader OooO00o(String str) {
        // The match is exact and case-sensitive, so "7Z" or "RAR" fall through to the default.
        String extension = FileNameUtils.getFileExtension(str);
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
                return super.OooO00o(str);
        }
    }
}

// Stand-in for the file-picker library's (com.kathline.library, not served) listing settings:
// only the getters the listing reads, at their defaults: no type filter, folders and files, hidden files
// not shown, listing order.
package com.kathline.library.content;

public final class ZFileConfiguration {
    private String[] fileFilterArray;
    private boolean onlyFolder;
    private boolean onlyFile;
    private boolean showHiddenFile;
    /** 8192 ascending (8193 descending); 4096 keeps the listing order (4097 name, 4099 time, 4100 size). */
    private int sortord = 8192;
    private int sortordBy = 4096;

    /** The file extensions to show (without the dot); null shows every file. */
    public String[] getFileFilterArray() {
        return fileFilterArray;
    }

    public boolean isOnlyFolder() {
        return onlyFolder;
    }

    public boolean isOnlyFile() {
        return onlyFile;
    }

    public boolean isShowHiddenFile() {
        return showHiddenFile;
    }

    public int getSortord() {
        return sortord;
    }

    public int getSortordBy() {
        return sortordBy;
    }
}

// Stand-in for the file-picker library's (com.kathline.library, not served) file entry: name,
// kind, path, shown and raw modification time, shown and raw size, as the listing builds it.
package com.kathline.library.content;

public final class ZFileBean {
    private final String fileName;
    private final boolean isFile;
    private final String filePath;
    private final String date;
    private final String originaDate;
    private final String size;
    private final long originalSize;

    public ZFileBean(String fileName, boolean isFile, String filePath, String date, String originaDate,
                     String size, long originalSize) {
        this.fileName = fileName;
        this.isFile = isFile;
        this.filePath = filePath;
        this.date = date;
        this.originaDate = originaDate;
        this.size = size;
        this.originalSize = originalSize;
    }

    public String getFileName() {
        return fileName;
    }

    /** The modification time in milliseconds, as the decimal string the listing stores. */
    public String getOriginaDate() {
        return originaDate;
    }

    public long getOriginalSize() {
        return originalSize;
    }
}

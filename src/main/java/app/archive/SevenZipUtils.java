/*
 * Packs a file or directory tree into a 7z archive and unpacks plain or password-protected 7z
 * archives, alongside three small unrelated helpers for storage state and path strings.
 * compressTo7z settles the destination path and passes one SevenZOutputFile to the recursive
 * addToArchive. Both extract methods read entries in order from a SevenZFile, whose read returns
 * data of the entry last returned by getNextEntry, so each entry's bytes are copied before moving
 * on. resolveEntry confines every written path to the output directory.
 */
package app.archive;

import lombok.SneakyThrows;

import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.apache.commons.lang3.StringUtils;

/**
 * 7z压缩跟解压缩工具类
 */
public final class SevenZipUtils {
    @SneakyThrows
    public static void compressTo7z(final String zipFilePath, String destPath) {

        File zipFile = new File(zipFilePath);
        // For /sd/docs/report.txt, an empty destPath gives /sd/docs/report.7z, "/sd/out/" gives
        // /sd/out/report.7z after creating /sd/out, and "/sd/out/r.7z" is kept with only /sd/out
        // created. A directory /sd/docs keeps its full name, giving /sd/docs.7z.
        if (StringUtils.isEmpty(destPath)) {
            if (zipFile.isDirectory()) {
                destPath = zipFile.getParent() + File.separator + zipFile.getName() + ".7z";
            } else {
                // The extension is stripped with lastIndexOf("."); a file name with no dot
                // is used whole.
                destPath = zipFile.getParent() + File.separator + StringUtils.substringBeforeLast(zipFile.getName(), ".") + ".7z";
            }
        } else {
            if (destPath.endsWith(File.separator)) {
                File destFile = new File(destPath);
                if (!destFile.exists()) {
                    destFile.mkdirs();
                }

                if (zipFile.isDirectory()) {
                    destPath += zipFile.getName() + ".7z";
                } else {
                    // Only the last extension is dropped, so "backup.tar.gz" becomes
                    // "backup.tar.7z".
                    destPath += StringUtils.substringBeforeLast(zipFile.getName(), ".") + ".7z";
                }
            } else {
                File destFile = new File(destPath.substring(0, destPath.lastIndexOf(File.separator)));
                if (!destFile.exists()) {
                    destFile.mkdirs();
                }
            }
        }
        // Closing the output writes the archive's headers, so it must follow the full recursion;
        // an unclosed file is not a readable archive.
        SevenZOutputFile out = new SevenZOutputFile(new File(destPath));
        addToArchive(out, zipFile, null);
        out.close();
    }

    @SneakyThrows
    public static void addToArchive(SevenZOutputFile out, File file, String dir) {
        if (dir == null) {
            dir = file.getName();
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // An empty directory is stored as its own entry so it is recreated on extraction;
            // non-empty ones are implied by their children's names.
            if (files.length == 0) {
                out.putArchiveEntry(out.createArchiveEntry(file, dir + "/"));
            } else {
                for (File file2 : files) {
                    addToArchive(out, file2, dir + "/" + file2.getName());

                }
            }
        } else {
            FileInputStream in = new FileInputStream(file);
            BufferedInputStream bin = new BufferedInputStream(in);
            out.putArchiveEntry(out.createArchiveEntry(file, dir));
            int len = 0;
            byte[] buf = new byte[1024];
            while ((len = bin.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            bin.close();
            in.close();
            out.closeArchiveEntry();
        }
    }

    @SneakyThrows
    public static void extractArchive(File archiveFile, final File outputDir) {
        if (archiveFile == null || !archiveFile.exists()) {
            throw new RuntimeException("Invalid outputDir:" + outputDir);
        } else {
            if (outputDir == null || !outputDir.exists() || !outputDir.isDirectory()) {
                outputDir.mkdirs();
            }
        }

        // A null password opens the archive without decryption, and the try-with-resources closes
        // it even when an entry fails.
        try (SevenZFile sevenZFile = new SevenZFile(archiveFile, (char[]) null)) {

        SevenZArchiveEntry entry = null;
        // Entries come in stored order, so each file's parent folder is created below rather than
        // relied on from a directory entry.
        while ((entry = sevenZFile.getNextEntry()) != null) {
            String entryName = entry.getName();
            if (entry.isDirectory()) {
                File file = resolveEntry(outputDir, entryName);
                file.mkdirs();
            } else {
                String fileName;
                // The parent is the name up to the last separator: "a/b/c.txt" gives "a/b", and a
                // bare "c.txt" gives "", which resolves to outputDir itself.
                if (entryName.lastIndexOf(File.separator) == -1) {
                    fileName = "";
                } else {
                    fileName = entryName.substring(0, entryName.lastIndexOf(File.separator));
                }
                File mkDirs = resolveEntry(outputDir, fileName);
                if (!mkDirs.exists() || !mkDirs.isDirectory()) {
                    mkDirs.mkdirs();
                }
                File outFile = resolveEntry(outputDir, entryName);
                OutputStream out = null;
                try {
                    out = new FileOutputStream(outFile);
                    byte[] content = new byte[2048];
                    int bytesRead = -1;
                    // read returns -1 at the end of the current entry, not of the archive, so this
                    // loop copies exactly one file.
                    while ((bytesRead = sevenZFile.read(content)) != -1) {
                        out.write(content, 0, bytesRead);
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                }
                // An extracted file of zero bytes aborts the whole extraction unless the entry
                // itself was empty in the archive.
                if (entry.getSize() > 0 && outFile.length() == 0) {
                    throw new IOException("\u624B\u52A8\u629B\u51FA\u5F02\u5E38\uFF1A\u6761\u4EF6\u672A\u6EE1\u8DB3");
                }
            }
        }
        }
    }

    /**
     * Same flow as extractArchive with a password. Write errors propagate here too, and a null
     * password throws before the archive is opened.
     */
    @SneakyThrows
    public static void extractEncryptedArchive(File archiveFile, final File outputDir, String password) {
        if (archiveFile == null || !archiveFile.exists()) {
            throw new RuntimeException("Invalid outputDir:" + outputDir);
        } else {
            if (outputDir == null || !outputDir.exists() || !outputDir.isDirectory()) {
                outputDir.mkdirs();
            }
        }

        // The password is passed as chars to decrypt the entries, and everything after mirrors
        // extractArchive.
        try (SevenZFile sevenZFile = new SevenZFile(archiveFile, password.toCharArray())) {
        SevenZArchiveEntry entry = null;
        while ((entry = sevenZFile.getNextEntry()) != null) {
            String entryName = entry.getName();
            if (entry.isDirectory()) {
                File file = resolveEntry(outputDir, entryName);
                file.mkdirs();
            } else {
                String fileName;
                if (entryName.lastIndexOf(File.separator) == -1) {
                    fileName = "";
                } else {
                    fileName = entryName.substring(0, entryName.lastIndexOf(File.separator));
                }

                File mkDirs = resolveEntry(outputDir, fileName);
                if (!mkDirs.exists() || !mkDirs.isDirectory()) {
                    mkDirs.mkdirs();
                }

                File outFile = resolveEntry(outputDir, entryName);
                OutputStream out = null;
                try {
                    out = new FileOutputStream(outFile);
                    byte[] content = new byte[2048];
                    int bytesRead = -1;
                    while ((bytesRead = sevenZFile.read(content)) != -1) {
                        out.write(content, 0, bytesRead);
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                }
                if (entry.getSize() > 0 && outFile.length() == 0) {
                    throw new IOException("\u624B\u52A8\u629B\u51FA\u5F02\u5E38\uFF1A\u6761\u4EF6\u672A\u6EE1\u8DB3");
                }
            }
        }
        }
    }

    /**
     * Rejects names whose canonical path is neither outputDir nor under it. With outputDir
     * /data/out, "../x" resolves to /data/x and throws, and the separator-ended prefix keeps
     * /data/out2 from matching.
     */
    private static File resolveEntry(File outputDir, String entryName) throws IOException {
        File target = new File(outputDir, entryName);
        String base = outputDir.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        String path = target.getCanonicalPath();
        if (!path.equals(base) && !path.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
        return target;
    }

    /**
     * True when storage is mounted either read-write or read-only and a storage directory is
     * reported, so a true result does not promise that writes will succeed.
     */
    public static boolean isExternalStorageReady() {
        String stage = Environment.getExternalStorageState();
        if ((stage != null) && (stage.length() > 0)
                && (stage.equals(Environment.MEDIA_MOUNTED) || stage.equals(Environment.MEDIA_MOUNTED_READ_ONLY))) {
            File storageDir = Environment.getExternalStorageDirectory();
            if (storageDir != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the text between the first and second "=" and strips every double quote. 'name="abc"'
     * gives abc, 'a=b=c' gives b, and input without "=" or ending in "=" gives null, since split
     * drops trailing empty pieces.
     */
    public static String parseQuotedValue(String data) {
        String propIdSearchKey = "=";

        String[] splitArr = data.split(propIdSearchKey);
        String valueCache = null;

        if (splitArr.length > 1) {
            valueCache = splitArr[1];

            if (valueCache.contains("\"")) {
                valueCache = valueCache.replaceAll("\"", "");
            }
        }

        return valueCache;
    }

    /**
     * Builds a "$"-rooted path from the first stackSizeCache stack slots. Token types 1 and 2 add
     * [propertyStack[i]], types 3 to 5 add "." plus elementStack[i] when it is not null, and any
     * other type adds nothing.
     */
    public static String buildPropertyPath(int stackSizeCache, String[] elementStack, int[] tokenStack, int[] propertyStack) {
        StringBuilder pathBuilder = new StringBuilder("$");

        for (int i = 0; i < stackSizeCache; ++i) {
            int currentTokenType = tokenStack[i];

            // For tokens {1, 3}, propertyStack {0, unused} and elementStack {unused, "id"}, the
            // result is "$[0].id".
            if (currentTokenType == 1 || currentTokenType == 2) {
                pathBuilder.append('[');
                pathBuilder.append(propertyStack[i]);
                pathBuilder.append(']');
            } else if (currentTokenType == 3 || currentTokenType == 4 || currentTokenType == 5) {
                pathBuilder.append('.');
                if (null != elementStack[i]) {
                    pathBuilder.append(elementStack[i]);
                }
            }
        }

        return pathBuilder.toString();
    }
}

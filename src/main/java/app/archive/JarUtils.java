/*
 * Builds jar archives from a file or directory tree and unpacks them, plus unrelated Android
 * helpers that save a value to preferences and check whether an Activity or fragment is still
 * usable. createJar settles the destination path, opens one JarOutputStream and passes it to the
 * recursive addToJar, which must finish before the stream is closed. extractJar walks the jar's
 * entries in stored order and sends every output path through resolveEntry, which keeps each
 * written file under the output directory.
 */
package app.archive;

import lombok.SneakyThrows;

import app.peldelor.MiscUtils;

import app.actions.UnzipWithoutRewardAction;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.xml.parsers.ParserConfigurationException;

import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.lang3.StringUtils;
import org.apache.tika.mime.MimeTypeException;
import org.apache.tika.mime.MimeTypes;
import org.xml.sax.SAXException;

/**
 * Jar压缩跟解压缩工具类
 */
public final class JarUtils {
    /**
     * Jar counterpart of compressTo7z, with the same destPath rules; a file name with no dot is
     * used whole.
     */
    @SneakyThrows
    public static void createJar(final String sourcePath, String destPath) {
        File sourceFile = new File(sourcePath);
        // For /sd/docs/report.txt, an empty destPath gives /sd/docs/report.jar, "/sd/out/" creates
        // that folder and gives /sd/out/report.jar, and "/sd/out/r.jar" is kept as is with only
        // /sd/out created.
        if (StringUtils.isEmpty(destPath)) {
            if (sourceFile.isDirectory()) {
                destPath = sourceFile.getParent() + File.separator + sourceFile.getName() + ".jar";
            } else {
                destPath = sourceFile.getParent() + File.separator + StringUtils.substringBeforeLast(sourceFile.getName(), ".") + ".jar";
            }
        } else {
            if (destPath.endsWith(File.separator)) {
                File destFile = new File(destPath);
                if (!destFile.exists()) {
                    destFile.mkdirs();
                }

                if (sourceFile.isDirectory()) {
                    destPath += sourceFile.getName() + ".jar";
                } else {
                    destPath += StringUtils.substringBeforeLast(sourceFile.getName(), ".") + ".jar";
                }
            } else {
                File destFile = new File(destPath.substring(0, destPath.lastIndexOf(File.separator)));
                if (!destFile.exists()) {
                    destFile.mkdirs();
                }
            }
        }

        // Closing the stream writes the jar's central directory, so a jar left unclosed is
        // unreadable.
        JarOutputStream out = new JarOutputStream(new FileOutputStream(destPath));
        addToJar(out, sourceFile, null);
        out.close();
    }

    /**
     * Writes file under the entry name dir, recursing into directories with dir + "/" + child
     * name. A null dir starts from the file's own name, so entries read like "src/a/b.txt".
     */
    public static void addToJar(JarOutputStream out, File file, String dir) throws IOException {
        if (dir == null) {
            dir = file.getName();
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // An empty directory gets its own entry ending in "/" so it is recreated on
            // extraction, while a non-empty one is implied by its children's names.
            if (files.length == 0) {
                out.putNextEntry(new JarEntry(dir + "/"));
            } else {
                for (File file2 : files) {
                    addToJar(out, file2, dir + "/" + file2.getName());
                }
            }
        } else {
            FileInputStream in = new FileInputStream(file);
            BufferedInputStream bin = new BufferedInputStream(in);
            out.putNextEntry(new JarEntry(dir));
            int len = 0;
            byte[] buf = new byte[8192];
            while ((len = bin.read(buf)) != -1) {
                out.write(buf, 0, len);
            }

            in.close();
            bin.close();
            out.closeEntry();
        }
    }

    @SneakyThrows
    public static void extractJar(File packedFile, final File outputDir) {

        if (packedFile == null || !packedFile.exists()) {
            throw new RuntimeException("Invalid outputDir:" + outputDir);
        } else {
            if (outputDir == null || !outputDir.exists() || !outputDir.isDirectory()) {
                outputDir.mkdirs();
            }
        }
        // Entries come in stored order, and a file may come before any directory entry for its
        // folder, so each file's parent is created below.
        JarFile packedJarFile = new JarFile(packedFile);
        try {
        Enumeration<JarEntry> entries = packedJarFile.entries();
        while (entries.hasMoreElements()) {
            ZipEntry packedEntry = entries.nextElement();
            String entryName = packedEntry.getName();
            if (packedEntry.isDirectory()) {
                File file = resolveEntry(outputDir, entryName);
                file.mkdirs();
            } else {
                String fileName;
                // The parent is the name up to the last separator: "a/b/c.txt" gives "a/b", while
                // a bare "c.txt" gives "", which resolves to outputDir itself.
                if (entryName.lastIndexOf(File.separator) == -1) {
                    fileName = "";
                } else {
                    fileName = entryName.substring(0, entryName.lastIndexOf(File.separator));
                }
                // Both the parent and the file go through resolveEntry, so a name like "../x"
                // throws before anything is created outside outputDir.
                File mkDirs = resolveEntry(outputDir, fileName);
                if (!mkDirs.exists() || !mkDirs.isDirectory()) {
                    mkDirs.mkdirs();
                }
                File outFile = resolveEntry(outputDir, entryName);
                FileOutputStream out = null;
                InputStream in = null;
                try {
                    in = packedJarFile.getInputStream(packedEntry);
                    out = new FileOutputStream(outFile);
                    while (in.available() > 0) {
                        out.write(in.read());
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    if (out != null) {
                        out.flush();
                        out.close();
                        in.close();
                    }
                }
                // A zero-byte result aborts the whole extraction unless the entry itself was empty,
                // as in the 7z extractors.
                if (packedEntry.getSize() > 0 && outFile.length() == 0) {
                    throw new IOException("\u624B\u52A8\u629B\u51FA\u5F02\u5E38\uFF1A\u6761\u4EF6\u672A\u6EE1\u8DB3");
                }
            }
        }
        } finally {
            // The jar is closed even when extraction throws, and files already written stay in
            // place.
            packedJarFile.close();
        }
    }

    /**
     * Accepts entryName only if its canonical path is outputDir itself or below it. With outputDir
     * /data/out, "../x" becomes /data/x and throws, and the separator-ended prefix stops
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

    @SneakyThrows
    public static void loadMimeTypes() {
        InputStream stream = MimeTypes.class.getResource("tika-mimetypes.xml").openStream();
        try {
            new MimeTypes();
            try {
                SAXParserFactory.newInstance().newSAXParser();
            } catch (ParserConfigurationException e) {
                throw new MimeTypeException("Unable to create an XML parser", e);
            } catch (SAXException e) {
                throw new MimeTypeException("Invalid type configuration", e);
            }
            throw null;
        } finally {
            stream.close();
        }
    }

    public JarUtils() {}

    public JarUtils(org.openxmlformats.schemas.drawingml.x2006.main.CTAdjPoint2D first,
            org.openxmlformats.schemas.drawingml.x2006.main.CTAdjPoint2D second) {
        first.getX().toString();
        first.getY().toString();
        second.getX().toString();
        second.getY().toString();
    }

    /**
     * Synchronized on the class, so concurrent calls store one at a time; a null context returns
     * without writing.
     */
    public static synchronized void saveUmid(final Context context, String umidtk) {
        if (MiscUtils.isBlank("xxxwww_v2") || MiscUtils.isBlank("umidtk") || context == null) {
            return;
        }
        // Any Throwable from encoding or saving is swallowed, so the caller never learns whether
        // the value was stored.
        try {
            // Only the result of UnzipWithoutRewardAction.encode with getKey's key is stored,
            // under "umidtk" in the "xxxwww_v2" preferences, never the raw argument.
            final String umidtkS = UnzipWithoutRewardAction.encode(UnzipWithoutRewardAction.getKey(), umidtk);
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("umidtk", umidtkS);
            PreferencesWriter.savePreferences(context, "xxxwww_v2", hashMap);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns false only for a finished or destroyed Activity, passed directly or as a wrapper's
     * base. An Application context, any other context, or null yields true.
     */
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isActivityFinished(activity);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            //强制类型装换时应注意运行时安全，一般建议吧比较强安全的写在左边,实在比较却不过自己再当前方法进行处理了
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isActivityFinished(activity);
            }
        }
        return true;
    }

    /**
     * True only when the activity is alive and has no fragment with this tag. A null or finished
     * activity returns false before its fragment manager is used.
     */
    public static boolean isFragmentAbsent(FragmentActivity mActivity, String tag) {
        if (isActivityFinished(mActivity)) {
            return false;
        }
        return mActivity.getSupportFragmentManager().findFragmentByTag(tag) == null;
    }

    /**
     * Null counts as finished, which lets the callers above pass a possibly missing activity.
     */
    public static boolean isActivityFinished(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}

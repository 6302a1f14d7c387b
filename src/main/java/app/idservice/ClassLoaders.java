/*
 * Holds static helpers for extracting a RAR archive into a directory, packing a file or directory
 * tree into a ZIP stream, building a hex device identifier, resolving a class loader and animating
 * an image's rotation. As an IdProvider, getOaid first finds the running Application by
 * reflection, then returns the OAID cached in OpenIdManager's session or refreshes it from a
 * content provider once the cached expiry has passed. compressFile works out the target path and
 * hands the tree to the recursive addToZip. extractArchive and compressFile turn every failure
 * into an unchecked throw through sneakyThrow. The two Class fields are lazily filled caches
 * shared by all calls to getThreadContextClassLoader.
 */
package app.idservice;

import app.report.PluginHost;
import app.factory.CommonUtils;

import app.identifier.IdProvider;

import model.data.SessionInfo;
import model.data.OpenIdManager;
import model.data.ValueData;

import org.apache.commons.codec.binary.Hex;
import app.util4.StringUtils;

import app.peldelor.MiscUtils;

import com.github.junrar.rarfile.FileHeader;

import com.github.junrar.Archive;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;


import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.xmlbeans.xml.stream.OooOo_2;

public class ClassLoaders implements IdProvider, OooOo_2 {
    /**
     * Cached Class for java.lang.Thread, filled on the first call to getThreadContextClassLoader
     * and reused afterwards.
     */
    public static Class threadClass;
    /**
     * Cached ClassLoaders.class, used only on the fallback path of getThreadContextClassLoader.
     */
    public static Class ownClass;

    /**
     * Walks the archive's headers in order and writes each entry under destDir; the loop ends only
     * by returning once nextFileHeader yields null, or by an exception rethrown unchecked.
     */
    public static void extractArchive(File archiveFile, File destDir, String password) {
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        System.out.println("Starting...");
        Archive rarFile = null;
        FileOutputStream fos = null;

        try {
            rarFile = new Archive(archiveFile, password);

            // The nested loops have no exit of their own; the null-header check inside is the
            // single normal way out.
            while (true) {
                while (true) {
                    FileHeader fileHeader;
                    do {
                        fileHeader = rarFile.nextFileHeader();
                        if (fileHeader == null) {
                            rarFile.close();
                            rarFile = null;
                            System.out.println("Finished !");
                            return;
                        }
                    } while (fileHeader == null);

                    // Prefer the name with Chinese characters, otherwise use the fallback name
                    String fileName = fileHeader.getFileNameW();
                    Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]");
                    Matcher m = p.matcher(fileName);
                    if (!m.find()) {
                        fileName = fileHeader.getFileNameString();
                    }

                    // Both paths are made canonical before comparing, so "..", "." and symbolic
                    // links are resolved; e.g. with destDir /d, an entry named ../x resolves to
                    // /x, fails the prefix test and aborts the whole extraction.
                    File outputFile = new File(destDir.getAbsolutePath() + "/" + fileName);
                    String destPath = destDir.getCanonicalPath();
                    String destPrefix = destPath.endsWith(File.separator) ? destPath : destPath + File.separator;
                    String outputPath = outputFile.getCanonicalPath();
                    // The trailing separator on the prefix stops a sibling such as /d2/f from
                    // passing as being inside /d.
                    if (!outputPath.equals(destPath) && !outputPath.startsWith(destPrefix)) {
                        throw new IOException("Entry is outside of the target dir: " + fileName);
                    }
                    // An entry is treated as a directory only when all three bits of the 0xE0 mask
                    // are set in its flags; anything else is written as a file.
                    boolean isDirectory = (fileHeader.getFlags() & 0xE0) == 224;
                    if (isDirectory) {
                        if (!outputFile.exists()) {
                            boolean ignore__ = outputFile.mkdirs();
                        }
                    } else {
                        if (!outputFile.getParentFile().exists()) {
                            boolean ignore__ = outputFile.getParentFile().mkdirs();
                        }

                        // fos is reassigned for each file entry and closed right after extraction,
                        // so the finally block only has to close a stream left open by an
                        // exception mid-entry.
                        fos = new FileOutputStream(outputFile);
                        rarFile.extractFile(fileHeader, fos);
                        fos.close();
                    }
                }
            }
        } catch (Exception e) {
            // Checked IOExceptions, including the outside-target error above, leave this method
            // unchecked, which is why it declares no throws clause.
            throw sneakyThrow(e);
        } finally {
            // Streams are closed quietly here so that a close failure cannot replace the exception
            // already propagating.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }

            if (rarFile != null) {
                try {
                    rarFile.close();
                } catch (Exception ignored) {
                }
            }

        }
    }

    /**
     * Returns an identifier from the first source that yields a non-empty value: two system
     * property keys, then a reflective getCloudUUID call, then random bytes. Nothing is stored, so
     * on a device with no system id every call returns a new value.
     */
    public static String getDeviceUuid() {
        String key = "ro.aliyun.clouduuid";
        String deviceUuid = null;
        // deviceUuid starts as null, so this branch always runs.
        if (StringUtils.isEmpty(deviceUuid)) {
            deviceUuid = CommonUtils.systemProperty(key);
            if (TextUtils.isEmpty(deviceUuid)) {
                key = "ro.sys.aliyun.clouduuid";
                deviceUuid = CommonUtils.systemProperty(key);
            }

            // Any reflection failure (class or method absent, invocation error) is swallowed and
            // leaves the empty string, which sends control to the random fallback.
            if (TextUtils.isEmpty(deviceUuid)) {
                deviceUuid = "";

                try {
                    Class<?> cloudUUIDCls = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID");
                    Method getCloudUUIDMethod = cloudUUIDCls.getMethod("getCloudUUID");
                    Object resultObj = getCloudUUIDMethod.invoke((Object)null);
                    if (resultObj instanceof String) {
                        deviceUuid = (String)resultObj;
                    }
                } catch (Exception ignored) {
                }
            }
        }

        // No system id available: build 16 bytes from time and random values
        if (StringUtils.isEmpty(deviceUuid)) {
            // Seconds since the epoch, truncated to int, fill the first four bytes.
            long timestamp = System.currentTimeMillis() / 1000L;
            int timeStampInt = (int)timestamp;
            int nanoTime = (int)System.nanoTime();
            int firstRand = (new Random()).nextInt();
            int secondRand = (new Random()).nextInt();
            byte[] timeStampBytes = PluginHost.intToBytes(timeStampInt);
            byte[] nanoTimeBytes = PluginHost.intToBytes(nanoTime);
            byte[] firstRandBytes = PluginHost.intToBytes(firstRand);
            byte[] secondRandBytes = PluginHost.intToBytes(secondRand);
            // Layout is seconds, low bits of nanoTime, then two random ints, four bytes each; 16
            // bytes hex-encode to a 32-character lowercase string.
            byte[] uuid = new byte[16];
            System.arraycopy(timeStampBytes, 0, uuid, 0, 4);
            System.arraycopy(nanoTimeBytes, 0, uuid, 4, 4);
            System.arraycopy(firstRandBytes, 0, uuid, 8, 4);
            System.arraycopy(secondRandBytes, 0, uuid, 12, 4);
            deviceUuid = Hex.encodeHexString(uuid);
        }

        return deviceUuid;
    }

    /**
     * dir is the ZIP entry name for this file; each directory adds a "name/" entry and recurses
     * with its children named dir + "/" + child, e.g. dir "a" with child "b.txt" gives entry
     * "a/b.txt".
     */
    public static void addToZip(ZipOutputStream out, File file, String dir) throws IOException {
        if (!file.isDirectory()) {
            FileInputStream fis = new FileInputStream(file);
            ZipEntry entry = new ZipEntry(dir);
            out.putNextEntry(entry);
            byte[] buffer = new byte[1024];

            int len;
            // read returns -1 at end of file, so the > 0 test ends the copy; the buffer holds 1024
            // bytes per pass.
            while ((len = fis.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }

            fis.close();
        } else {
            File[] subFiles = file.listFiles();
            out.putNextEntry(new ZipEntry(dir + "/"));
            // At the root call dir is empty, so children get their bare names and no leading
            // slash.
            dir = dir.length() == 0 ? "" : dir.concat("/");

            for(int i = 0; i < subFiles.length; ++i) {
                addToZip(out, subFiles[i],
                        app.util3.StringUtils.concatToBuilder(dir, subFiles[i].getName()).toString());
            }
        }

    }

    /**
     * Chooses the output path, then writes the source tree with ZipOutputStream, whatever
     * extension the path carries.
     */
    public static void compressFile(String sourceFilePath, String targetFilePath) {
        File sourceFile = new File(sourceFilePath);
        if (!org.apache.commons.lang3.StringUtils.isEmpty(targetFilePath)) {
            String separator = File.separator;
            File targetDir;
            // A target ending in the separator is a directory; otherwise everything before the
            // last separator is taken as the directory to create.
            if (targetFilePath.endsWith(separator)) {
                targetDir = new File(targetFilePath);
            } else {
                targetDir = new File(targetFilePath.substring(0, targetFilePath.lastIndexOf(separator)));
            }

            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }

            // For a directory target the file name is derived from the source: directory "docs"
            // gives "<target>docs.rar", file "a.txt" gives "<target>a.rar".
            if (targetFilePath.endsWith(separator)) {
                if (sourceFile.isDirectory()) {
                    targetFilePath = app.util3.StringUtils.concatToBuilder(targetFilePath, sourceFile.getName()).append(".rar").toString();
                } else {
                    targetFilePath = app.util3.StringUtils.concatToBuilder(targetFilePath, org.apache.commons.lang3.StringUtils.substringBeforeLast(sourceFile.getName(), ".")).append(".rar").toString();
                }
            }
        } else if (sourceFile.isDirectory()) {
            // With no target given, the output sits beside the source, e.g. /x/docs becomes
            // /x/docs.rar.
            targetFilePath = sourceFile.getParent() + File.separator + sourceFile.getName() + ".rar";
        } else {
            String sourceName = org.apache.commons.lang3.StringUtils.substringBeforeLast(sourceFile.getName(), ".");
            targetFilePath = sourceFile.getParent() + File.separator + sourceName + ".rar";
        }

        try {
            FileOutputStream fos = new FileOutputStream(targetFilePath);
            // Closing zos also finishes the ZIP and closes the buffered and file streams beneath
            // it.
            ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(fos));
            addToZip(zos, sourceFile, "");
            System.out.println("源文件位置：" + sourceFile.getAbsolutePath() + "，目的压缩文件生成位置：" + targetFilePath);
            zos.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    /**
     * Calls Thread.getContextClassLoader on the current thread by reflection; if the method cannot
     * be found, falls back to the loader that loaded ClassLoaders.
     */
    public static ClassLoader getThreadContextClassLoader() {
        try {
            Class<?> classObj = threadClass;
            if (classObj == null) {
                try {
                    classObj = Class.forName("java.lang.Thread");
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }

                threadClass = classObj;
            }

            // A null parameter-type array is treated as an empty one, matching the no-argument
            // method.
            Method method = classObj.getMethod("getContextClassLoader", (Class[])null);

            try {
                return (ClassLoader)method.invoke(Thread.currentThread());
            } catch (IllegalAccessException exception) {
                throw new UnknownError(exception.getMessage());
            } catch (InvocationTargetException exception) {
                throw new UnknownError(exception.getMessage());
            }
        } catch (NoSuchMethodException exception) {
            // Reached only through NoSuchMethodException; access and invocation failures surface
            // as UnknownError instead.
            Class<?> ownerClass = ownClass;
            if (ownerClass == null) {
                ownerClass = ClassLoaders.class;

                ownClass = ownerClass;
            }

            return ownerClass.getClassLoader();
        }
    }

    /**
     * Returns null when the current Application cannot be found, when the manager reports no
     * support, or when no session exists; otherwise the cached or freshly queried value.
     */
    @Override
    public String getOaid(Context context) {
        String oaid = null;
        Context currentApp;
        try {
            // The Method is cached in the shared static MiscUtils.cachedMethod so the reflective
            // lookup happens once per process.
            if (MiscUtils.cachedMethod == null) {
                MiscUtils.cachedMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                MiscUtils.cachedMethod.setAccessible(true);
            }
            currentApp = (Context) MiscUtils.cachedMethod.invoke(null);
        } catch (Exception e) {
            e.toString();
            currentApp = null;
        }

        // The Application obtained by reflection is used only for this support check; the query
        // itself uses the caller's application context.
        if (currentApp == null || !OpenIdManager.getInstance().isSupported(currentApp, false)) {
            return null;
        }

        OpenIdManager manager = OpenIdManager.getInstance();
        Context appContext = context.getApplicationContext();
        SessionInfo session = manager.session;
        if (session != null) {
            // The session timestamp is an expiry time in milliseconds; while it lies in the future
            // the cached sessionId is returned without querying.
            if (session.timestamp > System.currentTimeMillis()) {
                oaid = session.sessionId;
            } else if (manager.isSupported(appContext, true)) {
                Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                Cursor cursor = null;

                try {
                    // The session name is passed as the only selection argument; the parsed value
                    // and expiry then overwrite the cached session.
                    cursor = appContext.getContentResolver().query(uri, null, null, new String[]{session.name}, null);
                    ValueData metaData;
                    if (cursor != null) {
                        metaData = OpenIdManager.parseValue(cursor);
                        oaid = metaData.value;
                        session.sessionId = oaid;
                        session.timestamp = metaData.expiredAt;
                        // Any code other than 1000 re-initialises the manager, though the value
                        // just read is still returned.
                        if (metaData.code != 1000) {
                            manager.initialize(appContext);
                            if (!manager.isSupported(appContext, false)) {
                                String message = "not support, forceQuery isSupported: "
                                        .concat(String.valueOf(manager.isSupported(appContext, true)));
                            }
                        }
                    } else if (manager.isSupported(appContext, false)) {
                        String message = "forceQuery isSupported : "
                                .concat(String.valueOf(manager.isSupported(appContext, true)));
                    }
                } catch (Exception e) {
                    e.getMessage();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }

                }
            }
        }

        // Exceptions during the query are swallowed, so oaid keeps whatever was assigned before
        // the failure, possibly null.
        return oaid;
    }

    public static void logFormatted(String tag, String message) {
        if (null == message) {
            message = "";
        }

        message = String.format("[%s][%s]", tag, message);
    }

    public static void logStackTrace(Throwable ex) {
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String msg = sw.toString();
        } catch (Throwable ignored) {
        }

    }

    public static void logDebug(String tag, String message) {
        logFormatted(tag, message);
    }

    public static void reportThrowable(Throwable ex) {
        logStackTrace(ex);
    }

    public static void logThrowable(Throwable ex) {
        logStackTrace(ex);
    }

    public static void checkArgument(boolean status) {
        if (!status) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Turns the view from 0 to 180 degrees when rotate is true and back from 180 to 0 otherwise,
     * over 250 ms at constant speed.
     */
    public static void rotateImage(ImageView view, boolean rotate) {
        float start = 0.0F;
        float end = 180.0F;
        if (!rotate) {
            start = 180.0F;
            end = 0.0F;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", new float[]{start, end});
        animator.setDuration(250L);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes the cast unchecked at run time, so the original throwable
        // propagates unchanged; the declared return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}

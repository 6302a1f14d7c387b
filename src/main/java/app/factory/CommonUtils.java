/*
 * Static helpers grouped in one class: prefix checks on MIME types and paths, a debounce timer,
 * choice of a device-ID provider from the build brand, zip extraction and creation through zip4j,
 * and appending to a size-capped log file. The class also serves as a Gson ObjectConstructor that
 * yields a new empty ArrayDeque. Logging stays a no-op until setLogConfig stores a non-blank file
 * name and tag. The log methods are static synchronized, so they lock the class object, and
 * concurrent writes and config changes run one at a time.
 */
package app.factory;

import app.http.DeviceIdHelper;

import app.identifier.IdProvider;

import app.idservice.AdCallbackHolder;
import app.idservice.ClassLoaders;
import app.idservice.GuidePageViewModelDefinition;
import app.idservice.HeytapIdProvider;
import app.idservice.HuaweiIdProvider;
import app.idservice.SamsungIdProvider;
import app.idservice.ZuiIdProvider;

import app.peldelor.MiscUtils;

import app.util3.StringUtils;

import net.lingala.zip4j.util.Zip4jUtil;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.core.ZipFile;

import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;

public final class CommonUtils implements ObjectConstructor {

    /**
     * This is a prefix match on the raw string, so "audio/mpeg" passes, as does any text starting
     * with "audio"; null gives false. isVideo and isImage work the same way.
     */
    public static boolean isAudio(String mediaType) {
        return mediaType != null && mediaType.startsWith("audio");
    }

    public static boolean isVideo(String mediaType) {
        return mediaType != null && mediaType.startsWith("video");
    }

    public static boolean isImage(String mediaType) {
        return mediaType != null && mediaType.startsWith("image");
    }

    public static boolean isGifImage(String mediaType) {
        // Only these two exact spellings match, so "image/Gif" or "image/gif; q=1" returns false.
        return mediaType != null && (mediaType.equals("image/gif") || mediaType.equals("image/GIF"));
    }

    public static boolean isBmpImage(String mediaType) {
        if (TextUtils.isEmpty(mediaType)) {
            return false;
        }
        // These are prefix matches, so a type with trailing parameters, such as "image/bmp; x=1",
        // still counts.
        return mediaType.startsWith("image/bmp")
                || mediaType.startsWith("image/x-ms-bmp")
                || mediaType.startsWith("image/vnd.wap.wbmp");
    }

    public static boolean isHttpUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // Any string beginning with "http" returns true, and that already covers every "https"
        // value.
        return path.startsWith("http") || path.startsWith("https");
    }

    public static boolean isContentUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return path.startsWith("content://");
    }

    /**
     * This one timestamp is shared by every caller of isRapidCall, whatever the source of the
     * call.
     */
    public static long lastCallTime;

    /**
     * 距上次调用不足600毫秒时返回true
     */
    public static boolean isRapidCall() {
        // elapsedRealtime is monotonic and keeps counting through sleep, so changing the wall
        // clock does not affect the interval.
        long curClickTime = SystemClock.elapsedRealtime();
        // A rejected call does not move lastCallTime. The window is measured from the last
        // accepted call: after one accepted at 1000 ms, a call at 1500 returns true, and one at
        // 1700 returns false and becomes the new baseline.
        if ((curClickTime - lastCallTime) < 600) {
            return true;
        }
        lastCallTime = curClickTime;
        return false;
    }

    // 获取媒体类型
    public static int getMediaType(String mediaType) {
        // Null or empty input falls to 1, the same result as any other type. For example,
        // "video/mp4" gives 2, "audio/aac" gives 3 and "image/png" gives 1.
        if (TextUtils.isEmpty(mediaType)) {
            return 1;
        }
        if (mediaType.startsWith("video")) {
            return 2;
        }
        if (mediaType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }

    @Override
    public Object construct() {
        return new ArrayDeque<>();
    }

    /**
     * Reads a system property by reflection on the hidden SystemProperties class. Any failure,
     * such as a missing class or denied access, gives "", so a caller cannot tell a failure from
     * an unset or empty property.
     */
    public static String systemProperty(String key) {
        String ret;
        try {
            ret = (String) Class.forName("android.os.SystemProperties")
                    .getDeclaredMethod("get", String.class)
                    .invoke(null, key);
        } catch (Throwable e) {
            ret = "";
        }
        return ret;
    }

    /**
     * Brands are compared ignoring case, and the first matching group wins. Unmatched brands go to
     * the property check and then the final brand group, and null comes back when nothing matches.
     */
    public static IdProvider getVendorHelper() {
        String brand = Build.BRAND;
        // An empty brand returns null before any system property is read.
        if (TextUtils.isEmpty(brand)) {
            return null;
        }
        // 得到 vendor 处理 helper
        if (brand.equalsIgnoreCase("huawei") || brand.equalsIgnoreCase("honor")
                || brand.equalsIgnoreCase("华为")) {
            return new HuaweiIdProvider();
        }
        if (brand.equalsIgnoreCase("xiaomi") || brand.equalsIgnoreCase("redmi")
                || brand.equalsIgnoreCase("meitu") || brand.equalsIgnoreCase("小米")
                || brand.equalsIgnoreCase("blackshark")) {
            return new AdCallbackHolder();
        }
        if (brand.equalsIgnoreCase("vivo")) {
            return new DeviceIdHelper();
        }
        if (brand.equalsIgnoreCase("oppo") || brand.equalsIgnoreCase("oneplus")
                || brand.equalsIgnoreCase("realme")) {
            return new HeytapIdProvider();
        }
        if (brand.equalsIgnoreCase("lenovo") || brand.equalsIgnoreCase("zuk")) {
            return new ZuiIdProvider();
        }
        if (brand.equalsIgnoreCase("nubia")) {
            return new GuidePageViewModelDefinition();
        }
        if (brand.equalsIgnoreCase("samsung")) {
            return new SamsungIdProvider();
        }

        // For brands not listed above, a non-empty value in either property selects
        // HuaweiIdProvider. Because this check runs first, it applies even when the brand belongs
        // to the last group. A failed property read counts as absent.
        String EMUI_SDK_INT = systemProperty("ro.build.version.emui");
        String EMUI_API_LEVEL = systemProperty("hw_sc.build.platform.version");
        boolean isHwDevicesOrMate = !TextUtils.isEmpty(EMUI_SDK_INT) || !TextUtils.isEmpty(EMUI_API_LEVEL);
        if (isHwDevicesOrMate) {
            return new HuaweiIdProvider();
        }

        if (brand.equalsIgnoreCase("meizu") || brand.equalsIgnoreCase("mblu")) {
            return new ClassLoaders();
        }

        return null;
    }

    /**
     * Extracts into the archive's own directory, so filePath must include a parent directory.
     */
    public static File[] unzipToParent(String filePath, String password, boolean overFlag) {
        File file = new File(filePath);
        return unzipFile(file, file.getParentFile().getAbsolutePath(), password, overFlag);
    }

    /**
     * Validates the archive, prepares the output folder and checks that every entry stays inside
     * it before anything is extracted. It then returns the non-directory entries as Files. Any
     * Throwable is rethrown unchanged through sneakyThrow, so callers can receive a ZipException
     * even though no throws clause is declared.
     */
    public static File[] unzipFile(File zipFile, String targetFilePath, String password, boolean overFlag) {
        File[] files = null;
        try {
            //读入压缩文件
            ZipFile zipFile2 = new ZipFile(zipFile);
            if (overFlag) {
                // The GBK file-name charset is set only when overFlag is set.
                zipFile2.setFileNameCharset("GBK");
            }
            // 判断是否有效
            boolean zipFileFlag = true;
            // Reading the headers forces the archive to be parsed, and any failure here is turned
            // into the corrupt-archive ZipException.
            try {
                zipFile2.getFileHeaders();
                zipFileFlag = true;
            } catch (Exception e) {
                zipFileFlag = false;
            }
            if (!zipFileFlag) {
                throw new ZipException("压缩文件不合法,可能被损坏.");
            }
            // 目标文件
            File targetFile = new File(targetFilePath);
            if (targetFile.isDirectory() && !targetFile.exists()) {
                targetFile.mkdir();
            }
            // 验证是否加密
            if (zipFile2.isEncrypted()) {
                // When the archive is encrypted, password must be non-null.
                char[] passwordChars = password.toCharArray();
                zipFile2.setPassword(passwordChars);
            }
            // 解压
            if (!Zip4jUtil.isStringNotNullAndNotEmpty(targetFilePath)) {
                throw new ZipException("output path is null or invalid");
            }
            if (!Zip4jUtil.isStringNotNullAndNotEmpty(targetFilePath)) {
                throw new ZipException(new NullPointerException("output path is null"));
            }
            File outPath = new File(targetFilePath);
            // A missing folder is created with mkdirs. Any exception in this block, including the
            // two checks' own ZipExceptions, is replaced by the "Cannot create destination folder"
            // error.
            if (!outPath.exists()) {
                try {
                    outPath.mkdirs();
                    if (!outPath.isDirectory()) {
                        throw new ZipException("output folder is not valid");
                    }
                    if (!outPath.canWrite()) {
                        throw new ZipException("no write access to destination folder");
                    }
                } catch (Exception e) {
                    throw new ZipException("Cannot create destination folder");
                }
            } else {
                if (!outPath.isDirectory()) {
                    throw new ZipException("output folder is not valid");
                }
                if (!outPath.canWrite()) {
                    throw new ZipException("no write access to output folder");
                }
            }
            // 解压
            String outCanonical = outPath.getCanonicalPath();
            List<FileHeader> entryHeaders = zipFile2.getFileHeaders();
            for (FileHeader entryHeader : entryHeaders) {
                String entryCanonical = new File(outPath, entryHeader.getFileName()).getCanonicalPath();
                if (!entryCanonical.equals(outCanonical) && !entryCanonical.startsWith(outCanonical + File.separator)) {
                    throw new ZipException("entry is outside the output folder");
                }
            }
            zipFile2.extractAll(targetFilePath);
            // 构建文件数组
            List<FileHeader> readHeaders = zipFile2.getFileHeaders();
            List<File> extractedFiles = new ArrayList<>();
            // Directory entries are skipped, and each file keeps its relative entry name: entry
            // "a/b.txt" with target "/data/out" gives /data/out/a/b.txt.
            for (FileHeader fileHeader : readHeaders) {
                if (!fileHeader.isDirectory()) {
                    File realFile = new File(targetFile, fileHeader.getFileName());
                    extractedFiles.add(realFile);
                }
            }
            files = new File[extractedFiles.size()];
            extractedFiles.toArray(files);
        } catch (Throwable throwable) {
            // sneakyThrow throws by itself; its declared RuntimeException return only lets this
            // line compile as a throw.
            throw sneakyThrow(throwable);
        }
        return files;
    }

    /**
     * 压缩文件
     *
     * @param fileSrcPath    源文件路径（可以是文件也可以是文件夹）
     * @param fileTargetPath 目标文件路径（可以是文件也可以是文件夹）。传入null时默认路径为源文件路径。
     * @param password       密码 null值为不加密
     * @param includeRoot    是否包含该文件夹，参数为true，则压缩包目录中包含源文件夹。
     *                       假设压缩文件夹”test“到”test.zip“，参数为true，则解压”test.zip“，解压后仍然存在文件夹”test“。参数为false，则解压”test.zip“，解压后不再包含文件夹”test“。
     * @return 目标文件全路径
     */
    public static String zipFile(String fileSrcPath, String fileTargetPath, String password, boolean includeRoot) {
        // Works out the target path, builds the zip parameters and adds the source. It returns the
        // target path, or null on a ZipException; other runtime exceptions propagate.
        File fileSrc = new File(fileSrcPath);

        boolean isFileSrc = !fileSrc.isDirectory();
        // With no target given, the archive sits next to the source. "/sdcard/a/report.txt" gives
        // "/sdcard/a/report.zip", and the folder "/sdcard/a/logs" gives "/sdcard/a/logs.zip". Only
        // the last dot is stripped, so "x.tar.gz" gives "x.tar.zip".
        if (org.apache.commons.lang3.StringUtils.isEmpty(fileTargetPath)) {
            if (isFileSrc) {
                String fileName = fileSrc.getName();
                int dotIndex = fileName.lastIndexOf(".");
                String fileRealName = dotIndex >= 0 ? fileName.substring(0, dotIndex) : fileName;
                fileTargetPath = fileSrc.getParent() + File.separator + fileRealName + ".zip";
            } else {
                fileTargetPath = fileSrc.getParent() + File.separator + fileSrc.getName() + ".zip";
            }

        } else {
            String pathSeparator = File.separator;
            File base;
            // A trailing separator marks the target as a directory; otherwise the text before the
            // last separator is taken as the parent. A non-empty target must therefore contain a
            // separator. The parent is created if it is missing.
            if (fileTargetPath.endsWith(pathSeparator)) {
                base = new File(fileTargetPath);
            } else {
                base = new File(fileTargetPath.substring(0, fileTargetPath.lastIndexOf(pathSeparator)));
            }
            if (!base.exists()) {
                base.mkdirs();
            }
            // 处理filetarget名称
            if (fileTargetPath.endsWith(pathSeparator)) {
                if (isFileSrc) {
                    String fileName = fileSrc.getName();
                    int dotIndex = fileName.lastIndexOf(".");
                    String realName = dotIndex >= 0 ? fileName.substring(0, dotIndex) : fileName;
                    fileTargetPath = StringUtils.concatToBuilder(fileTargetPath, realName).append(".zip").toString();
                } else {
                    fileTargetPath = StringUtils.concatToBuilder(fileTargetPath, fileSrc.getName()).append(".zip").toString();
                }
            }
        }

        //设置压缩参数
        ZipParameters parameters = new ZipParameters();
        // 压缩方式 8：Deflate 压缩
        parameters.setCompressionMethod(8);
        // 压缩级别 5
        parameters.setCompressionLevel(5);
        // A null or empty password leaves encryption off.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(password)) {
            parameters.setEncryptFiles(true);
            // 0：标准 ZIP 加密
            parameters.setEncryptionMethod(0);
            parameters.setPassword(password.toCharArray());
        }

        try {
            ZipFile zipFile = new ZipFile(fileTargetPath);
            zipFile.setFileNameCharset("GBK");
            // 如果是文件夹
            if (fileSrc.isDirectory()) {
                // With includeRoot true, the folder itself becomes the top-level entry; otherwise
                // only its direct children are added.
                if (includeRoot) {
                    zipFile.addFolder(fileSrc, parameters);
                } else {
                    // 不包含root文件夹
                    File[] subFiles = fileSrc.listFiles();
                    ArrayList<File> temp = new ArrayList<File>();
                    Collections.addAll(temp, subFiles);
                    zipFile.addFiles(temp, parameters);
                }
            } else {
                // 压缩单个文件
                ArrayList<File> temp = new ArrayList<File>();
                temp.add(fileSrc);
                zipFile.addFiles(temp, parameters);
            }

            return fileTargetPath;
        } catch (ZipException e) {
            e.printStackTrace();
            return null;
        }
    }


    /* ---- log ---- */

    public static String logDir = "";
    /**
     * A blank logFileName or logTag makes appendLogs return without writing.
     */
    public static String logFileName = "";
    public static String logTag = "";

    /**
     * Each call writes one line: the tag followed by this content.
     */
    public static synchronized void writeLog(String content) {
        ArrayList<String> args = new ArrayList();
        args.add(content);
        appendLogs(args);
    }

    /**
     * A null throwable still writes a line, one with empty content after the tag.
     */
    public static synchronized void logException(Throwable throwable) {
        ArrayList<String> args = new ArrayList();
        String content = "";
        if (throwable != null) {
            Writer ste = new StringWriter();
            throwable.printStackTrace(new PrintWriter(ste));
            content = ste.toString();
        }
        args.add(content);
        appendLogs(args);
    }

    public static synchronized void setLogConfig(String logDir, String logFileName, String logTag) {
        CommonUtils.logDir = logDir;
        CommonUtils.logFileName = logFileName;
        CommonUtils.logTag = logTag;
    }

    /**
     * Line format is the tag, then ", " before each argument, then a newline. Tag "SDK" with
     * ["x","y"] gives "SDK, x, y\n".
     */
    public static synchronized void appendLogs(ArrayList<String> args) {
        if (MiscUtils.isBlank(logFileName) || MiscUtils.isBlank(logTag)) {
            return;
        }
        StringBuffer logBuffer = new StringBuffer();
        logBuffer.append(logTag);
        Iterator<String> iter = args.iterator();
        for (; iter.hasNext(); ) {
            logBuffer.append(", " + iter.next());
        }
        logBuffer.append("\n");
        try {
            long logLength = 50 * 1024; // 50K
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File logFile = new File(logDir, logFileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            long len = logFile.length();
            Writer writer;
            // The line is appended when the current file length plus the new line's length stays
            // within 51200. Otherwise the file is overwritten and starts over with only this line:
            // a 51000-byte file plus a 300-character line is rewritten.
            if (len + logBuffer.length() <= logLength) {
                writer = new FileWriter(logFile, true);
            } else {
                writer = new FileWriter(logFile);
            }
            writer.write(logBuffer.toString());
            writer.flush();
            // Any failure while creating or writing the file is swallowed, so logging never throws
            // to the caller.
            writer.close();
        } catch (Exception e) {
        }
    }

    // 不声明受检异常而原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked exception passes through without being wrapped
        // or declared.
        throw (T) thrown;
    }
}

// Stand-in for the log compressor of Alipay's APSecuritySDK (not served), as LogCleaner calls it:
// compress(dir, name) reads the log file dir/name and gives its text gzipped and Base64-encoded
// (MiscUtils.gzipBase64), or null when the file can't be read.
package fileutil;

import app.peldelor.MiscUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class FileUtils {
    private FileUtils() {
    }

    public static String compress(String dir, String name) {
        try (InputStream in = new FileInputStream(new File(dir, name))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return MiscUtils.gzipBase64(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        }
    }
}

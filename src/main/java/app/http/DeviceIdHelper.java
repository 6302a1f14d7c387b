/*
 * Combines unrelated helpers behind the IdProvider, OaidSource and DeviceComponent interfaces:
 * shared endpoint settings, restoring a ZIP entry's timestamp and read-only flag onto an extracted
 * file, an OAID lookup through VivoIdClient's static state, and a cipher-sized byte array derived
 * from a secret string. As an OaidSource it reports no support and answers requests through the
 * error callback.
 */
package app.http;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.device.DeviceComponent;
import app.identifier.IdProvider;
import app.oaid.OaidCallback;
import app.oaid.OaidSource;
import app.vivo.VivoIdClient;
import app.vivo.VivoIdObserver;

import com.github.gzuliyujiang.oaid.OAIDException;

import java.io.File;
import java.security.SecureRandom;
import java.util.Calendar;

import javax.crypto.Cipher;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.util.Zip4jUtil;

public final class DeviceIdHelper implements IdProvider, OaidSource, DeviceComponent {

    /**
     * Public mutable statics, so every caller in the process shares these values and can change
     * them.
     */
    public static String scheme="https";
    public static String host = "service.example";
    public static int port = 443;
    public static String apiToken = "";
    public static String apiSecret = "";


    /**
     * Throws ZipException for a null header or a missing file; the timestamp is copied only when
     * the header's DOS time is positive.
     */
    public static void restoreFileAttributes(FileHeader zh, File file) throws ZipException {
        if (zh == null) {
            throw new ZipException("cannot set file properties: file header is null");
        } else if (!file.exists()) {
            throw new ZipException("cannot set file properties: file doesnot exist");
        } else {
            if (zh.getLastModFileTime() > 0 && file.exists()) {
                int dosTime = zh.getLastModFileTime();
                Calendar cal = Calendar.getInstance();
                // DOS time packs year minus 1980 in bits 25-31, month in 21-24, day in 16-20, hour
                // in 11-15, minute in 5-10 and halved seconds in 0-4, so a low field of 15 means
                // 30 seconds; the month drops by one because Calendar months start at zero.
                int year = (dosTime >> 25 & 127) + 1980;
                int month = (dosTime >> 21 & 15) - 1;
                int day = dosTime >> 16 & 31;
                int hour = dosTime >> 11 & 31;
                int minute = dosTime >> 5 & 63;
                int second = (dosTime & 31) * 2;
                cal.set(year, month, day, hour, minute, second);
                // Field 14 is Calendar.MILLISECOND; without clearing it, the current time's
                // milliseconds would carry into the result.
                cal.set(14, 0);
                long lastModifiedTimeInMillis = cal.getTime().getTime();
                file.setLastModified(lastModifiedTimeInMillis);
            }

            if (zh.getExternalFileAttr() != null) {
                // first byte of the entry's external (DOS) attributes
                byte attribute = zh.getExternalFileAttr()[0];
                // Only these exact byte values make the file read-only; any other value leaves it
                // as is.
                if (attribute == 1 || attribute == 3 || attribute == 33 || attribute == 35 || attribute == 38) {
                    Zip4jUtil.setFileReadOnly(file);
                }
            }
        }
    }

    @Override
    public String getOaid(Context context) {
        VivoIdClient.getInstance(context);
        boolean supported = VivoIdClient.isSupported;
        String oaid = null;
        if (!supported) {
            return null;
        }
        VivoIdClient.getInstance(context);
        if (VivoIdClient.isSupported) {
            oaid = VivoIdClient.oaid;
            // With no cached OAID it queries once, registers the content observer only while none
            // exists, then rereads the static field, which may still be null.
            if (oaid == null) {
                VivoIdClient.queryId(0, null);
                if (VivoIdClient.oaidObserver == null) {
                    Context appContext = VivoIdClient.context;
                    VivoIdClient.oaidObserver = new VivoIdObserver(VivoIdClient.instance, 0);
                    appContext.getContentResolver()
                            .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                    true, VivoIdClient.oaidObserver);
                }
                oaid = VivoIdClient.oaid;
            }
        }
        return oaid;
    }

    public static byte[] deriveIv(Cipher cipher, String apiSecret) {
        SecureRandom random = new SecureRandom();
        int ivLength = cipher.getBlockSize();
        byte[] ivBuffer = new byte[ivLength * 2];
        byte[] s = new byte[ivLength];
        if (TextUtils.isEmpty(apiSecret)) {
            apiSecret = String.valueOf(random.nextDouble());
        }

        random.nextBytes(s);

        int i;
        for (i = 1; i < ivLength * 2; ++i) {
            ivBuffer[i] = (byte) (apiSecret.codePointAt(i % apiSecret.length()) & 127);
            if (i >= ivLength) {
                ivBuffer[i] = (byte) (ivBuffer[0] & ivBuffer[i]);
            }
        }

        System.arraycopy(ivBuffer, ivLength, s, 0, ivLength);
        return s;
    }


    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void requestOaid(OaidCallback callback) {
        new OAIDException("Unsupported");
        callback.onError();
    }
}

/*
 * Static helpers for lenient number conversion, for hashing strings and files, and for choosing a
 * digest implementation by name. The conversion helpers catch their own exceptions and return zero
 * or an empty string on null or unparsable input. Integer parsing first cuts the text at its last
 * dot. sha1Hex and fileCrc32 use the JDK MessageDigest and CRC32 directly. createDigest returns
 * one of the hashing package's digests only after that digest passes its own self-test.
 */
package app.util2;

import app.peldelor.MiscUtils;

import net.lingala.zip4j.util.Zip4jUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.CRC32;

import net.lingala.zip4j.exception.ZipException;

import org.openxmlformats.schemas.drawingml.x2006.main.CTAdjPoint2D;

import net.lingala.zip4j.progress.ProgressMonitor;

import hashing.HashDigest;
import hashing.HavalDigest;
import hashing.Md2Digest;
import hashing.Md4Digest;
import hashing.Md5Digest;
import hashing.Ripemd128Digest;
import hashing.Ripemd160Digest;
import hashing.Sha1Digest;
import hashing.Sha256Digest;
import hashing.Sha384Digest;
import hashing.Sha512Digest;
import hashing.TigerDigest;
import hashing.WhirlpoolDigest;

public final class HashUtils {
    public static boolean checksumEnabled;
    public static boolean debugEnabled;

    /**
     * Parses the object's string form. For example, " 42.9 " trims to "42.9", is cut to "42" and
     * gives 42. This truncates rather than rounds, so "-3.7" gives -3. Values outside int range,
     * "1e5", "1.2.3" (cut to "1.2") and ".5" (cut to empty) all reach the catch and return 0.
     */
    public static int toIntOrZero(Object obj) {
        int i = 0;
        if (obj != null) {
            try {
                String trim = obj.toString().trim();
                if (trim.contains(".")) {
                    trim = trim.substring(0, trim.lastIndexOf("."));
                }
                i = Integer.parseInt(trim);
            } catch (Exception e) {
                // 忽略异常
            }
        }
        return i;
    }

    /**
     * Follows the same rules as toIntOrZero but with long range, so "3000000000.5" gives
     * 3000000000 instead of 0.
     */
    public static long toLongOrZero(Object obj) {
        long j = 0;
        if (obj != null) {
            try {
                String trim = obj.toString().trim();
                if (trim.contains(".")) {
                    trim = trim.substring(0, trim.lastIndexOf("."));
                }
                j = Long.parseLong(trim);
            } catch (Exception e) {
                // 忽略异常
            }
        }
        return j;
    }

    /**
     * A null point, or a null coordinate on any point, makes the constructor throw
     * NullPointerException.
     */
    public HashUtils(CTAdjPoint2D gsonContext, CTAdjPoint2D gsonContext2, CTAdjPoint2D gsonContext3) {
        // The coordinates are read and converted, but the results are not kept.
        gsonContext.getX().toString();
        gsonContext.getY().toString();
        gsonContext2.getX().toString();
        gsonContext2.getY().toString();
        gsonContext3.getX().toString();
        gsonContext3.getY().toString();
    }

    /**
     * Input that MiscUtils.isBlank accepts returns null rather than a hash. Otherwise the UTF-8
     * bytes are hashed, and each of the 20 digest bytes becomes two lowercase hex digits, giving
     * 40 characters. Any exception also yields null.
     */
    public static String sha1Hex(String str) {
        String str2 = null;
        try {
            if (MiscUtils.isBlank(str)) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(str.getBytes("UTF-8"));
            byte[] bArr = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bArr.length; i++) {
                // %02x on a Byte prints the unsigned two-digit form, so byte -1 becomes "ff" and
                // never a sign-extended value.
                sb.append(String.format("%02x", new Object[]{Byte.valueOf(bArr[i])}));
            }
            return sb.toString();
        } catch (Exception e) {
            return str2;
        }
    }

    /**
     * Reads the file in 16 KB chunks, feeding each chunk to CRC32 and adding its byte count to the
     * optional monitor's completed work. Null or empty paths, unreadable files and read errors all
     * surface as ZipException.
     */
    public static long fileCrc32(String str, ProgressMonitor progressListener) throws ZipException {
        if (!Zip4jUtil.isStringNotNullAndNotEmpty(str)) {
            throw new ZipException("input file is null or empty, cannot calculate CRC for the file");
        }
        InputStream inputStream = null;
        long value;
        // On failure the stream is closed before the exception is passed on.
        try {
            try {
                Zip4jUtil.checkFileReadAccess(str);
                inputStream = new FileInputStream(new File(str));
                byte[] bArr = new byte[16384];
                CRC32 crc32 = new CRC32();
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    crc32.update(bArr, 0, read);
                    if (progressListener != null) {
                        progressListener.updateWorkCompleted(read);
                    }
                }
                value = crc32.getValue();
            } catch (IOException e2) {
                throw new ZipException(e2);
            } catch (Exception e3) {
                throw new ZipException(e3);
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e4) {
                    throw new ZipException("error while closing the file after calculating crc");
                }
            }
            throw th;
        }
        // Reached only on success, so inputStream is non-null here. A close failure discards the
        // computed value and throws.
        try {
            inputStream.close();
            return value;
        } catch (IOException e) {
            throw new ZipException("error while closing the file after calculating crc");
        }
    }

    /**
     * Matching ignores case and surrounding spaces, so " SHA1 " and "sha-160" both give a
     * Sha1Digest. Null and unknown names return null. A digest that fails selfTest raises
     * InternalError carrying its message, so a digest that fails is never returned.
     */
    public static HashDigest createDigest(final String digestName) {
        if (digestName == null) return null;

        final String normalizedAlgorithmName = digestName.trim();
        HashDigest digest = null;

        if (normalizedAlgorithmName.equalsIgnoreCase("whirlpool")) {
            digest = new WhirlpoolDigest();
        } else if (normalizedAlgorithmName.equalsIgnoreCase("ripemd128")) {
            digest = new Ripemd128Digest();
        } else if (normalizedAlgorithmName.equalsIgnoreCase("ripemd-128")) {
            digest = new Ripemd128Digest();
        } else if (normalizedAlgorithmName.equalsIgnoreCase("ripemd160")) {
            digest = new Ripemd160Digest();
        } else if (normalizedAlgorithmName.equalsIgnoreCase("ripemd-160")) {
            digest = new Ripemd160Digest();
        } else if (normalizedAlgorithmName.equalsIgnoreCase("sha-160") || normalizedAlgorithmName.equalsIgnoreCase("sha-1") || normalizedAlgorithmName.equalsIgnoreCase("sha1") || normalizedAlgorithmName.equalsIgnoreCase("sha")) {
            digest = new Sha1Digest();
        } else if (normalizedAlgorithmName.equalsIgnoreCase("sha-256")) {
            digest = new Sha256Digest();
        } else if (normalizedAlgorithmName.equalsIgnoreCase("sha-384")) {
            digest = new Sha384Digest();
        } else if (normalizedAlgorithmName.equalsIgnoreCase("sha-512")) {
            digest = new Sha512Digest();
        } else if (normalizedAlgorithmName.equalsIgnoreCase("tiger")) {
            digest = new TigerDigest();
        } else if (normalizedAlgorithmName.equalsIgnoreCase("haval")) {
            digest = new HavalDigest();
        } else if (normalizedAlgorithmName.equalsIgnoreCase("md5")) {
            digest = new Md5Digest();
        } else if (normalizedAlgorithmName.equalsIgnoreCase("md4")) {
            digest = new Md4Digest();
        } else if (normalizedAlgorithmName.equalsIgnoreCase("md2")) {
            digest = new Md2Digest();
        } else if (normalizedAlgorithmName.equalsIgnoreCase("haval")) {
            digest = new HavalDigest();
        }

        if (digest != null && !digest.selfTest()) {
            final String message = digest.message;
            throw new InternalError(message);
        }
        return digest;
    }

    /**
     * Lists one spelling per algorithm, twelve in all, and createDigest accepts each of them.
     * Aliases such as "sha-1" or "ripemd-160" are accepted there but not listed. A new set is
     * built on every call and wrapped read-only.
     */
    public static final Set<String> supportedDigestNames() {
        final Set subSet2 = new HashSet();
        subSet2.add("whirlpool");
        subSet2.add("ripemd128");
        subSet2.add("ripemd160");
        subSet2.add("sha-160");
        subSet2.add("sha-256");
        subSet2.add("sha-384");
        subSet2.add("sha-512");
        subSet2.add("tiger");
        subSet2.add("haval");
        subSet2.add("md5");
        subSet2.add("md4");
        subSet2.add("md2");
        return Collections.unmodifiableSet(subSet2);
    }

    /**
     * Unlike the integer helpers, this keeps the fraction and accepts forms such as "1e3", giving
     * 1000.0. Null or unparsable input gives 0.
     */
    public static double toDoubleOrZero(String str) {
        try {
            if (str == null) {
                return 0;
            }
            return Double.parseDouble(str.toString().trim());
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * A null number throws inside the try and comes back as an empty string.
     */
    public static String numberToString(Number number) {
        String str = "";
        try {
            return number.toString();
        } catch (Exception e) {
            return str;
        }
    }
}

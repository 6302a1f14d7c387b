/*
 * Collects static helpers that work independently of each other. They check for checked
 * exceptions, create a SAX XMLReader from system properties or a service file, and build US date
 * formats. Others collapse whitespace, test strings null-tolerantly, hash to SHA-1 hex, and gzip
 * then Base64-encode text. The rest read and write little-endian shorts, ints and longs in byte
 * arrays, read Android system properties, and map primitive classes to wrappers. As a toggle
 * listener, it routes true and false to two different static calls.
 */
package app.peldelor;

import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import net.lingala.zip4j.exception.ZipException;

import flag.FlagListener;

import org.xml.sax.Parser;
import org.xml.sax.XMLReader;

import org.xml.sax.helpers.ParserAdapter;

import org.xml.sax.SAXException;

import app.idservice.ClassLoaders;

public final class MiscUtils implements FlagListener, app.listener2.ToggleListener {
    public static Method cachedMethod;
    public static Set cachedSet;
    public static Class cachedClass;

    /**
     * Passes only for a non-null exception that is neither a RuntimeException nor an Error; null
     * or unchecked input throws IllegalArgumentException.
     */
    public static void checkUnchecked(Throwable th) {
        boolean isChecked = th != null && !(th instanceof RuntimeException) && !(th instanceof Error);
        Object[] args = new Object[0];
        if (!isChecked) {
            throw new IllegalArgumentException(String.format("Not a checked exception: " + th, args));
        }
    }

    /**
     * Finds the SAX2 driver class name first in the org.xml.sax.driver system property, then in
     * the META-INF/services/org.xml.sax.driver resource, and loads it through the thread context
     * loader, or the system loader when there is none. With no name found, it falls back to
     * wrapping the SAX1 Parser named by org.xml.sax.parser in a ParserAdapter.
     */
    public static XMLReader createXmlReader() throws SAXException {
        InputStream resourceAsStream;
        ClassLoader classLoader = ClassLoaders.getThreadContextClassLoader();
        String property = null;
        // Any failure reading the property, such as a SecurityException, is treated as unset.
        try {
            property = System.getProperty("org.xml.sax.driver");
        } catch (Exception ignored) {
        }
        if (property == null) {
            try {
                if (classLoader == null) {
                    resourceAsStream = ClassLoader.getSystemResourceAsStream("META-INF/services/org.xml.sax.driver");
                } else {
                    resourceAsStream = classLoader.getResourceAsStream("META-INF/services/org.xml.sax.driver");
                }
                if (resourceAsStream != null) {
                    // Only the first line of the service file is used as the class name, decoded
                    // as UTF-8.
                    property = new BufferedReader(new InputStreamReader(resourceAsStream, "UTF8")).readLine();
                    resourceAsStream.close();
                }
            } catch (Exception ignored) {
            }
        }
        // Each load failure becomes a SAXException that names the class and the failed step, with
        // the original exception as cause.
        if (property != null) {
            try {
                if (classLoader == null) {
                    return (XMLReader) Class.forName(property).newInstance();
                }
                return (XMLReader) classLoader.loadClass(property).newInstance();
            } catch (ClassNotFoundException e) {
                throw new SAXException(ViewLookup.concatStringBuffer("SAX2 driver class ", property, " not found"), e);
            } catch (IllegalAccessException e2) {
                throw new SAXException(ViewLookup.concatStringBuffer("SAX2 driver class ", property, " found but cannot be loaded"), e2);
            } catch (InstantiationException e3) {
                throw new SAXException(ViewLookup.concatStringBuffer("SAX2 driver class ", property, " loaded but cannot be instantiated (no empty public constructor?)"), e3);
            } catch (ClassCastException e4) {
                throw new SAXException(ViewLookup.concatStringBuffer("SAX2 driver class ", property, " does not implement XMLReader"), e4);
            }
        }
        try {
            String property2 = System.getProperty("org.xml.sax.parser");
            if (property2 != null) {
                ClassLoader classLoaderOrNull = ClassLoaders.getThreadContextClassLoader();
                return new ParserAdapter(classLoaderOrNull == null ? (Parser) Class.forName(property2).newInstance() : (Parser) classLoaderOrNull.loadClass(property2).newInstance());
            }
            // Thrown only to reach the catch below, which turns every fallback failure into one
            // SAXException without a cause.
            throw new NullPointerException("No value for sax.parser property");
        } catch (Exception ignored) {
            throw new SAXException("Can't create default XMLReader; is system property org.xml.sax.driver set?");
        }
    }

    /**
     * Joins a date pattern for style 0-3 and a time pattern for style 0-3 with a space, using
     * Locale.US; time styles 0 and 1 both add the zone. Example: (2, 3) gives "MMM d, yyyy h:mm
     * a". Other styles throw IllegalArgumentException.
     */
    public static SimpleDateFormat createDateFormat(int i, int i2) {
        String str;
        if (i == 0) {
            str = "EEEE, MMMM d, yyyy";
        } else if (i == 1) {
            str = "MMMM d, yyyy";
        } else if (i == 2) {
            str = "MMM d, yyyy";
        } else if (i == 3) {
            str = "M/d/yy";
        } else {
            throw new IllegalArgumentException("Unknown DateFormat style: " + i);
        }
        StringBuilder sb = new StringBuilder();
        String str2 = str + " ";
        if (i2 == 0 || i2 == 1) {
            str2 = str2 + "h:mm:ss a z";
        } else if (i2 == 2) {
            str2 = str2 + "h:mm:ss a";
        } else if (i2 == 3) {
            str2 = str2 + "h:mm a";
        } else {
            throw new IllegalArgumentException("Unknown DateFormat style: " + i2);
        }
        sb.append(str2);
        return new SimpleDateFormat(sb.toString(), Locale.US);
    }

    // Modes 0 and 1 keep the text; mode 2 turns tabs and line breaks into spaces;
    // any other mode also collapses runs of spaces and trims both ends.
    public static String collapseWhitespace(int i, String str) {
        if (i == 1 || i == 0) {
            return str;
        }
        // Each replace runs only when the character (10 newline, 9 tab, 13 carriage return)
        // occurs, so unchanged text is not copied.
        if (str.indexOf(10) >= 0) {
            str = str.replace('\n', ' ');
        }
        if (str.indexOf(9) >= 0) {
            str = str.replace('\t', ' ');
        }
        if (str.indexOf(13) >= 0) {
            str = str.replace('\r', ' ');
        }
        if (i == 2) {
            return str;
        }
        // From here the only whitespace left is spaces, which are compacted in place in a char
        // array.
        int length = str.length();
        if (length == 0) {
            return str;
        }
        int readPos;
        int writePos;
        // Fast path: checks every second character for a space that follows a space or ends the
        // text. If the scan finds none, the text has no runs and no trailing space and is returned
        // as is; otherwise it stops at the first extra space.
        if (str.charAt(0) != ' ') {
            readPos = 2;
            while (true) {
                if (readPos < length) {
                    if (str.charAt(readPos) == ' ') {
                        if (str.charAt(readPos - 1) == ' ' || readPos == length - 1) {
                            break;
                        }
                        readPos++;
                        if (str.charAt(readPos) == ' ') {
                            break;
                        }
                    }
                    readPos += 2;
                } else if (readPos == length && str.charAt(readPos - 1) == ' ') {
                    break;
                } else {
                    return str;
                }
            }
            // The prefix before the stopping index is already compact, so writing resumes there.
            // Example: "a  b " stops at 2, b and a space are written at 2 and 3, and the trailing
            // space is later dropped, giving "a b".
            writePos = readPos;
        } else {
            // readPos stops on the last leading space and writing starts at 0, so all leading
            // spaces are dropped.
            readPos = 0;
            while (readPos + 1 < str.length() && str.charAt(readPos + 1) == ' ') {
                readPos++;
            }
            writePos = 0;
        }
        char[] charArray = str.toCharArray();
        // Copies each word to writePos followed by at most one space. When a second space follows,
        // control returns here, and the outer loop skips spaces until the next word.
        outer:
        while (++readPos < length) {
            if (str.charAt(readPos) != ' ') {
                while (true) {
                    int nextWrite = writePos + 1;
                    int nextRead = readPos + 1;
                    charArray[writePos] = charArray[readPos];
                    if (nextRead >= length) {
                        writePos = nextWrite;
                        break outer;
                    }
                    char c = charArray[nextRead];
                    if (c == ' ') {
                        writePos = nextWrite + 1;
                        nextRead++;
                        charArray[nextWrite] = c;
                        if (nextRead >= length) {
                            break outer;
                        }
                        if (charArray[nextRead] == ' ') {
                            readPos = nextRead;
                            break;
                        }
                    } else {
                        writePos = nextWrite;
                    }
                    readPos = nextRead;
                }
            }
        }
        // Removes the single trailing space the copy can leave, which trims the end.
        if (writePos != 0 && charArray[writePos - 1] == ' ') {
            writePos--;
        }
        return new String(charArray, 0, writePos);
    }

    /**
     * Returns "" for a null map or a missing or null value; a non-String value makes the cast
     * throw ClassCastException.
     */
    public static String getOrEmpty(Map map, String str) {
        String str2 = map == null ? "" : (String) map.get(str);
        return str2 == null ? "" : str2;
    }

    /**
     * Null, empty and whitespace-only strings all count as blank, judged by
     * Character.isWhitespace.
     */
    public static boolean isBlank(String str) {
        if (str != null && str.length() != 0) {
            for (int i = 0; i < str.length(); i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Two nulls are equal; null and non-null are not.
     */
    public static boolean equalsNullable(String str, String str2) {
        if (str == null) {
            return str2 == null;
        }
        return str.equals(str2);
    }

    /**
     * TextUtils.isEmpty(null) is true, so this returns false on every call.
     */
    public static boolean isNonEmpty() {
        return !TextUtils.isEmpty(null);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * Skips nulls and prints an IOException's stack trace instead of stopping, so later items
     * still get closed.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null for blank input or any failure; otherwise returns 40 lowercase hex digits of
     * the SHA-1 of the UTF-8 bytes.
     */
    public static String sha1Hex(String str) {
        try {
            if (isBlank(str)) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(str.getBytes("UTF-8"));
            byte[] digest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // For a Byte, %02x prints the unsigned low 8 bits, so -1 becomes "ff", not a
                // signed value.
                sb.append(String.format("%02x", Byte.valueOf(digest[i])));
            }
            return sb.toString();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Output is Base64 of a 4-byte little-endian header holding str.length() (the char count, not
     * the UTF-8 byte count), followed by the gzip stream. Flag 8 is Base64.URL_SAFE, and line
     * wrapping stays on. Any failure returns "".
     */
    public static String gzipBase64(String str) {
        try {
            byte[] array = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str.length()).array();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length());
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(str.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer, which must happen before the bytes are
            // read below.
            gZIPOutputStream.close();
            byteArrayOutputStream.close();
            byte[] bytes = new byte[byteArrayOutputStream.toByteArray().length + 4];
            System.arraycopy(array, 0, bytes, 0, 4);
            System.arraycopy(byteArrayOutputStream.toByteArray(), 0, bytes, 4, byteArrayOutputStream.toByteArray().length);
            return Base64.encodeToString(bytes, 8);
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Counts matches of % followed by non-% characters up to a digit. The greedy class backs off
     * to the last digit before the next %, so "%1$s and %2$d" counts 2, while "%d" counts 0.
     */
    public static int countFormatSpecifiers(String str) {
        Matcher matcher = Pattern.compile("%[^%]*\\d").matcher(str);
        int i = 0;
        while (matcher.find()) {
            i++;
        }
        return i;
    }

    /**
     * Writes i little-endian into bytes 0-3 and zeroes bytes 4-15, so the array needs at least 16
     * bytes.
     */
    public static void writeIntAndZeroPad(int i, byte[] bytes) {
        bytes[0] = (byte) i;
        bytes[1] = (byte) (i >> 8);
        bytes[2] = (byte) (i >> 16);
        bytes[3] = (byte) (i >> 24);
        bytes[4] = 0;
        bytes[5] = 0;
        bytes[6] = 0;
        bytes[7] = 0;
        bytes[8] = 0;
        bytes[9] = 0;
        bytes[10] = 0;
        bytes[11] = 0;
        bytes[12] = 0;
        bytes[13] = 0;
        bytes[14] = 0;
        bytes[15] = 0;
    }

    /**
     * Little-endian int at offset i; masking each byte with 255 stops sign extension, so {1,0,0,0}
     * gives 1 and {-1,-1,-1,-1} gives -1.
     */
    public static final int readIntAt(int i, byte[] bytes) {
        return (bytes[i] & 255) | ((bytes[i + 1] & 255) << 8) | ((bytes[i + 2] & 255) << 16) | ((bytes[i + 3] & 255) << 24);
    }

    /**
     * Reads the next four bytes at the file's current position into the scratch array and decodes
     * them little-endian; a short read or I/O error becomes a ZipException.
     */
    public static int readIntFromFile(RandomAccessFile randomAccessFile, byte[] bytes) throws ZipException {
        try {
            randomAccessFile.readFully(bytes, 0, 4);
            return (bytes[0] & 255) + ((bytes[1] & 255) << 8) + ((bytes[2] & 255) << 16) + ((bytes[3] & 255) << 24);
        } catch (IOException e) {
            throw new ZipException(e);
        }
    }

    /**
     * Same decode for bytes 0-3; + equals | here because the shifted parts never overlap.
     */
    public static int readInt(byte[] bytes) {
        return (bytes[0] & 255) + ((bytes[1] & 255) << 8) + ((bytes[2] & 255) << 16) + ((bytes[3] & 255) << 24);
    }

    /**
     * Builds a little-endian long from bytes 0-7, starting at byte 7 and shifting in each lower
     * byte.
     */
    public static long readLong(byte[] bytes) {
        long b = (bytes[7] & 255) << 8;
        long b2 = ((b | (bytes[6] & 255)) << 8) | (bytes[5] & 255);
        long j = (((b2 << 8) | (bytes[4] & 255)) << 8) | (bytes[3] & 255);
        return (((((j << 8) | (bytes[2] & 255)) << 8) | (bytes[1] & 255)) << 8) | (bytes[0] & 255);
    }

    /**
     * Inverse of readIntAt: stores i2 at offset i with the low byte first.
     */
    public static final void writeIntAt(int i, int i2, byte[] bytes) {
        bytes[i + 3] = (byte) (i2 >>> 24);
        bytes[i + 2] = (byte) (i2 >>> 16);
        bytes[i + 1] = (byte) (i2 >>> 8);
        bytes[i] = (byte) (i2 & 255);
    }

    /**
     * Signed little-endian short; the cast keeps bit 15 as sign, so {0,-128} gives -32768.
     */
    public static final short readShortAt(int i, byte[] bytes) {
        return (short) (((short) (((short) ((bytes[i + 1] & 255) + 0)) << 8)) + (bytes[i] & 255));
    }

    /**
     * Same two bytes read unsigned, from 0 to 65535; {0,-128} gives 32768.
     */
    public static int readUnsignedShortAt(int i, byte[] bytes) {
        return (bytes[i] & 255) | ((bytes[i + 1] & 255) << 8);
    }

    /**
     * Calls android.os.SystemProperties.get(key, default) by reflection; any failure or a null
     * result yields "" rather than the default.
     */
    public static String getSystemProperty(String str, String str2) {
        String str3 = null;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            str3 = (String) cls.getMethod("get", String.class, String.class).invoke(cls, str, str2);
        } catch (Exception e) {
            e.toString();
        }
        return str3 == null ? "" : str3;
    }

    /**
     * Maps each primitive Class, void included, to its wrapper; any other class, such as
     * Integer.class, is returned unchanged.
     */
    public static Class wrapPrimitive(Class cls) {
        return cls == Integer.TYPE ? Integer.class : cls == Float.TYPE ? Float.class : cls == Byte.TYPE ? Byte.class : cls == Double.TYPE ? Double.class : cls == Long.TYPE ? Long.class : cls == Character.TYPE ? Character.class : cls == Boolean.TYPE ? Boolean.class : cls == Short.TYPE ? Short.class : cls == Void.TYPE ? Void.class : cls;
    }

    /**
     * Inverse of readLong: stores j little-endian in bytes 0-7.
     */
    public static void writeLong(long j, byte[] bytes) {
        bytes[7] = (byte) (j >>> 56);
        bytes[6] = (byte) (j >>> 48);
        bytes[5] = (byte) (j >>> 40);
        bytes[4] = (byte) (j >>> 32);
        bytes[3] = (byte) (j >>> 24);
        bytes[2] = (byte) (j >>> 16);
        bytes[1] = (byte) (j >>> 8);
        bytes[0] = (byte) (j & 255);
    }

    /**
     * Inverse of readInt: stores i little-endian in bytes 0-3.
     */
    public static final void writeIntLE(int i, byte[] bytes) {
        bytes[3] = (byte) (i >>> 24);
        bytes[2] = (byte) (i >>> 16);
        bytes[1] = (byte) (i >>> 8);
        bytes[0] = (byte) (i & 255);
    }

    /**
     * Inverse of readShortAt: low byte at i, high byte at i + 1.
     */
    public static final void writeShortAt(int i, short s, byte[] bytes) {
        bytes[i + 1] = (byte) (s >>> 8);
        bytes[i] = (byte) (s & 255);
    }

    public static final void writeShort(short s, byte[] bytes) {
        bytes[1] = (byte) (s >>> 8);
        bytes[0] = (byte) (s & 255);
    }

    @Override
    public void onToggled(boolean z) {
        if (z) {
            com.google.gson.internal.OooO_2.OooO0O0();
        } else {
            com.google.gson.internal.OooO_2.OooO00o();
        }
    }
}

/*
 * Static helpers that pack little-endian integers into byte arrays and run a command through sh to
 * collect its standard output. runShell writes the command to the shell's input, closes it, then
 * calls readStream until a chunk comes back empty, returning null on any exception.
 */
package com.welsalia.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

public final class SystemUtils {

    /**
     * Byte offset+i supplies bits 8i to 8i+7, so {0x01, 0x02} reads as 0x0201 = 513; a byteCount
     * of zero or less returns 0.
     */
    public static long readLong(int offset, int byteCount, byte p[]) {
        if (byteCount > 8) {
            throw new IllegalArgumentException(
                    "Can't read more than eight bytes into a long value");
        }
        long r = 0;
        for (int i = 0; i < byteCount; i++) {
            r |= (long) (p[offset + i] & 0xff) << (i * 8);
        }
        return r;
    }

    /**
     * Writes the low byteCount bytes, the inverse of readLong; because the shift is signed, bytes
     * past the eighth repeat the sign, 0xFF for negative values.
     */
    public static void writeLong(int offset, int byteCount, long value, byte p[]) {
        for (int i = 0; i < byteCount; i++) {
            p[offset + i] = (byte) (value & 0xff);
            value >>= 8;
        }
    }

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static String runShell(String shell) {
        Process process = null;
        BufferedInputStream errorIs = null;
        BufferedOutputStream errorOs = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            errorOs = new BufferedOutputStream(process.getOutputStream());
            errorIs = new BufferedInputStream(process.getInputStream());
            errorOs.write(shell.getBytes());
            errorOs.write('\n');
            errorOs.flush();
            // Closing the shell's input ends it, so sh exits after the command and its output
            // reaches end of stream.
            errorOs.close();
            StringBuilder output = new StringBuilder();
            String part;
            // An empty chunk, from end of stream or a read error, stops collection.
            while (!(part = readStream(errorIs)).isEmpty()) {
                output.append(part);
            }
            process.waitFor();
            return output.toString();
        } catch (Exception e) {
            // the command failed; fall through and return null
        } finally {
            if (errorOs != null) {
                try {
                    errorOs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (errorIs != null) {
                try {
                    errorIs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return null;
    }

    public static String readStream(BufferedInputStream stream) {
        int read;
        int size = 512;
        final byte[] buf = new byte[size];
        final StringBuilder sb = new StringBuilder();
        try {
            // Reads continue only while each one fills the 512-byte buffer; with 1200 bytes ready,
            // for example, it reads 512, 512 and then 176 and stops.
            do {
                read = stream.read(buf);
                if (read > 0) {
                    sb.append(new String(buf, 0, read));
                }
            } while (read >= size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}

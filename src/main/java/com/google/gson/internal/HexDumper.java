/*
 * Renders byte arrays as text: dump builds a multi-line hex listing, calling toHex once per
 * 16-byte block, and toHex writes two lowercase hex digits per byte. The class also acts as an
 * ObjectConstructor, through the shared INSTANCE, that supplies insertion-ordered sets.
 */
package com.google.gson.internal;

import java.util.LinkedHashSet;

public final class HexDumper implements ObjectConstructor {

    public static final HexDumper INSTANCE = new HexDumper();

    // Each line: header, 8-digit hex offset, up to 16 hex bytes, then their printable ASCII form.
    public static final String dump(String header, byte[] data) {
        int size = data.length;
        String ls = System.getProperty("line.separator");
        StringBuffer sb = new StringBuffer();
        // An empty array skips this loop, so the result is an empty string.
        for (int j = 0; j < size; j += 16) {
            sb.append(header);
            int addrVal = j + 0;
            String addr = Integer.toString(addrVal, 16);
            StringBuffer result = new StringBuffer();
            // Left-pads the offset to 8 hex digits, so 32 becomes "00000020"; longer offsets are
            // kept whole.
            for (int i = 0; i < 8 - addr.length(); i++) {
                result.append("0");
            }
            result.append(addr);
            sb.append(result.toString());
            sb.append("  ");
            int remaining = size - j;
            int blockSize = Math.min(16, remaining);
            int blockSize2 = Math.min(16, remaining);
            String hex = toHex(data, addrVal, blockSize, ' ');
            sb.append(hex);
            int hexLength = hex.length();
            // A full 16-byte block gives 47 hex characters, so 9 spaces are added; shorter blocks
            // get more, which keeps the ASCII column aligned.
            int needSpace = 56 - hexLength;
            for (int l = 0; l < needSpace; l++) {
                sb.append(" ");
            }
            for (int i2 = 0; i2 < blockSize2; i2++) {
                byte c = data[addrVal + i2];
                int i3 = c & 255;
                // Bytes 128–255 turn negative as bytes, so they fail the first test; 0x41 prints
                // 'A' and 0x0A prints '.'.
                char out = (((byte) i3) < 32 || i3 > 126) ? '.' : (char) i3;
                sb.append(out);
            }
            sb.append(ls);
        }
        String result2 = sb.toString();
        return result2;
    }

    public static final String toHex(byte[] data, int offset, int size, char delimiter) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < size; i++) {
            int i2 = i + offset;
            // The byte is sign-extended before the shift, so the mask is needed: 0xAB shifts to
            // 0x0FFFFFFA, and masking gives 10, which prints 'a'.
            sb.append("0123456789abcdef".charAt((data[i2] >>> 4) & 15));
            sb.append("0123456789abcdef".charAt(data[i2] & 15));
            // The delimiter goes only between bytes, never after the last one.
            if (i < size - 1) {
                sb.append(delimiter);
            }
        }
        return sb.toString();
    }

    @Override
    public Object construct() {
        // Returns a new set on each call.
        return new LinkedHashSet();
    }
}

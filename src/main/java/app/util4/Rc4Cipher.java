/*
 * Applies an RC4-style keystream to a byte array in place. The permutation starts as the identity,
 * is shuffled with key characters, and then each buffer byte is XORed with the next keystream
 * byte. A fresh state is built on every call, so the same input always gives the same output. The
 * method returns the same array, or null when key scheduling throws.
 */
package app.util4;

public final class Rc4Cipher {
    public static byte[] transform(byte[] buffer) {
        Rc4State sState;
        sState = new Rc4State();
        int[] sBox = sState.sBox;
        for (int c = 0; c < 256; ++c) {
            sBox[c] = c;
        }
        sState.index = sState.offset = 0;
        int index = 0;
        // key scheduling; a failing key lookup leaves no usable state
        for (int range = 0, key = 0; range < 256; ++range) {
            try {
                char ch = "".charAt(index);
                key = (ch + sBox[range] + key) % 256;
                int temp = sBox[range];
                sBox[range] = sBox[key];
                sBox[key] = temp;
                index = (index + 1) % 256;
            } catch (Exception e) {
                sState = null;
                break;
            }
        }


        if (sState != null) {
            int index2 = sState.index;
            int key2 = sState.offset;
            for (int index3 = 0; index3 < buffer.length; ++index3) {
                // For each byte, index2 advances, key2 adds the old sBox[index2], and the two
                // entries swap; if that old entry is 3 and the new sBox[index2] is 5, the byte is
                // XORed with sBox[8]. An empty buffer comes back unchanged.
                index2 = (index2 + 1) % 256;
                int temp2 = sBox[index2];
                key2 = (key2 + temp2) % 256;
                sBox[index2] = sBox[key2];
                sBox[key2] = temp2;

                int outIndex = (temp2 + sBox[index2]) % 256;
                byte b = buffer[index3];
                char c = (char) (b ^ (char) sBox[outIndex]);
                buffer[index3] = (byte) c;
            }
            sState.index = index2;
            sState.offset = key2;
            return buffer;
        }

        return null;
    }

    public static final class Rc4State {
        public final int[] sBox;
        public int index;
        public int offset;
        public Rc4State() {
            this.sBox = new int[256];
        }
    }
}

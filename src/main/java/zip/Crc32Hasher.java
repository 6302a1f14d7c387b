/*
 * Keeps three 32-bit keys that each byte updates through a CRC-32 table step, a multiply-add step
 * and a second table step. resetWith restores the fixed starting keys and then feeds each char's
 * low byte.
 */
package zip;

public final class Crc32Hasher {
    public static final int[] CRC_TABLE = new int[256];
    public final int[] state = new int[3];

    static {
        // Fills one table entry per byte value by eight shift-and-xor rounds.
        for (int i = 0; i < 256; ++i) {
            int tmp = i;
            for (int j = 0; j < 8; ++j) {
                boolean bit = (tmp & 1) == 1;
                tmp = tmp >>> 1;
                if (bit)
                    tmp = tmp ^ 0xedb88320;
            }
            CRC_TABLE[i] = tmp;
        }
    }

    public final void update(byte value) {
        state[0] = (CRC_TABLE[(state[0] ^ value) & 0xff] ^ (state[0] >>> 8));
        state[1] += (state[0] & 0xff);
        state[1] = state[1] * 134775813 + 1;
        // The third key takes in the top byte of the second key.
        state[2] = (CRC_TABLE[(state[2] ^ (byte) (state[1] >> 24)) & 0xff] ^ (
                state[2] >>> 8));
    }

    public final void resetWith(char[] chars) {
        this.state[0] = 0x12345678;
        this.state[1] = 0x23456789;
        this.state[2] = 0x34567890;
        // Chars above 255 contribute only their low byte.
        for (int i = 0; i < chars.length; ++i)
            this.update((byte) (chars[i] & 0xff));
    }
}

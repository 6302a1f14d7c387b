/*
 * Builds one binary packet from a two-character magic, a 64-bit sequence number, a prepared
 * PacketField and a two-byte code, padded with random bytes. build calls prepare on the field
 * first, then joins twelve byte parts in a fixed order into one array wrapped as a Packet.
 */
package net.ixvevel;

import crypto.util.ByteHolder;
import crypto.util.RandomUtil;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class Packet extends ByteHolder {
    public Packet(byte[] bytes) {
        super(bytes);
    }

    // Concatenates the header parts, the prepared field and random padding into one packet.
    public static Packet build(String magic, long no, PacketField field, short code, TypeTable field_type_table) throws UnsupportedEncodingException {
        byte[] version = new byte[]{1};
        // Only the low byte of each of the first two characters is kept; magic needs at least two
        // characters or charAt throws.
        byte[] packet_length = new byte[]{(byte) ((int) magic.charAt(0)), (byte) ((int) magic.charAt(1))};
        // The number is written low byte first: no = 0x0102 gives bytes 02, 01, then six zeros.
        byte[] index = new byte[]{(byte) ((int) no), (byte) ((int) (no >> 8)), (byte) ((int) (no >> 16)), (byte) ((int) (no >> 24)), (byte) ((int) (no >> 32)), (byte) ((int) (no >> 40)), (byte) ((int) (no >> 48)), (byte) ((int) (no >> 56))};
        byte[] tail_len = new byte[2];
        RandomUtil.getRandom().nextBytes(tail_len);
        // prepare has to run before type, length and data are read, since it is what fills them.
        field.prepare();
        byte[] type = new byte[]{field.type};
        byte[] len = new byte[]{field.length};

        // The field's data is cloned, so later changes to the field do not reach the packet.
        byte[] key = (byte[]) field.data.clone();
        byte[] flags = new byte[]{(byte) code, (byte) (code >> 8)};
        byte[] random = RandomUtil.nextRandomBytes();
        byte[] empty = new byte[0];
        byte[] zero = new byte[]{0};
        byte[] emptyCopy = (byte[]) empty.clone();
        byte[] nonce = new byte[4];
        RandomUtil.getRandom().nextBytes(nonce);
        // The order of parts fixes the layout: 1 version byte, 2 magic, 8 number, 2 random, 1
        // type, 1 length, the data, 2 code, 2 random, one zero byte, an empty part and 4 random
        // nonce bytes; a 5-byte string gives 29 bytes in all.
        byte[][] bs = new byte[][]{version, packet_length, index, tail_len, type, len, key, flags, random, zero, emptyCopy, nonce};

        int total = 0;

        for (int i = 0; i < 12; ++i) {
            total = total + bs[i].length;
        }

        byte[] result = null;
        int offset = 0;

        for (int j = 0; j < 12; ++j) {
            byte[] part = bs[j];
            if (result == null) {
                // copyOf sizes the result to the full total and puts the first part at its start;
                // later parts are copied in at the running offset.
                result = Arrays.copyOf(part, total);
                offset = part.length;
            } else {
                System.arraycopy(part, 0, result, offset, part.length);
                offset = offset + part.length;
            }
        }

        return new Packet(result);
    }
}

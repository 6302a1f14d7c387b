/*
 * Wraps a byte array by reference; the constructor keeps the caller's array itself.
 */
package crypto.util;

public class ByteHolder {
    public final byte[] bytes;

    public ByteHolder(byte[] b) {
        this.bytes = b;
    }
}

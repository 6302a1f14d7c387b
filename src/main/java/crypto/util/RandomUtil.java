/*
 * Lazily creates one shared SecureRandom and serves two-byte random arrays from it; Packet uses
 * both for padding and nonces.
 */
package crypto.util;

import java.security.SecureRandom;

final public class RandomUtil {
    public static volatile SecureRandom random;

    static {
        final char[] DIGITS = "0123456789ABCDEF".toCharArray();
    }

    public static byte[] nextRandomBytes() {
        byte[] target = new byte[2];
        getRandom().nextBytes(target);
        return target;
    }

    /**
     * The volatile field lets the fast path return without locking; the lock only guards the first
     * creation.
     */
    public static SecureRandom getRandom() {
        if (random != null) {
            return random;
        }

        synchronized (RandomUtil.class) {
            if (random == null) {
                random = new SecureRandom();
            }

            return random;
        }
    }
}

/*
 * Encrypts and decrypts short strings with a passphrase. The passphrase is hashed into an AES-128
 * key, and each encode draws a new random IV. The IV leads the hex output, so decode needs only
 * the passphrase. getKey returns the fixed passphrase that callers pass to both methods.
 */
package app.actions;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

/**
 * The codec JarUtils.saveUmid stores its token with: encode(key, text) encrypts text with
 * AES/CBC under the first 16 bytes of SHA-256(key) and gives the random IV followed by the
 * cipher text as hex; decode reads it back.
 */
public final class UnzipWithoutRewardAction {
    private static final String KEY = "app.archive.umidtk";

    public static String getKey() {
        return KEY;
    }

    public static String encode(String key, String text) throws GeneralSecurityException {
        // A new IV on every call makes the same text encode differently each time.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // The output is the 16 IV bytes, then the cipher text. For example, a 5-byte text pads to
        // one 16-byte block, so out is 32 bytes and the hex string is 64 characters.
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Hex.encodeHexString(out);
    }

    /** The reverse of encode: reads the IV and the cipher text from hex and decrypts them. */
    public static String decode(String key, String hex) throws GeneralSecurityException, DecoderException {
        byte[] in = Hex.decodeHex(hex);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The first 16 bytes are the IV. Input shorter than that, or cipher text that is not a
        // whole number of blocks, makes init or doFinal throw.
        cipher.init(Cipher.DECRYPT_MODE, aesKey(key), new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }

    /** The AES key: the first 16 bytes of SHA-256(key). */
    private static SecretKeySpec aesKey(String key) throws GeneralSecurityException {
        // The digest is always 32 bytes, so a passphrase of any length gives a 16-byte key.
        return new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), 16), "AES");
    }
}

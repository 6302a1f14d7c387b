// Stand-in for the GNU Crypto message digests that app.util2.HashUtils names under the package `hashing`
// (GNU Crypto is not served). Each digest hands on to the JDK's MessageDigest of the same algorithm; a
// digest the JDK lacks fails its self test with a message saying so.
package hashing;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

public class HashDigest {

    /** Why the last self test failed. */
    public String message;

    private final String algorithm;

    protected HashDigest(String algorithm) {
        this.algorithm = algorithm;
    }

    /** Digests the same input twice; both results must agree and have the algorithm's length. */
    public boolean selfTest() {
        // GNU Crypto's self test compares against known digests; this one checks only that two
        // runs agree and the length fits.
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] input = "abc".getBytes(StandardCharsets.US_ASCII);
            byte[] first = digest.digest(input);
            boolean ok = first.length == digest.getDigestLength() && Arrays.equals(first, digest.digest(input));
            if (!ok) message = algorithm + " self test failed";
            return ok;
        } catch (Exception e) {
            message = algorithm + " is not available";
            return false;
        }
    }
}

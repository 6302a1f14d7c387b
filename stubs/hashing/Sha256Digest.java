// Stand-in (GNU Crypto, not served): see HashDigest.
package hashing;

public final class Sha256Digest extends HashDigest {
    public Sha256Digest() {
        super("SHA-256");
    }
}

// Stand-in (GNU Crypto, not served): see HashDigest.
package hashing;

public final class Sha1Digest extends HashDigest {
    public Sha1Digest() {
        super("SHA-1");
    }
}

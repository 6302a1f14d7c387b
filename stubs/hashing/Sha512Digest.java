// Stand-in (GNU Crypto, not served): see HashDigest.
package hashing;

public final class Sha512Digest extends HashDigest {
    public Sha512Digest() {
        super("SHA-512");
    }
}

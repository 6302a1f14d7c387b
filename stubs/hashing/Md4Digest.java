// Stand-in (GNU Crypto, not served): see HashDigest.
package hashing;

public final class Md4Digest extends HashDigest {
    public Md4Digest() {
        super("MD4");
    }
}

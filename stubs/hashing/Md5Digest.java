// Stand-in (GNU Crypto, not served): see HashDigest.
package hashing;

public final class Md5Digest extends HashDigest {
    public Md5Digest() {
        super("MD5");
    }
}

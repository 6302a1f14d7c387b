// Stand-in (GNU Crypto, not served): see HashDigest.
package hashing;

public final class Ripemd160Digest extends HashDigest {
    public Ripemd160Digest() {
        super("RIPEMD160");
    }
}

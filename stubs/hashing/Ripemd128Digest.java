// Stand-in (GNU Crypto, not served): see HashDigest.
package hashing;

public final class Ripemd128Digest extends HashDigest {
    public Ripemd128Digest() {
        super("RIPEMD128");
    }
}

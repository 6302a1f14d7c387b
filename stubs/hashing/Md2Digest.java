// Stand-in (GNU Crypto, not served): see HashDigest.
package hashing;

public final class Md2Digest extends HashDigest {
    public Md2Digest() {
        super("MD2");
    }
}

// Stand-in (GNU Crypto, not served): see HashDigest.
package hashing;

public final class TigerDigest extends HashDigest {
    public TigerDigest() {
        super("TIGER");
    }
}

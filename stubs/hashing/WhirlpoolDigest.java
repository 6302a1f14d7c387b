// Stand-in (GNU Crypto, not served): see HashDigest.
package hashing;

public final class WhirlpoolDigest extends HashDigest {
    public WhirlpoolDigest() {
        super("WHIRLPOOL");
    }
}

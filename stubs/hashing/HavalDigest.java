// Stand-in (GNU Crypto, not served): see HashDigest.
package hashing;

public final class HavalDigest extends HashDigest {
    public HavalDigest() {
        super("HAVAL");
    }
}

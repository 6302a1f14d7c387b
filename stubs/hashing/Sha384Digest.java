// Stand-in (GNU Crypto, not served): see HashDigest.
package hashing;

public final class Sha384Digest extends HashDigest {
    public Sha384Digest() {
        super("SHA-384");
    }
}

// Stand-in for the UTDID record the Alipay SDK reads (served only under an obfuscated name): the device's UTDID.
package app.utdid;

public final class UtdidInfo {
    public String utdid;
}

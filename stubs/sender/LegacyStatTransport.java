// Stand-in for the Alipay SDK's older statistics uploader (served only under an obfuscated name); as
// DefaultStatTransport, it logs the stat body under its own tag instead of posting it.
package sender;

public final class LegacyStatTransport extends DefaultStatTransport {
}

// Stand-in for the OAID library's provider interface (IOAID), which is not served.
package app.oaid;

public interface OaidSource {
    boolean isSupported();

    void requestOaid(OaidCallback callback);
}

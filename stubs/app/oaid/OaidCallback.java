// Stand-in for the OAID library's result callback (IGetter), which is not served: told when no id can be read.
package app.oaid;

public interface OaidCallback {
    void onError();
}

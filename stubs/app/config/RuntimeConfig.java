// Stand-in for the Alipay SDK's dynamic config under the tree's own name. Its flags are read from the
// served SDK's own config object (com.alipay.sdk.m.m.a), which loads them from its stored settings.
package app.config;

public final class RuntimeConfig {
    public boolean enabled;
    public boolean weldedexEnabled;
    public boolean useDefaultTransport;

    private static final RuntimeConfig instance = new RuntimeConfig();

    /** The one config, its flags read afresh from the SDK's config on each call. */
    public static synchronized RuntimeConfig getInstance() {
        com.alipay.sdk.m.m.a config = com.alipay.sdk.m.m.a.D();
        instance.enabled = config.w();
        instance.weldedexEnabled = config.x();
        instance.useDefaultTransport = config.e();
        return instance;
    }

    /** A piece of work run under the config (e.g. a config update), waited on through BlockingRunnable. */
    public interface Task extends Runnable {
    }
}

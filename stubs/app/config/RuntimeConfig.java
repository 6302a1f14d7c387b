// Stand-in for the Alipay SDK's dynamic config under the tree's own name. Its flags are read from the
// served SDK's own config object (com.alipay.sdk.m.m.a), which loads them from its stored settings.
package app.config;

public final class RuntimeConfig {
    public boolean enabled;
    public boolean weldedexEnabled;
    public boolean useDefaultTransport;

    public static RuntimeConfig getInstance() {
        com.alipay.sdk.m.m.a config = com.alipay.sdk.m.m.a.D();
        RuntimeConfig runtimeConfig = new RuntimeConfig();
        runtimeConfig.enabled = config.w();
        runtimeConfig.weldedexEnabled = config.x();
        runtimeConfig.useDefaultTransport = config.e();
        return runtimeConfig;
    }

    /** A piece of work run under the config (e.g. a config update), waited on through BlockingRunnable. */
    public interface Task extends Runnable {
    }
}

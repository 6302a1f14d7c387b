/*
 * Fills the shared provider lazily, once per process, using double-checked locking on the class
 * with volatile fields.
 */
package app.identifier;

import app.factory.CommonUtils;

public final class IdProviderHolder {
    public static volatile IdProvider provider;
    public static volatile boolean initialized;

    public static void initProvider() {
        if (provider != null) {
            return;
        }
        if (initialized) {
            return;
        }
        synchronized (IdProviderHolder.class) {
            if (provider == null) {
                if (!initialized) {
                    provider = CommonUtils.getVendorHelper();
                    // Set even when the helper returns null, so a null result is never retried.
                    initialized = true;
                }
            }
        }
    }
}

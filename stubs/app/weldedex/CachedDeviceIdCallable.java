// Stand-in for the Alipay SDK's device-id callable (served only under an obfuscated name): reads the OAID
// through the vendor id provider the tree's IdProviderHolder picks; null when there is none.
package app.weldedex;

import android.content.Context;

import java.util.concurrent.Callable;

import app.identifier.IdProvider;
import app.identifier.IdProviderHolder;

public final class CachedDeviceIdCallable implements Callable<String> {
    public final Context context;

    public CachedDeviceIdCallable(Context context) {
        this.context = context;
    }

    public String call() {
        IdProviderHolder.initProvider();
        IdProvider provider = IdProviderHolder.provider;
        return provider == null ? null : provider.getOaid(this.context);
    }
}

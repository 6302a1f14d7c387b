// Stand-in for the Alipay SDK's UTDID store under the tree's own name: the shared record callers keep in
// instance, and load, which reads the device's UTDID through the served SDK's own UTDID store
// (com.alipay.sdk.m.n0.c).
package app.utdid;

import android.content.Context;

public final class UtdidStore {
    public static UtdidInfo instance;

    private UtdidStore() {
    }

    public static UtdidInfo load(Context context) {
        com.alipay.sdk.m.n0.b stored = com.alipay.sdk.m.n0.c.a(context);
        if (stored == null) {
            return null;
        }
        UtdidInfo info = new UtdidInfo();
        info.utdid = stored.c();
        return info;
    }
}
